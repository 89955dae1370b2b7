package com.ralsavan.country.seller.part6;

import android.content.Intent;

import com.ralsavan.country.seller.common.UserInfo;
import com.ralsavan.country.seller.data.db.IGreenDaoDBManager;
import com.ralsavan.country.seller.data.db.dao.CountrySiteInfoDao;
import com.ralsavan.country.seller.data.db.dao.FunctionListDao;
import com.ralsavan.country.seller.data.db.dao.ToDoListDao;
import com.ralsavan.country.seller.data.db.dao.UserLoginRcordDao;
import com.ralsavan.country.seller.data.entity.CountrySiteInfoEntity;
import com.ralsavan.country.seller.data.entity.UserLoginRecordEntity;
import com.ralsavan.country.seller.data.mapper.CountrySiteInfoMapper;
import com.ralsavan.country.seller.data.model.UserInfoModel;
import com.ralsavan.country.seller.framework.RalsavanApplication;
import com.ralsavan.country.seller.testing.StandInServers;

import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

/**
 * What choosing the Kenya site and logging in as the seed seller leaves behind: the site stored as
 * the current one, the login record the app restores its session from, and the user in memory.
 */
final class Session {

    static final long SELLER = 10001L;

    private Session() {
    }

    static void signIn(StandInServers servers) {
        IGreenDaoDBManager db = chooseSite(servers);
        UserInfoModel user = new UserInfoModel();
        user.setId(SELLER);
        user.setUserName("seller01");
        user.setNickName("Seller One");
        user.setMobile("700000001");
        user.setPhonePrefix("254");
        user.setIsAop(1);
        UserLoginRecordEntity record = new UserLoginRecordEntity();
        record.setCountryCode("KE");
        record.setIsLogin(true);
        record.setUserId(SELLER);
        record.setUserInfoJson(new com.google.gson.Gson().toJson(user));
        new UserLoginRcordDao(db).insertOrUpdate(record);
        UserInfo.getInstance().setUserInfo(user);
    }

    /** The Kenya site chosen on first start, nobody logged in yet. */
    static IGreenDaoDBManager chooseSite(StandInServers servers) {
        IGreenDaoDBManager db = RalsavanApplication.getInstance().getApplicationComponent().greenDaoDBManager();
        CountrySiteInfoEntity site = new CountrySiteInfoEntity();
        site.setCountryCode("KE");
        site.setCountryId("47");
        site.setCountryName("Kenya");
        site.setCurrencyUnit("KSh");
        site.setPhonePrefix("254");
        site.setLanguageName("English,Français,Chinese");
        site.setCurrentLanguageName("English");
        site.setApiUrl(servers.backend.baseUrl());
        site.setIsActive(1);
        // What the splash screen does on first start.
        new FunctionListDao(db).resetFunctionList();
        new ToDoListDao(db).resetToDoList();
        new CountrySiteInfoDao(db).addAllNewCountrySiteList(Collections.singletonList(site));
        UserInfo.getInstance().setCurrentCountrySite(new CountrySiteInfoMapper().map0(site));
        return db;
    }

    /** Opens a screen as the app does with startActivity; the driver picks it up. */
    static void open(Intent intent) {
        RuntimeEnvironment.getApplication().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
