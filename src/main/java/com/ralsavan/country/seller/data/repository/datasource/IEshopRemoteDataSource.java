/*
 * Declares the remote e-shop and store operations for a seller: checking whether an e-shop exists,
 * loading data for the create and update screens, and saving shop info, address and logo. It also
 * covers listing and adding stores, loading a store for editing, and applying for credit.
 * Screen-loading calls return dedicated entities, while write calls return a BaseResultBean
 * status. toupdateShop and updateShopInfo pair up: toupdateShop returns ToEshopUpdateEntity, and
 * one updateShopInfo overload accepts its nested EshopBean. The other overload accepts a Map of
 * field names to values.
 */
package com.ralsavan.country.seller.data.repository.datasource;

import com.ralsavan.country.seller.data.entity.IsEShopCreatedResultBean;
import com.ralsavan.country.seller.data.entity.ShopCompanyInfoEntity;
import com.ralsavan.country.seller.data.entity.StoreListResultlEntity;
import com.ralsavan.country.seller.data.entity.ToAddStoresEntity;
import com.ralsavan.country.seller.data.entity.ToCreateEshopResultEntity;
import com.ralsavan.country.seller.data.entity.ToEshopUpdateEntity;
import com.ralsavan.country.seller.data.model.EshopCreditActivateParamModel;
import com.ralsavan.country.seller.data.model.ShopCreateParam;
import com.ralsavan.country.seller.data.model.StoreCreateParamModel;
import com.ralsavan.country.seller.data.model.StoreEditInfoResultModel;
import com.ralsavan.country.seller.data.repository.datasource.base.IBaseDataSource;
import com.ralsavan.country.seller.framework.bean.BaseResultBean;

import io.reactivex.Observable;

import java.util.Map;

/**
 * Extends IBaseDataSource. storeToEdit takes a primitive int store id, while the user-scoped calls
 * take boxed Long ids, which may be null.
 */
public interface IEshopRemoteDataSource extends IBaseDataSource {
    /**
     * 查询用户是否已创建E-shop
     *
     * @return
     */
    Observable<IsEShopCreatedResultBean> isEShopCreated(Long userId);

    /**
     * 查询创建店铺界面数据
     * @param userId
     * @return
     */
    Observable<ToCreateEshopResultEntity> toCreateEShop(Long userId);

    /**
     * 查询修改店铺的信息
     * @param userId
     * @return
     */
    Observable<ToEshopUpdateEntity> toupdateShop(Long userId);

    /**
     * 更新店铺信息
     * @param eshopBean
     * @return
     */
    Observable<BaseResultBean> updateShopInfo(ToEshopUpdateEntity.EshopBean eshopBean);

    /**
     * 更新店铺信息
     * @param map
     * @return
     */
    Observable<BaseResultBean> updateShopInfo(Map<String, Object> map);

    /**
     * 更新店铺地址
     * @param entity
     * @return
     */
    Observable<BaseResultBean> updateShopAddress(ShopCompanyInfoEntity entity);

    /**
     * 更新店铺logo
     * @param shopId
     * @param userId
     * @param fullPath
     * @return
     */
    Observable<BaseResultBean> updateShopLogo(Long shopId, Long userId, String fullPath);

    /**
     * 查询用户的店铺列表
     * @param userId
     * @return
     */
    Observable<StoreListResultlEntity> loadStoreList(Long userId);

    /**
     * 创建E-shop
     *
     * @param parmaEntity
     * @return
     */
    Observable<BaseResultBean> addEShop(ShopCreateParam parmaEntity);

    /**
     * 到添加店铺界面
     */
    Observable<ToAddStoresEntity> toAddStores(Long userId);

    /**
     * 添加店铺
     *
     * @return
     */
    Observable<BaseResultBean> addStore(StoreCreateParamModel paramModel);

    /**
     * 跳转到店铺编辑界面取数据
     */
    Observable<StoreEditInfoResultModel> storeToEdit(int storeId);

    /**
     * 申请授信
     * @param params
     * @return
     */
    Observable<BaseResultBean> activateCredit(EshopCreditActivateParamModel params);
}
