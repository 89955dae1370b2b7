/*
 * Maps QuoteOrPlaceDetailsResultEntity to QuoteOrPlaceDetailsResultModel using only the conversion
 * inherited from BaseItemMapperNew. The class contributes just the entity and model Class objects
 * for its two type arguments.
 */
package com.ralsavan.country.seller.data.mapper;

import com.ralsavan.country.seller.data.entity.QuoteOrPlaceDetailsResultEntity;
import com.ralsavan.country.seller.data.mapper.base.BaseItemMapperNew;
import com.ralsavan.country.seller.data.model.QuoteOrPlaceDetailsResultModel;

import javax.inject.Inject;

public class QuoteOrPlaceDetailsResultMapper extends BaseItemMapperNew<QuoteOrPlaceDetailsResultEntity,QuoteOrPlaceDetailsResultModel> {

    @Inject
    public QuoteOrPlaceDetailsResultMapper(){
    }

    @Override
    public Class<QuoteOrPlaceDetailsResultEntity> provideGenericClassT() {
        return QuoteOrPlaceDetailsResultEntity.class;
    }

    @Override
    public Class<QuoteOrPlaceDetailsResultModel> provideGenericClassR() {
        return QuoteOrPlaceDetailsResultModel.class;
    }
}
