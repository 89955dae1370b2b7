/*
 * Converts company info between the entity and model forms in both directions, for single objects
 * and for lists. Every conversion is handed to GsonUtils, with the target class passed in.
 */
package com.ralsavan.country.seller.data.mapper;

import com.ralsavan.country.seller.data.entity.UserCompanyInfoEntity;
import com.ralsavan.country.seller.data.mapper.base.BaseItemMapper;
import com.ralsavan.country.seller.data.model.UserCompanyInfoModel;
import com.ralsavan.country.seller.framework.utils.base.GsonUtils;

import java.util.List;

import javax.inject.Inject;

public class UserCompanyInfoMapper extends BaseItemMapper<UserCompanyInfoEntity, UserCompanyInfoModel> {

    @Inject
    public UserCompanyInfoMapper() {
    }

    /**
     * Entity to model: GsonUtils builds a new UserCompanyInfoModel from the entity, and the result
     * is returned as is, so whatever GsonUtils yields for a null item passes straight through.
     */
    @Override
    public UserCompanyInfoModel map0(UserCompanyInfoEntity item) {
        UserCompanyInfoModel userCompanyInfoModel = GsonUtils.objectTranform(item, UserCompanyInfoModel.class);
        return userCompanyInfoModel;
    }

    /**
     * Reverse of map0, turning a model back into an entity; map0 and map1 are the pair that
     * UserLoginResultMapper calls for its company field.
     */
    @Override
    public UserCompanyInfoEntity map1(UserCompanyInfoModel item) {
        UserCompanyInfoEntity userCompanyInfoEntity = GsonUtils.objectTranform(item, UserCompanyInfoEntity.class);
        return userCompanyInfoEntity;
    }

    /**
     * List form of map0, done in one GsonUtils call; the element class is given explicitly because
     * the list's element type is erased at runtime.
     */
    @Override
    public List<UserCompanyInfoModel> mapList0(List<UserCompanyInfoEntity> items) {
        List<UserCompanyInfoModel> userCompanyInfoModels = GsonUtils.objectListTranform(items, UserCompanyInfoModel.class);
        return userCompanyInfoModels;
    }

    @Override
    public List<UserCompanyInfoEntity> mapList1(List<UserCompanyInfoModel> items) {
        List<UserCompanyInfoEntity> userCompanyInfoEntities = GsonUtils.objectListTranform(items, UserCompanyInfoEntity.class);
        return userCompanyInfoEntities;
    }
}
