package com.ralsavan.country.seller.part8;

import com.ralsavan.country.seller.common.APIConstants;
import com.ralsavan.country.seller.common.UserInfo;
import com.ralsavan.country.seller.data.model.CountrySiteInfoModel;
import com.ralsavan.country.seller.data.model.UserInfoModel;
import com.ralsavan.country.seller.testing.StandInServers;

import com.google.gson.JsonObject;

import stubs.backend.OrderArea;

/**
 * What a login as the seed seller leaves behind: the chosen country site (the stand-in as its
 * mall API) and the signed-in user.
 */
final class Session {

    static final long SELLER = 10001L;

    private Session() {
    }

    static void signIn(StandInServers servers) {
        CountrySiteInfoModel site = new CountrySiteInfoModel();
        site.setApiUrl(servers.backend.baseUrl());
        site.setCurrencyUnit("KSh");
        site.setPhonePrefix("254");
        UserInfo.getInstance().setCurrentCountrySite(site);
        APIConstants.MALL_API_URL = servers.backend.baseUrl();
        UserInfoModel user = new UserInfoModel();
        user.setId(SELLER);
        user.setUserName("seller01");
        user.setMobile("254 700000001");
        user.setPhonePrefix("254");
        UserInfo.getInstance().setUserInfo(user);
    }

    /** The stand-in's order with this id (null once deleted). */
    static JsonObject order(OrderArea orders, long id) {
        for (JsonObject o : orders.orders()) {
            if (o.get("id").getAsLong() == id) return o;
        }
        return null;
    }
}
