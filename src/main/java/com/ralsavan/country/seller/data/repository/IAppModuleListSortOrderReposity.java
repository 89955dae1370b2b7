/*
 * Declares a deprecated store for per-user module sort order lists: clearing a user's list,
 * updating from a list that is returned, and reading by user id.
 */
package com.ralsavan.country.seller.data.repository;

import com.ralsavan.country.seller.data.model.AppModuleListSortOrderModel;

import java.util.List;

@Deprecated
public interface IAppModuleListSortOrderReposity {

    void deleteAppModuleListByUserId(Long userId);

    List<AppModuleListSortOrderModel> upateAppModuleList(List<AppModuleListSortOrderModel> appModuleListSortOrderModelList);

    List<AppModuleListSortOrderModel> getAppModuleListByUserId(Long userId);
}
