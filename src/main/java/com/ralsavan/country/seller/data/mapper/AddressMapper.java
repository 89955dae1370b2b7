/*
 * Binds the address entity and model as the type pair of the shared item mapper base, and its
 * empty constructor lets injection build it.
 */
package com.ralsavan.country.seller.data.mapper;

import com.ralsavan.country.seller.data.entity.AddressEntity;
import com.ralsavan.country.seller.data.mapper.base.BaseItemMapperNew;
import com.ralsavan.country.seller.data.model.AddressModel;

import javax.inject.Inject;

public class AddressMapper extends BaseItemMapperNew<AddressEntity, AddressModel> {

    @Inject
    public AddressMapper() {
    }

    @Override
    public Class<AddressEntity> provideGenericClassT() {
        return AddressEntity.class;
    }

    @Override
    public Class<AddressModel> provideGenericClassR() {
        return AddressModel.class;
    }
}
