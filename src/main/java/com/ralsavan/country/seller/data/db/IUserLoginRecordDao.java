/*
 * Declares storage for UserLoginRecordEntity: insert-or-update, delete by entity or by country
 * code, a list of every record, and two lookups for one country code. Each single-row method,
 * deletion included, returns one UserLoginRecordEntity.
 */
package com.ralsavan.country.seller.data.db;

import com.ralsavan.country.seller.data.entity.UserLoginRecordEntity;

import java.util.List;

public interface IUserLoginRecordDao {

    UserLoginRecordEntity insertOrUpdate(UserLoginRecordEntity userLoginRecordEntity);

    UserLoginRecordEntity delete(UserLoginRecordEntity userLoginRecordEntity);

    UserLoginRecordEntity deleteByCountryCode(String countryCode);


    UserLoginRecordEntity getUserInfoForCurrentCountrySiteWithLoginState(String countryCode);

    List<UserLoginRecordEntity> getAllLoginRecord();

    UserLoginRecordEntity getUserInfoForCurrentCountrySite(String countryCode);
}
