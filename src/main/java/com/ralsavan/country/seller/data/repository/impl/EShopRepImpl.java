/*
 * Wraps the remote e-shop data source so that each call returns an RxJava Observable that fails
 * when the server reply is unusable. Most methods pass their arguments to the injected data source
 * and attach a doOnNext check. A null reply, or a reply whose code is not 1, throws
 * ServerException, which RxJava turns into onError, so subscribers never see the bad item.
 * toCreateEShop also maps the checked entity to a model through the injected mapper. Both fields,
 * and the RetrofitCore behind initService, are set by injection after construction, so no method
 * can be used on a bare new instance.
 */
package com.ralsavan.country.seller.data.repository.impl;

import com.ralsavan.country.seller.data.entity.IsEShopCreatedResultBean;
import com.ralsavan.country.seller.data.entity.ShopCompanyInfoEntity;
import com.ralsavan.country.seller.data.entity.StoreListResultlEntity;
import com.ralsavan.country.seller.data.entity.ToAddStoresEntity;
import com.ralsavan.country.seller.data.entity.ToCreateEshopResultEntity;
import com.ralsavan.country.seller.data.entity.ToEshopUpdateEntity;
import com.ralsavan.country.seller.data.mapper.ToCreateEshopResultMapper;
import com.ralsavan.country.seller.data.model.EshopCreditActivateParamModel;
import com.ralsavan.country.seller.data.model.ShopCreateParam;
import com.ralsavan.country.seller.data.model.StoreCreateParamModel;
import com.ralsavan.country.seller.data.model.StoreEditInfoResultModel;
import com.ralsavan.country.seller.data.model.ToCreateEshopResultModel;
import com.ralsavan.country.seller.data.repository.IEShopReposity;
import com.ralsavan.country.seller.data.repository.datasource.IEshopRemoteDataSource;
import com.ralsavan.country.seller.data.repository.datasource.base.BaseRemoteDataSource;
import com.ralsavan.country.seller.data.service.EshopService;
import com.ralsavan.country.seller.framework.bean.BaseResultBean;
import com.ralsavan.country.seller.framework.exception.ServerException;
import com.ralsavan.country.seller.framework.net.RetrofitCore;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.Map;

import javax.inject.Inject;

public class EShopRepImpl extends BaseRemoteDataSource<EshopService> implements IEShopReposity {

    /**
     * Source of every remote call below. It stays null until member injection has run, so a call
     * made before that throws NullPointerException.
     */
    @Inject
    IEshopRemoteDataSource eshopRemoteDataSource;
    /**
     * Only toCreateEShop uses this, to turn the checked entity into a model.
     */
    @Inject
    ToCreateEshopResultMapper toCreateEshopResultMapper;

    /**
     * Takes nothing. The fields are set afterwards by member injection, so a freshly built
     * instance is not yet usable.
     */
    @Inject
    public EShopRepImpl() {
    }

    @Override
    public Observable<IsEShopCreatedResultBean> isEShopCreated(Long supplierId) {
        return eshopRemoteDataSource.isEShopCreated(supplierId)
                .doOnNext(new Consumer<IsEShopCreatedResultBean>() {
                    @Override
                    public void accept(IsEShopCreatedResultBean baseResultBean) throws Exception {
                        // Code 1 is the only reply treated as success. For example, a reply with
                        // code 0 makes this throw, so the Observable ends in onError with
                        // ServerException and no item reaches the subscriber.
                        if (baseResultBean == null || baseResultBean.getCode() != 1) {
                            throw new ServerException("Server error.");
                        }
                    }
                });
    }

    @Override
    public Observable<ToCreateEshopResultModel> toCreateEShop(Long userId) {
        // The check runs before map, so the mapper only ever receives a non-null entity whose code
        // is 1. A failed reply stops the chain before map0 is reached.
        return eshopRemoteDataSource.toCreateEShop(userId)
                .doOnNext(new Consumer<ToCreateEshopResultEntity>() {
                    @Override
                    public void accept(ToCreateEshopResultEntity toCreateEshopResultEntity) throws Exception {
                        if (toCreateEshopResultEntity == null || toCreateEshopResultEntity.getCode() != 1) {
                            throw new ServerException("Server error.");
                        }
                    }
                })
                .map(new Function<ToCreateEshopResultEntity, ToCreateEshopResultModel>() {
                    @Override
                    public ToCreateEshopResultModel apply(ToCreateEshopResultEntity toCreateEshopResultEntity) {
                        return toCreateEshopResultMapper.map0(toCreateEshopResultEntity);
                    }
                });
    }

    @Override
    public Observable<BaseResultBean> addEShop(ShopCreateParam shopCreateParam) {
        // Uses the same success rule as isEShopCreated: the reply passes through unchanged only
        // when it is non-null with code 1.
        return eshopRemoteDataSource.addEShop(shopCreateParam)
                .doOnNext(new Consumer<BaseResultBean>() {
                    @Override
                    public void accept(BaseResultBean baseResultBean) throws Exception {
                        if (baseResultBean == null || baseResultBean.getCode() != 1) {
                            throw new ServerException("Server error.");
                        }
                    }
                });
    }

    @Override
    public Observable<BaseResultBean> activateCredit(EshopCreditActivateParamModel eshopCreditActivateParamModel) {
        // The parameter model goes to the data source as given; only the reply is checked here.
        return eshopRemoteDataSource.activateCredit(eshopCreditActivateParamModel)
                .doOnNext(new Consumer<BaseResultBean>() {
                    @Override
                    public void accept(BaseResultBean baseResultBean) throws Exception {
                        if (baseResultBean == null || baseResultBean.getCode() != 1) {
                            throw new ServerException("Server error.");
                        }
                    }
                });
    }

    //upadte eshop logo
    @Override
    public Observable<BaseResultBean> updateShopLogo(Long id, Long supplierId, String ImagePath) {
        // id, supplierId and ImagePath go to the data source unchanged, and the reply is returned
        // as is once it passes the code-1 check.
        return eshopRemoteDataSource.updateShopLogo(id, supplierId, ImagePath)
                .doOnNext(new Consumer<BaseResultBean>() {
                    @Override
                    public void accept(BaseResultBean baseResultBean) throws Exception {
                        if (baseResultBean == null || baseResultBean.getCode() != 1) {
                            throw new ServerException("Server error.");
                        }
                    }
                });
    }


    //load wating update info
    @Override
    public Observable<ToEshopUpdateEntity> toupdateShop(Long supplierId) {
        // Returns the entity itself rather than a model, after the same code-1 check. Its nested
        // EshopBean is the type that the bean-based updateShopInfo accepts.
        return eshopRemoteDataSource.toupdateShop(supplierId).doOnNext(new Consumer<ToEshopUpdateEntity>() {
            @Override
            public void accept(ToEshopUpdateEntity toEshopUpdateEntity) throws Exception {
                if (toEshopUpdateEntity == null || toEshopUpdateEntity.getCode() != 1) {
                    throw new ServerException("Server error.");

                }
            }
        });
    }

    //load add create store
    @Override
    public Observable<ToAddStoresEntity> toAddStores(Long supplierId) {
        // Passes the reply through unchanged when it is non-null with code 1.
        return eshopRemoteDataSource.toAddStores(supplierId).doOnNext(new Consumer<ToAddStoresEntity>() {
            @Override
            public void accept(ToAddStoresEntity toEshopUpdateEntity) throws Exception {
                if (toEshopUpdateEntity == null || toEshopUpdateEntity.getCode() != 1) {
                    throw new ServerException("Server error.");

                }
            }
        });
    }

    @Override
    public Observable<StoreListResultlEntity> loadStoreList(Long supplierId) {
        // Emits the store list entity only after the same success check, so an error reply never
        // reaches the list consumer.
        return eshopRemoteDataSource.loadStoreList(supplierId).doOnNext(new Consumer<StoreListResultlEntity>() {
            @Override
            public void accept(StoreListResultlEntity toEshopUpdateEntity) throws Exception {
                if (toEshopUpdateEntity == null || toEshopUpdateEntity.getCode() != 1) {
                    throw new ServerException("Server error.");

                }
            }
        });
    }

    //decorate update eshop base info(no address)
    @Override
    public Observable<BaseResultBean> updateShopInfo(ToEshopUpdateEntity.EshopBean eshopBean) {
        // This overload takes the shop bean. The overload below sends a free-form parameter map to
        // the data source instead, and both apply the same reply check.
        return eshopRemoteDataSource.updateShopInfo(eshopBean).doOnNext(new Consumer<BaseResultBean>() {
            @Override
            public void accept(BaseResultBean baseResultBean) throws Exception {
                if (baseResultBean == null || baseResultBean.getCode() != 1) {
                    throw new ServerException("Server error.");
                }
            }
        });
    }

    @Override
    public Observable<BaseResultBean> updateShopInfo(Map<String, Object> paramMap) {
        return eshopRemoteDataSource.updateShopInfo(paramMap).doOnNext(new Consumer<BaseResultBean>() {
            @Override
            public void accept(BaseResultBean baseResultBean) throws Exception {
                if (baseResultBean == null || baseResultBean.getCode() != 1) {
                    throw new ServerException("Server error.");
                }
            }
        });
    }

    @Override
    public Observable<BaseResultBean> updateShopAddress(ShopCompanyInfoEntity companyInfoEntity) {
        // Returns the bare BaseResultBean once it passes the code-1 check.
        return eshopRemoteDataSource.updateShopAddress(companyInfoEntity).doOnNext(new Consumer<BaseResultBean>() {
            @Override
            public void accept(BaseResultBean baseResultBean) throws Exception {
                if (baseResultBean == null || baseResultBean.getCode() != 1) {
                    throw new ServerException("Server error.");
                }
            }
        });
    }


    //load to store edit
    @Override
    public Observable<StoreEditInfoResultModel> storeToEdit(int storeId) {
        // Takes an int store id, unlike the Long ids used by the other calls. The returned model
        // goes through the same code-1 check.
        return eshopRemoteDataSource.storeToEdit(storeId).doOnNext(new Consumer<StoreEditInfoResultModel>() {
            @Override
            public void accept(StoreEditInfoResultModel storeEditInfoResultModel) throws Exception {
                if (storeEditInfoResultModel == null || storeEditInfoResultModel.getCode() != 1) {
                    throw new ServerException("Server error.");
                }
            }
        });
    }

    //add new store
    @Override
    public Observable<BaseResultBean> addStore(StoreCreateParamModel storeCreateParamModel) {
        // Returns the data source's Observable directly with no doOnNext check attached. A reply
        // whose code is not 1 therefore reaches subscribers as an ordinary item, not as an error.
        return eshopRemoteDataSource.addStore(storeCreateParamModel);
    }

    @Override
    public EshopService initService(RetrofitCore retrofitCore) {
        // Builds the Retrofit service interface through RetrofitCore.createMallService. This is
        // the service type the base class is parameterized with.
        return retrofitCore.createMallService(EshopService.class);
    }
}
