/*
 * Keeps login records per country code and user id in a greenDAO table. Lookups by country return
 * the first matching row or null, and insertOrUpdate leaves at most one row for a country and user
 * pair by deleting extra matches before it writes. deleteByCountryCode reuses the country lookup
 * and deletes the row it finds.
 */
package com.ralsavan.country.seller.data.db.dao;

import com.ralsavan.country.seller.data.db.IGreenDaoDBManager;
import com.ralsavan.country.seller.data.db.IUserLoginRecordDao;
import com.ralsavan.country.seller.data.entity.UserLoginRecordEntity;
import com.ralsavan.country.seller.greendao.dao.UserLoginRecordEntityDao;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.greendao.query.WhereCondition;

public class UserLoginRcordDao implements IUserLoginRecordDao {

    private IGreenDaoDBManager greenDaoDBManager;
    private UserLoginRecordEntityDao dao;

    @Inject
    public UserLoginRcordDao(IGreenDaoDBManager greenDaoDBManager) {
        this.greenDaoDBManager = greenDaoDBManager;
        dao = greenDaoDBManager.getDaoSession().getUserLoginRecordEntityDao();
    }

    @Override
    public List<UserLoginRecordEntity> getAllLoginRecord() {
        // Returns every record with no filter and no sort order.
        List<UserLoginRecordEntity> list = dao.queryBuilder().list();
        return list;
    }

    @Override
    public UserLoginRecordEntity insertOrUpdate(UserLoginRecordEntity userLoginRecordEntity) {

        // The two where calls are joined with AND, so a row matches only when both the country
        // code and the user id are equal.
        List<UserLoginRecordEntity> list = dao.queryBuilder()
                .where(UserLoginRecordEntityDao.Properties.CountryCode.eq(userLoginRecordEntity.getCountryCode()))
                .where(UserLoginRecordEntityDao.Properties.UserId.eq(userLoginRecordEntity.getUserId()))
                .list();

        // All three branches end in the same insertOrReplace; only the branch for more than one
        // match clears the old rows first.
        if (list != null) {
            if (list.size() == 1) {
                //rowId为null创建新纪录，rowId不为null更新记录
                dao.insertOrReplace(userLoginRecordEntity);
            } else if (list.size() > 1) {
                //有重复纪录需要删除
                // All matches are deleted and the entity is then written, so a pair with three rows
                // ends with one whatever key the caller set.
                dao.deleteInTx(list);
                dao.insertOrReplace(userLoginRecordEntity);
            } else {
                dao.insertOrReplace(userLoginRecordEntity);
            }
        }

        // The argument itself is returned, not a copy read back from the table.
        return userLoginRecordEntity;
    }

    @Override
    @Deprecated
    public UserLoginRecordEntity getUserInfoForCurrentCountrySite(String countryCode) {

        // Filters on country code alone and sets no order, so when one country has records for
        // several users, whichever row the query yields first is returned.
        WhereCondition condition = UserLoginRecordEntityDao.Properties.CountryCode.eq(countryCode);
        List<UserLoginRecordEntity> list = dao.queryBuilder()
                .where(condition)
                .limit(1)
                .list();

        if (list == null || list.size() < 1) {
            return null;
        }
        return list.get(0);
    }

    @Override
    public UserLoginRecordEntity getUserInfoForCurrentCountrySiteWithLoginState(String countryCode) {

        WhereCondition condition = UserLoginRecordEntityDao.Properties.CountryCode.eq(countryCode);
        // The login condition is ANDed with the country condition, so a country that only has
        // logged-out records gives null.
        WhereCondition loginCondition = UserLoginRecordEntityDao.Properties.IsLogin.eq(true);
        List<UserLoginRecordEntity> list = dao.queryBuilder()
                .where(condition)
                .where(loginCondition)
                .limit(1)
                .list();

        if (list == null || list.size() < 1) {
            return null;
        }
        return list.get(0);
    }

    @Override
    public UserLoginRecordEntity delete(UserLoginRecordEntity userLoginRecordEntity) {
        // greenDAO deletes the row by the entity's key.
        dao.delete(userLoginRecordEntity);
        return userLoginRecordEntity;
    }

    @Override
    public UserLoginRecordEntity deleteByCountryCode(String countryCode) {
        // Only the first row for the country is removed, and it is found without regard to login
        // state; any other rows for that country stay in the table.
        UserLoginRecordEntity userLoginRecordEntity = getUserInfoForCurrentCountrySite(countryCode);
        if (userLoginRecordEntity == null) {
            return null;
        }
        delete(userLoginRecordEntity);
        return userLoginRecordEntity;
    }

}
