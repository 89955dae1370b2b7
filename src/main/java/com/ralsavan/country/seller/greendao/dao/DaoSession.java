/*
 * Holds one greenDAO session over a single database, giving each entity type its own DAO that is
 * backed by a per-session copy of that DAO's configuration. The constructor clones every shared
 * DaoConfig from the supplied map, sets its identity scope, builds the DAO on that clone and
 * registers the DAO under its entity class, so AbstractDaoSession's generic entity operations can
 * find it. clear() empties the identity caches held by those cloned configs, and the getters hand
 * out the DAO instances made once in the constructor.
 */
package com.ralsavan.country.seller.greendao.dao;

import com.ralsavan.country.seller.data.entity.AddressEntity;
import com.ralsavan.country.seller.data.entity.AppModuleConfigEntity;
import com.ralsavan.country.seller.data.entity.AppModuleListSortOrderEntity;
import com.ralsavan.country.seller.data.entity.AppToDoConfigEntity;
import com.ralsavan.country.seller.data.entity.AppToDoListSortOrderEntity;
import com.ralsavan.country.seller.data.entity.CategoryEntity;
import com.ralsavan.country.seller.data.entity.CountrySiteInfoEntity;
import com.ralsavan.country.seller.data.entity.Data;
import com.ralsavan.country.seller.data.entity.FunctionEntity;
import com.ralsavan.country.seller.data.entity.RegionInfoEntity;
import com.ralsavan.country.seller.data.entity.SearchKeywordsCategoryTable;
import com.ralsavan.country.seller.data.entity.ToDoListEntity;
import com.ralsavan.country.seller.data.entity.UserLoginRecordEntity;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session copies of the configs from daoConfigMap; each is the same object passed to its
     * DAO below, so clearing its identity scope in clear() reaches that DAO's cache, while the
     * map's shared originals stay untouched.
     */
    private final DaoConfig addressEntityDaoConfig;
    private final DaoConfig appModuleConfigEntityDaoConfig;
    private final DaoConfig appModuleListSortOrderEntityDaoConfig;
    private final DaoConfig appToDoConfigEntityDaoConfig;
    private final DaoConfig appToDoListSortOrderEntityDaoConfig;
    private final DaoConfig categoryEntityDaoConfig;
    private final DaoConfig countrySiteInfoEntityDaoConfig;
    private final DaoConfig dataDaoConfig;
    private final DaoConfig functionEntityDaoConfig;
    private final DaoConfig regionInfoEntityDaoConfig;
    private final DaoConfig searchKeywordsCategoryTableDaoConfig;
    private final DaoConfig toDoListEntityDaoConfig;
    private final DaoConfig userLoginRecordEntityDaoConfig;

    /**
     * Final DAO instances bound to this session, made once in the constructor and returned
     * unchanged by the getters for the session's whole lifetime.
     */
    private final AddressEntityDao addressEntityDao;
    private final AppModuleConfigEntityDao appModuleConfigEntityDao;
    private final AppModuleListSortOrderEntityDao appModuleListSortOrderEntityDao;
    private final AppToDoConfigEntityDao appToDoConfigEntityDao;
    private final AppToDoListSortOrderEntityDao appToDoListSortOrderEntityDao;
    private final CategoryEntityDao categoryEntityDao;
    private final CountrySiteInfoEntityDao countrySiteInfoEntityDao;
    private final DataDao dataDao;
    private final FunctionEntityDao functionEntityDao;
    private final RegionInfoEntityDao regionInfoEntityDao;
    private final SearchKeywordsCategoryTableDao searchKeywordsCategoryTableDao;
    private final ToDoListEntityDao toDoListEntityDao;
    private final UserLoginRecordEntityDao userLoginRecordEntityDao;

    /**
     * The map must hold an entry for every DAO class used here; a missing key makes get return
     * null, and the following clone call then throws NullPointerException, so the session is never
     * built. The type argument decides the identity scope every DAO in this session gets.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        // The base session keeps db and uses it for its transaction helpers and as the database
        // behind the registered DAOs' generic calls.
        super(db);

        // Cloning gives this session a private config, so its identity scope is not shared with
        // other sessions made from the same map; using the map entry directly would let sessions
        // share cached entities.
        addressEntityDaoConfig = daoConfigMap.get(AddressEntityDao.class).clone();
        // Must run before the DAO is constructed, because the DAO takes its identity scope from
        // the config when it is created; with IdentityScopeType.None no entity cache is kept, with
        // Session loaded entities are cached per key for this session.
        addressEntityDaoConfig.initIdentityScope(type);

        appModuleConfigEntityDaoConfig = daoConfigMap.get(AppModuleConfigEntityDao.class).clone();
        appModuleConfigEntityDaoConfig.initIdentityScope(type);

        appModuleListSortOrderEntityDaoConfig = daoConfigMap.get(AppModuleListSortOrderEntityDao.class).clone();
        appModuleListSortOrderEntityDaoConfig.initIdentityScope(type);

        appToDoConfigEntityDaoConfig = daoConfigMap.get(AppToDoConfigEntityDao.class).clone();
        appToDoConfigEntityDaoConfig.initIdentityScope(type);

        appToDoListSortOrderEntityDaoConfig = daoConfigMap.get(AppToDoListSortOrderEntityDao.class).clone();
        appToDoListSortOrderEntityDaoConfig.initIdentityScope(type);

        categoryEntityDaoConfig = daoConfigMap.get(CategoryEntityDao.class).clone();
        categoryEntityDaoConfig.initIdentityScope(type);

        countrySiteInfoEntityDaoConfig = daoConfigMap.get(CountrySiteInfoEntityDao.class).clone();
        countrySiteInfoEntityDaoConfig.initIdentityScope(type);

        dataDaoConfig = daoConfigMap.get(DataDao.class).clone();
        dataDaoConfig.initIdentityScope(type);

        functionEntityDaoConfig = daoConfigMap.get(FunctionEntityDao.class).clone();
        functionEntityDaoConfig.initIdentityScope(type);

        regionInfoEntityDaoConfig = daoConfigMap.get(RegionInfoEntityDao.class).clone();
        regionInfoEntityDaoConfig.initIdentityScope(type);

        searchKeywordsCategoryTableDaoConfig = daoConfigMap.get(SearchKeywordsCategoryTableDao.class).clone();
        searchKeywordsCategoryTableDaoConfig.initIdentityScope(type);

        toDoListEntityDaoConfig = daoConfigMap.get(ToDoListEntityDao.class).clone();
        toDoListEntityDaoConfig.initIdentityScope(type);

        userLoginRecordEntityDaoConfig = daoConfigMap.get(UserLoginRecordEntityDao.class).clone();
        userLoginRecordEntityDaoConfig.initIdentityScope(type);

        // DAOs are made only after all configs are cloned and scoped, and each gets this session
        // so it can resolve related entities through the other DAOs.
        addressEntityDao = new AddressEntityDao(addressEntityDaoConfig, this);
        appModuleConfigEntityDao = new AppModuleConfigEntityDao(appModuleConfigEntityDaoConfig, this);
        appModuleListSortOrderEntityDao = new AppModuleListSortOrderEntityDao(appModuleListSortOrderEntityDaoConfig, this);
        appToDoConfigEntityDao = new AppToDoConfigEntityDao(appToDoConfigEntityDaoConfig, this);
        appToDoListSortOrderEntityDao = new AppToDoListSortOrderEntityDao(appToDoListSortOrderEntityDaoConfig, this);
        categoryEntityDao = new CategoryEntityDao(categoryEntityDaoConfig, this);
        countrySiteInfoEntityDao = new CountrySiteInfoEntityDao(countrySiteInfoEntityDaoConfig, this);
        dataDao = new DataDao(dataDaoConfig, this);
        functionEntityDao = new FunctionEntityDao(functionEntityDaoConfig, this);
        regionInfoEntityDao = new RegionInfoEntityDao(regionInfoEntityDaoConfig, this);
        searchKeywordsCategoryTableDao = new SearchKeywordsCategoryTableDao(searchKeywordsCategoryTableDaoConfig, this);
        toDoListEntityDao = new ToDoListEntityDao(toDoListEntityDaoConfig, this);
        userLoginRecordEntityDao = new UserLoginRecordEntityDao(userLoginRecordEntityDaoConfig, this);

        // Maps each entity class to its DAO so calls such as insert(entity) or load(Class, key) on
        // the session pick the DAO from the entity's class; an entity class not registered here
        // has no DAO in this session.
        registerDao(AddressEntity.class, addressEntityDao);
        registerDao(AppModuleConfigEntity.class, appModuleConfigEntityDao);
        registerDao(AppModuleListSortOrderEntity.class, appModuleListSortOrderEntityDao);
        registerDao(AppToDoConfigEntity.class, appToDoConfigEntityDao);
        registerDao(AppToDoListSortOrderEntity.class, appToDoListSortOrderEntityDao);
        registerDao(CategoryEntity.class, categoryEntityDao);
        registerDao(CountrySiteInfoEntity.class, countrySiteInfoEntityDao);
        registerDao(Data.class, dataDao);
        registerDao(FunctionEntity.class, functionEntityDao);
        registerDao(RegionInfoEntity.class, regionInfoEntityDao);
        registerDao(SearchKeywordsCategoryTable.class, searchKeywordsCategoryTableDao);
        registerDao(ToDoListEntity.class, toDoListEntityDao);
        registerDao(UserLoginRecordEntity.class, userLoginRecordEntityDao);
    }
    
    /**
     * Drops every cached entity in this session's identity scopes without touching database rows,
     * so later loads read fresh rows from the database; entity objects already handed out stay
     * valid but are no longer the instances the session returns for their keys.
     */
    public void clear() {
        addressEntityDaoConfig.clearIdentityScope();
        appModuleConfigEntityDaoConfig.clearIdentityScope();
        appModuleListSortOrderEntityDaoConfig.clearIdentityScope();
        appToDoConfigEntityDaoConfig.clearIdentityScope();
        appToDoListSortOrderEntityDaoConfig.clearIdentityScope();
        categoryEntityDaoConfig.clearIdentityScope();
        countrySiteInfoEntityDaoConfig.clearIdentityScope();
        dataDaoConfig.clearIdentityScope();
        functionEntityDaoConfig.clearIdentityScope();
        regionInfoEntityDaoConfig.clearIdentityScope();
        searchKeywordsCategoryTableDaoConfig.clearIdentityScope();
        toDoListEntityDaoConfig.clearIdentityScope();
        userLoginRecordEntityDaoConfig.clearIdentityScope();
    }

    /**
     * Returns the same DAO object on every call, made in the constructor; callers can keep the
     * reference for as long as this session is in use.
     */
    public AddressEntityDao getAddressEntityDao() {
        return addressEntityDao;
    }

    public AppModuleConfigEntityDao getAppModuleConfigEntityDao() {
        return appModuleConfigEntityDao;
    }

    public AppModuleListSortOrderEntityDao getAppModuleListSortOrderEntityDao() {
        return appModuleListSortOrderEntityDao;
    }

    public AppToDoConfigEntityDao getAppToDoConfigEntityDao() {
        return appToDoConfigEntityDao;
    }

    public AppToDoListSortOrderEntityDao getAppToDoListSortOrderEntityDao() {
        return appToDoListSortOrderEntityDao;
    }

    public CategoryEntityDao getCategoryEntityDao() {
        return categoryEntityDao;
    }

    public CountrySiteInfoEntityDao getCountrySiteInfoEntityDao() {
        return countrySiteInfoEntityDao;
    }

    /**
     * Serves the Data entity, registered under Data.class in the constructor like the other
     * entities.
     */
    public DataDao getDataDao() {
        return dataDao;
    }

    public FunctionEntityDao getFunctionEntityDao() {
        return functionEntityDao;
    }

    public RegionInfoEntityDao getRegionInfoEntityDao() {
        return regionInfoEntityDao;
    }

    public SearchKeywordsCategoryTableDao getSearchKeywordsCategoryTableDao() {
        return searchKeywordsCategoryTableDao;
    }

    public ToDoListEntityDao getToDoListEntityDao() {
        return toDoListEntityDao;
    }

    /**
     * Like the other getters, returns the instance bound to this session's cloned config, so its
     * caching follows the identity scope type given to the constructor.
     */
    public UserLoginRecordEntityDao getUserLoginRecordEntityDao() {
        return userLoginRecordEntityDao;
    }

}
