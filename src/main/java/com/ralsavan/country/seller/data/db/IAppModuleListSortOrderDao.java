/*
 * Declares reading, replacing and clearing AppModuleListSortOrderEntity rows for one Long user id;
 * the update takes a list and returns a list.
 */
package com.ralsavan.country.seller.data.db;

import com.ralsavan.country.seller.data.entity.AppModuleListSortOrderEntity;

import java.util.List;

public interface IAppModuleListSortOrderDao {

     List<AppModuleListSortOrderEntity> getAppModuleListByUserId(Long userId);

     List<AppModuleListSortOrderEntity> upateAppModuleList(List<AppModuleListSortOrderEntity> appModuleListSortOrderEntityList);

     void deleteAppModuleListByUserId(Long userId);

}
