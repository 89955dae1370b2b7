/*
 * Reads, replaces and deletes a user's module sort-order rows through a local DAO, converting
 * between entity and model with the injected mapper. It makes no network calls and is marked
 * deprecated.
 */
package com.ralsavan.country.seller.data.repository.impl;

import com.ralsavan.country.seller.data.db.IAppModuleListSortOrderDao;
import com.ralsavan.country.seller.data.entity.AppModuleListSortOrderEntity;
import com.ralsavan.country.seller.data.mapper.AppModuleListSortOrderMapper;
import com.ralsavan.country.seller.data.model.AppModuleListSortOrderModel;
import com.ralsavan.country.seller.data.repository.IAppModuleListSortOrderReposity;

import java.util.List;

import javax.inject.Inject;

@Deprecated
public class AppModuleListSortOrderRepImpl implements IAppModuleListSortOrderReposity {

    @Inject
    IAppModuleListSortOrderDao appModuleListSortOrderDao;

    @Inject
    AppModuleListSortOrderMapper appModuleListSortOrderMapper;

    @Inject
    public AppModuleListSortOrderRepImpl() {
    }

    @Override
    public List<AppModuleListSortOrderModel> getAppModuleListByUserId(Long userId) {

        // mapList0 converts entities to models, and mapList1 converts the other way.
        List<AppModuleListSortOrderEntity> moduleListSortOrderEntities = appModuleListSortOrderDao.getAppModuleListByUserId(userId);

        List<AppModuleListSortOrderModel> moduleListSortOrderModels = appModuleListSortOrderMapper.mapList0(moduleListSortOrderEntities);

        return moduleListSortOrderModels;
    }

    @Override
    public List<AppModuleListSortOrderModel> upateAppModuleList(List<AppModuleListSortOrderModel> moduleListSortOrderModels) {

        List<AppModuleListSortOrderEntity> moduleListSortOrderEntities = appModuleListSortOrderMapper.mapList1(moduleListSortOrderModels);

        // The returned list is built from what the DAO reports after the write, not from the
        // input. The parameter is reassigned only to hold that mapped result.
        List<AppModuleListSortOrderEntity> upateResult = appModuleListSortOrderDao.upateAppModuleList(moduleListSortOrderEntities);

        moduleListSortOrderModels = appModuleListSortOrderMapper.mapList0(upateResult);
        return moduleListSortOrderModels;
    }

    @Override
    public void deleteAppModuleListByUserId(Long userId) {

        // Returns nothing, so callers cannot tell how many rows were removed.
        appModuleListSortOrderDao.deleteAppModuleListByUserId(userId);
    }
}
