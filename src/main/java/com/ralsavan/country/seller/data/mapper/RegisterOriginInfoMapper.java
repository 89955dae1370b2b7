/*
 * Converts origin records between entity and model forms without copying fields by hand. Each
 * object is written to a JSON string with GsonUtils, and that string is read back as the target
 * class. Unlike RegisterActivityInfoMapper, the list methods check for null: a null list gives an
 * empty list, and otherwise each element goes through the single-item method in order.
 */
package com.ralsavan.country.seller.data.mapper;

import com.ralsavan.country.seller.data.entity.RegisterOriginInfoEntity;
import com.ralsavan.country.seller.data.mapper.base.BaseItemMapper;
import com.ralsavan.country.seller.data.model.RegisterOriginInfoModel;
import com.ralsavan.country.seller.framework.utils.base.GsonUtils;

import java.util.ArrayList;
import java.util.List;

public class RegisterOriginInfoMapper extends BaseItemMapper<RegisterOriginInfoEntity, RegisterOriginInfoModel> {
    @Override
    public RegisterOriginInfoModel map0(RegisterOriginInfoEntity such) {
        // The source goes out as a JSON string and comes back as an object of the other class.
        return GsonUtils.fromJsonStringToJsonObject(GsonUtils.fromJsonObjectToJsonString(such),RegisterOriginInfoModel.class);
    }

    @Override
    public RegisterOriginInfoEntity map1(RegisterOriginInfoModel such) {
        return GsonUtils.fromJsonStringToJsonObject(GsonUtils.fromJsonObjectToJsonString(such),RegisterOriginInfoEntity.class);
    }

    @Override
    public List<RegisterOriginInfoModel> mapList0(List<RegisterOriginInfoEntity> such) {
        List<RegisterOriginInfoModel> to = new ArrayList<>();
        // Because an empty list comes back instead of null, RegisterOriginInfoResultMapper can
        // pass getData() straight in.
        if (such == null) {
            return to;
        }
        for (RegisterOriginInfoEntity item : such) {
            to.add(map0(item));
        }
        return to;
    }

    @Override
    public List<RegisterOriginInfoEntity> mapList1(List<RegisterOriginInfoModel> such) {
        List<RegisterOriginInfoEntity> to = new ArrayList<>();
        // The null rule is the same in the model-to-entity direction.
        if (such == null) {
            return to;
        }
        for (RegisterOriginInfoModel item : such) {
            to.add(map1(item));
        }
        return to;
    }
}
