/*
 * Extends BaseResultBean's result fields with a list of accounts, each carrying a numeric id, a
 * user name and a nickname.
 */
package com.ralsavan.country.seller.data.model;

import com.ralsavan.country.seller.framework.bean.BaseResultBean;

import java.util.List;

/**
 * The customer-service accounts a seller can chat with (user/getCustomServiceList).
 */
public class CustomerServiceListModel extends BaseResultBean {

    private List<CustomerServiceModel> data;

    public List<CustomerServiceModel> getData() {
        return data;
    }

    public void setData(List<CustomerServiceModel> data) {
        this.data = data;
    }

    /**
     * Has no setters. userId is a primitive long and reads 0 when never set, while the two names
     * stay null.
     */
    public static class CustomerServiceModel {
        private long userId;
        private String userName;
        private String nickName;

        public long getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public String getNickName() {
            return nickName;
        }
    }
}
