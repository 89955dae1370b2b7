/*
 * Wraps the inherited status with the bindings, typed as ArrayList rather than List; the field
 * stays null when the answer carries no list.
 */
package com.ralsavan.country.seller.data.model;

import com.ralsavan.country.seller.framework.bean.BaseResultBean;
import java.util.ArrayList;

/**
 * Result of userBind/findBind: the third-party accounts bound to the user.
 */
public class UserBindResultBean extends BaseResultBean {

    private ArrayList<UserBindBean> userBindList;

    public ArrayList<UserBindBean> getUserBindList() {
        return userBindList;
    }

    public void setUserBindList(ArrayList<UserBindBean> userBindList) {
        this.userBindList = userBindList;
    }
}
