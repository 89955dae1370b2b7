/*
 * Declares storage for CountrySiteInfoEntity records: bulk add, lookups by country name or phone
 * prefix, reading the current site, and changing the selection. updateAllCountryUnselected returns
 * an int, and the two selection updaters each return one entity.
 */
package com.ralsavan.country.seller.data.db;

import com.ralsavan.country.seller.data.entity.CountrySiteInfoEntity;

import java.util.List;

public interface ICountrySiteInfoDao {
    List<CountrySiteInfoEntity> addAllNewCountrySiteList(List<CountrySiteInfoEntity> countrySiteInfoEntityList);

    CountrySiteInfoEntity getCountryByCountryName(String countryName);

    CountrySiteInfoEntity getCurrentCountry();

    CountrySiteInfoEntity getCountryByCountryPhonePrefix(String countryCode);

    int updateAllCountryUnselected();

    CountrySiteInfoEntity updateSelectedCountryInfo(CountrySiteInfoEntity selectedCountryInfoEntity);

    CountrySiteInfoEntity updateSelectedCountryByCountryName(String countryName);

    List<CountrySiteInfoEntity> getAll();
}
