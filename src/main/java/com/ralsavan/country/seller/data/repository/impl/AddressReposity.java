/*
 * Wraps the address remote data source so each network result is checked for a success code before
 * it reaches callers. Every method returns the data source's Observable with a doOnNext guard that
 * turns any code other than 1 into a ServerException, which RxJava delivers as onError.
 * listAddress also maps the entity to a model through the injected mapper. Both fields are set by
 * injection and not by the constructor, so no method may be called before injection has run.
 */
package com.ralsavan.country.seller.data.repository.impl;

import com.ralsavan.country.seller.data.entity.AddressListResultEntity;
import com.ralsavan.country.seller.data.mapper.AddressResultMapper;
import com.ralsavan.country.seller.data.model.AddressListResultModel;
import com.ralsavan.country.seller.data.repository.IAddressReposity;
import com.ralsavan.country.seller.data.repository.datasource.IAddressRemoteDataSrouce;
import com.ralsavan.country.seller.framework.bean.BaseResultBean;
import com.ralsavan.country.seller.framework.exception.ServerException;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import javax.inject.Inject;

public class AddressReposity implements IAddressReposity {

    @Inject
    IAddressRemoteDataSrouce addressDataSrouce;

    @Inject
    AddressResultMapper addressResultMapper;

    @Inject
    public AddressReposity() {
    }

    @Override
    public Observable<AddressListResultModel> listAddress(Long uid) {

        Observable<AddressListResultModel> listObservable = addressDataSrouce
                .listAddress(uid)
                .doOnNext(new Consumer<AddressListResultEntity>() {
                    @Override
                    public void accept(AddressListResultEntity resultEntity) throws Exception {
                        // Code 1 is the only value treated as success: a response with code 0
                        // throws here with the server's message, the map step never runs, and
                        // subscribers get onError.
                        if(resultEntity.getCode() != 1){
                            throw new ServerException(resultEntity.getMessage());
                        }
                    }
                })
                .map(new Function<AddressListResultEntity, AddressListResultModel>() {
                    @Override
                    public AddressListResultModel apply(AddressListResultEntity resultEntity) throws Exception {
                        AddressListResultModel listResultModel = addressResultMapper.map0(resultEntity);
                        return listResultModel;
                    }
                });

        return listObservable;
    }

    @Override
    public Observable<BaseResultBean> setDefaultAddress(final Long id, final Long userId) {

        Observable<BaseResultBean> observable = addressDataSrouce.setDefaultAddress(id, userId)
                .doOnNext(new Consumer<BaseResultBean>() {
                    @Override
                    public void accept(BaseResultBean baseResultBean) throws Exception {
                        // Same success rule as listAddress: anything but code 1 ends the stream
                        // with a ServerException, and on success the BaseResultBean passes through
                        // unchanged.
                        if(baseResultBean.getCode() != 1){
                            throw new ServerException(baseResultBean.getMessage());
                        }
                    }
                });
        return observable;
    }

    @Override
    public Observable<BaseResultBean> deleteAddress(Long id) {

        Observable<BaseResultBean> observable = addressDataSrouce.deleteAddress(id)
                .doOnNext(new Consumer<BaseResultBean>() {
                    @Override
                    public void accept(BaseResultBean baseResultBean) throws Exception {
                        // The same guard; when the code is 1 the bean is emitted as it is.
                        if(baseResultBean.getCode() != 1){
                            throw new ServerException(baseResultBean.getMessage());
                        }
                    }
                });

        return observable;
    }
}
