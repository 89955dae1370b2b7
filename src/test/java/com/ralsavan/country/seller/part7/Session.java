package com.ralsavan.country.seller.part7;

import com.google.gson.Gson;
import com.ralsavan.country.seller.common.APIConstants;
import com.ralsavan.country.seller.common.UserInfo;
import com.ralsavan.country.seller.data.db.dao.CountrySiteInfoDao;
import com.ralsavan.country.seller.data.db.dao.UserLoginRcordDao;
import com.ralsavan.country.seller.data.entity.CountrySiteInfoEntity;
import com.ralsavan.country.seller.data.entity.UserLoginRecordEntity;
import com.ralsavan.country.seller.data.model.CountrySiteInfoModel;
import com.ralsavan.country.seller.data.model.UserInfoModel;
import com.ralsavan.country.seller.di.component.base.ApplicationComponent;
import com.ralsavan.country.seller.framework.RalsavanApplication;
import com.ralsavan.country.seller.testing.StandInServers;

import java.util.Collections;

/**
 * What a login as the seed seller leaves behind: the chosen country site (the stand-in as its
 * mall API) in memory and in the database, and the signed-in user with its login record.
 */
final class Session {

    static final long SELLER = 10001L;

    private Session() {
    }

    static void signIn(StandInServers servers) {
        signIn(servers, SELLER, "seller01", "700000001");
    }

    /** The chosen country site only, as the site screen leaves it before a login. */
    static void chooseSite(StandInServers servers) {
        CountrySiteInfoModel site = new CountrySiteInfoModel();
        site.setApiUrl(servers.backend.baseUrl());
        site.setCountryCode("KE");
        site.setCurrencyUnit("KSh");
        site.setPhonePrefix("254");
        UserInfo.getInstance().setCurrentCountrySite(site);
        APIConstants.MALL_API_URL = servers.backend.baseUrl();
        CountrySiteInfoEntity siteRow = new CountrySiteInfoEntity();
        siteRow.setCountryCode("KE");
        siteRow.setCountryId("47");
        siteRow.setCountryName("Kenya");
        siteRow.setCurrencyUnit("KSh");
        siteRow.setPhonePrefix("254");
        siteRow.setApiUrl(servers.backend.baseUrl());
        siteRow.setIsActive(1);
        new CountrySiteInfoDao(app().greenDaoDBManager()).addAllNewCountrySiteList(Collections.singletonList(siteRow));
    }

    static void signIn(StandInServers servers, long userId, String userName, String mobile) {
        chooseSite(servers);
        UserInfoModel user = new UserInfoModel();
        user.setId(userId);
        user.setUserName(userName);
        user.setMobile("254 " + mobile);
        user.setPhonePrefix("254");
        user.setPassword("123456");
        UserInfo.getInstance().setUserInfo(user);
        UserLoginRecordEntity record = new UserLoginRecordEntity();
        record.setCountryCode("KE");
        record.setIsLogin(true);
        record.setUserId(userId);
        record.setUserInfoJson(new Gson().toJson(user));
        new UserLoginRcordDao(app().greenDaoDBManager()).insertOrUpdate(record);
    }

    private static ApplicationComponent app() {
        return RalsavanApplication.getInstance().getApplicationComponent();
    }
}
