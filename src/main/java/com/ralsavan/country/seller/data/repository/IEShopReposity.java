/*
 * Declares e-shop and store operations, all returning RxJava Observables. Most calls are keyed by
 * a Long user id. storeToEdit takes an int store id, and the create, credit, store and update
 * calls take parameter objects. Lookups emit entity or model types, while add, activate and update
 * actions emit BaseResultBean.
 */
package com.ralsavan.country.seller.data.repository;

import com.ralsavan.country.seller.data.entity.IsEShopCreatedResultBean;
import com.ralsavan.country.seller.data.entity.ShopCompanyInfoEntity;
import com.ralsavan.country.seller.data.entity.StoreListResultlEntity;
import com.ralsavan.country.seller.data.entity.ToAddStoresEntity;
import com.ralsavan.country.seller.data.entity.ToEshopUpdateEntity;
import com.ralsavan.country.seller.data.model.EshopCreditActivateParamModel;
import com.ralsavan.country.seller.data.model.ShopCreateParam;
import com.ralsavan.country.seller.data.model.StoreCreateParamModel;
import com.ralsavan.country.seller.data.model.StoreEditInfoResultModel;
import com.ralsavan.country.seller.data.model.ToCreateEshopResultModel;
import com.ralsavan.country.seller.data.repository.base.IBaseRepository;
import com.ralsavan.country.seller.framework.bean.BaseResultBean;

import io.reactivex.Observable;

import java.util.Map;

public interface IEShopReposity extends IBaseRepository {
    Observable<ToCreateEshopResultModel> toCreateEShop(Long userId);
    Observable<IsEShopCreatedResultBean> isEShopCreated(Long userId);
    Observable<BaseResultBean> addEShop(ShopCreateParam shopCreateParam);
    Observable<StoreListResultlEntity> loadStoreList(Long userId);
    Observable<BaseResultBean> activateCredit(EshopCreditActivateParamModel eshopCreditActivateParamModel);

    Observable<ToEshopUpdateEntity> toupdateShop(Long userId);

    /**
     * The store id here is an int, unlike the Long ids used elsewhere in this interface.
     */
    Observable<StoreEditInfoResultModel> storeToEdit(int storeId);
    Observable<ToAddStoresEntity> toAddStores(Long userId);

    /**
     * Takes the user id, the shop id and the logo as a URL string.
     */
    Observable<BaseResultBean> updateShopLogo(Long userId, Long shopId , String shopLogoUrl);
    /**
     * updateShopInfo has two overloads: a loose map of field names to values, and the EshopBean
     * nested in ToEshopUpdateEntity, which is the type toupdateShop emits.
     */
    Observable<BaseResultBean> updateShopInfo(Map<String, Object> map);
    Observable<BaseResultBean> updateShopInfo(ToEshopUpdateEntity.EshopBean eshopBean);

    /**
     * Takes ShopCompanyInfoEntity, a different type from the EshopBean used by updateShopInfo.
     */
    Observable<BaseResultBean> updateShopAddress(ShopCompanyInfoEntity data);
    Observable<BaseResultBean> addStore(StoreCreateParamModel storeCreateParamModel);
}
