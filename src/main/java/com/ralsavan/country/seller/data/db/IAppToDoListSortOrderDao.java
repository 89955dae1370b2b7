/*
 * Declares reading, replacing and clearing AppToDoListSortOrderEntity rows for one Long user id;
 * the update takes a list and returns a list.
 */
package com.ralsavan.country.seller.data.db;

import com.ralsavan.country.seller.data.entity.AppToDoListSortOrderEntity;

import java.util.List;

public interface IAppToDoListSortOrderDao {

     List<AppToDoListSortOrderEntity> getAppToDoListByUserId(Long userId);

     List<AppToDoListSortOrderEntity> upateAppToDoList(List<AppToDoListSortOrderEntity> appToDoListSortOrderEntityList);

     void deleteAppToDoListByUserId(Long userId);

}
