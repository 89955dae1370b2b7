/*
 * Holds a list of AccountModel entries on top of BaseResultBean. dataList is null until
 * setDataList is called, and the getter returns that same ArrayList, so edits made through it
 * change this object.
 */
package com.ralsavan.country.seller.data.model;

import com.ralsavan.country.seller.framework.bean.BaseResultBean;

import java.util.ArrayList;

public class BoundAccountsModel extends BaseResultBean{
    private ArrayList<AccountModel> dataList;

    public ArrayList<AccountModel> getDataList() {
        return dataList;
    }

    public void setDataList(ArrayList<AccountModel> dataList) {
        this.dataList = dataList;
    }

    /**
     * Inner, not static, so creating an AccountModel needs an existing BoundAccountsModel; each
     * member only stores or returns a value.
     */
    public class AccountModel{
        /**
         * id and outUserId are separate long values; both start at 0.
         */
        private long id; //ID
        private long outUserId; //用户id
        private String outUserName; //用户名
        private String outPassword; //密码
        /**
         * messageNum and orderNum are int, so they read 0 rather than null when never set.
         */
        private int messageNum; //未读消息数目
        private int orderNum;   //未处理订单数目
        /**
         * eshopName and the other String fields stay null until their setters run.
         */
        private String eshopName; //店铺名称

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public long getOutUserId() {
            return outUserId;
        }

        public void setOutUserId(long outUserId) {
            this.outUserId = outUserId;
        }

        public String getOutUserName() {
            return outUserName;
        }

        public void setOutUserName(String outUserName) {
            this.outUserName = outUserName;
        }

        public String getOutPassword() {
            return outPassword;
        }

        public void setOutPassword(String outPassword) {
            this.outPassword = outPassword;
        }

        public int getMessageNum() {
            return messageNum;
        }

        public void setMessageNum(int messageNum) {
            this.messageNum = messageNum;
        }

        public int getOrderNum() {
            return orderNum;
        }

        public void setOrderNum(int orderNum) {
            this.orderNum = orderNum;
        }

        public String getEshopName() {
            return eshopName;
        }

        public void setEshopName(String eshopName) {
            this.eshopName = eshopName;
        }
    }

}
