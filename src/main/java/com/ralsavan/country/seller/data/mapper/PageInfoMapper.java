/*
 * Maps PageInfoEntity to PageInfoModel using only the inherited conversion; the class adds nothing
 * but the two Class objects naming its source and target types.
 */
package com.ralsavan.country.seller.data.mapper;

import com.ralsavan.country.seller.data.entity.PageInfoEntity;
import com.ralsavan.country.seller.data.mapper.base.BaseItemMapperNew;
import com.ralsavan.country.seller.data.model.PageInfoModel;

import javax.inject.Inject;

public class PageInfoMapper extends BaseItemMapperNew<PageInfoEntity, PageInfoModel> {

    @Inject
    public PageInfoMapper(){
    }

    @Override
    public Class<PageInfoEntity> provideGenericClassT() {
        return PageInfoEntity.class;
    }

    @Override
    public Class<PageInfoModel> provideGenericClassR() {
        return PageInfoModel.class;
    }
}
