/*
 * Converts activity records between RegisterActivityInfoEntity and RegisterActivityInfoModel by
 * copying the same four values in both directions: id, activity code, English name and Chinese
 * name. Each list method builds a new ArrayList and runs every element through the matching
 * single-item method, so the result keeps the input's order and length.
 */
package com.ralsavan.country.seller.data.mapper;

import com.ralsavan.country.seller.data.entity.RegisterActivityInfoEntity;
import com.ralsavan.country.seller.data.mapper.base.BaseItemMapper;
import com.ralsavan.country.seller.data.model.RegisterActivityInfoModel;

import java.util.ArrayList;
import java.util.List;

public class RegisterActivityInfoMapper extends BaseItemMapper<RegisterActivityInfoEntity, RegisterActivityInfoModel> {
    @Override
    public RegisterActivityInfoModel map0(RegisterActivityInfoEntity such) {
        // There is no null check, so a null argument throws NullPointerException at the first
        // getter call.
        RegisterActivityInfoModel to = new RegisterActivityInfoModel();
        to.setId(such.getId());
        to.setActivityCode(such.getActivityCode());
        to.setActivityNameEn(such.getActivityNameEn());
        to.setActivityNameZh(such.getActivityNameZh());
        return to;
    }

    @Override
    public RegisterActivityInfoEntity map1(RegisterActivityInfoModel such) {
        RegisterActivityInfoEntity to = new RegisterActivityInfoEntity();
        to.setId(such.getId());
        to.setActivityCode(such.getActivityCode());
        to.setActivityNameEn(such.getActivityNameEn());
        to.setActivityNameZh(such.getActivityNameZh());
        return to;
    }

    @Override
    public List<RegisterActivityInfoModel> mapList0(List<RegisterActivityInfoEntity> such) {
        List<RegisterActivityInfoModel> to = new ArrayList<>();
        // A null list throws NullPointerException in the for-each loop. An empty list yields an
        // empty result.
        for (RegisterActivityInfoEntity item : such) {
            to.add(map0(item));
        }
        return to;
    }

    @Override
    public List<RegisterActivityInfoEntity> mapList1(List<RegisterActivityInfoModel> such) {
        List<RegisterActivityInfoEntity> to = new ArrayList<>();
        // This loop does the same in the model-to-entity direction. A null element throws inside
        // map1.
        for (RegisterActivityInfoModel item : such) {
            to.add(map1(item));
        }
        return to;
    }


}
