/*
 * Stores the country-site list and tracks which site is active through an IsActive column, which
 * holds 1 for the active site and 0 for the others. Selecting by name sets the first matching row
 * to 1 and then sets every row with a different name to 0. getCurrentCountry reads back the first
 * row whose flag is 1. The lookups by name and by phone prefix share one helper that returns the
 * first match or null.
 */
package com.ralsavan.country.seller.data.db.dao;

import com.ralsavan.country.seller.data.db.ICountrySiteInfoDao;
import com.ralsavan.country.seller.data.db.IGreenDaoDBManager;
import com.ralsavan.country.seller.data.entity.CountrySiteInfoEntity;
import com.ralsavan.country.seller.data.model.CountrySiteInfoModel;
import com.ralsavan.country.seller.framework.utils.base.LoggerUtils;
import com.ralsavan.country.seller.greendao.dao.CountrySiteInfoEntityDao;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.greendao.query.WhereCondition;

public class CountrySiteInfoDao implements ICountrySiteInfoDao {
    protected IGreenDaoDBManager greenDaoDBManager;
    private CountrySiteInfoEntityDao dao;

    @Inject
    public CountrySiteInfoDao(IGreenDaoDBManager greenDaoDBManager) {
        this.greenDaoDBManager = greenDaoDBManager;
        dao = greenDaoDBManager.getDaoSession().getCountrySiteInfoEntityDao();
    }

    public CountrySiteInfoModel getSelectedCountrySiteInfo() {
        LoggerUtils.d("CountrySiteInfoDao GreenDaoDBManager : ", greenDaoDBManager.toString());
        return null;
    }

    @Override
    public List<CountrySiteInfoEntity> getAll() {
        return dao.queryBuilder().list();
    }

    @Override
    public CountrySiteInfoEntity getCurrentCountry() {
        // Takes the first row with IsActive equal to 1; no order is given, so if several rows are
        // flagged, the database's row order decides which one comes back.
        WhereCondition whereCondition = CountrySiteInfoEntityDao.Properties.IsActive.eq(1);
        List<CountrySiteInfoEntity> queryResultList = dao.queryBuilder().where(whereCondition).limit(1).list();
        if (queryResultList != null && queryResultList.size() > 0) {
            return queryResultList.get(0);
        } else {
            return null;
        }
    }

    @Override
    public List<CountrySiteInfoEntity> addAllNewCountrySiteList(List<CountrySiteInfoEntity> newCountryList) {
        // Inserts or replaces the whole list in one transaction and returns the same list object
        // it was given.
        dao.insertOrReplaceInTx(newCountryList);
        return newCountryList;
    }

    @Override
    public CountrySiteInfoEntity updateSelectedCountryInfo(CountrySiteInfoEntity countrySiteInfoEntity) {
        // update writes by primary key and does not insert a row that is missing.
        dao.update(countrySiteInfoEntity);
        return countrySiteInfoEntity;
    }

    @Override
    public CountrySiteInfoEntity updateSelectedCountryByCountryName(String countryName) {
        WhereCondition whereCondition = CountrySiteInfoEntityDao.Properties.CountryName.eq(countryName);
        // An exact name match is required; when nothing matches, no row is changed and null is
        // returned.
        List<CountrySiteInfoEntity> queryResultList = dao.queryBuilder().where(whereCondition).limit(1).list();
        if (queryResultList != null && queryResultList.size() > 0) {
            CountrySiteInfoEntity selectedEntity = queryResultList.get(0);
            selectedEntity.setIsActive(1);
            // 把选中国家设置为活动
            dao.update(selectedEntity);

            // deselect other country
            WhereCondition whereCondition2 = CountrySiteInfoEntityDao.Properties.CountryName.notEq(countryName);
            // The two writes run separately: the selected row first, then this batch in its own
            // transaction. For example, rows A=1, B=0, C=0 with name B end as A=0, B=1, C=0.
            List<CountrySiteInfoEntity> queryResultList2 = dao.queryBuilder().where(whereCondition2).list();
            for (CountrySiteInfoEntity deselectedEntity : queryResultList2) {
                deselectedEntity.setIsActive(0);
            }
            dao.updateInTx(queryResultList2);
            return selectedEntity;
        } else {
            return null;
        }
    }

    @Override
    public int updateAllCountryUnselected() {
        // Clears the flag on every stored row and returns the table's row count, so three stored
        // countries give 3 whether or not any was active.
        List<CountrySiteInfoEntity> queryResultList2 = dao.queryBuilder().list();
        for (CountrySiteInfoEntity deselectedEntity : queryResultList2) {
            deselectedEntity.setIsActive(0);
        }
        dao.updateInTx(queryResultList2);
        return queryResultList2.size();
    }

    @Override
    public CountrySiteInfoEntity getCountryByCountryName(String countryName) {
        WhereCondition whereCondition = CountrySiteInfoEntityDao.Properties.CountryName.eq(countryName);
        return getCountryByCondition(whereCondition);
    }

    @Override
    public CountrySiteInfoEntity getCountryByCountryPhonePrefix(String phonePrefix) {
        WhereCondition whereCondition = CountrySiteInfoEntityDao.Properties.PhonePrefix.eq(phonePrefix);
        return getCountryByCondition(whereCondition);
    }

    /**
     * Shared by the name and phone-prefix lookups; it runs the given condition with limit(1) and
     * returns the first row, or null when nothing matches.
     */
    private CountrySiteInfoEntity getCountryByCondition(WhereCondition whereCondition) {
        List<CountrySiteInfoEntity> queryResultList = dao.queryBuilder().where(whereCondition).limit(1).list();
        if (queryResultList != null && queryResultList.size() > 0) {
            return queryResultList.get(0);
        } else {
            return null;
        }
    }

}
