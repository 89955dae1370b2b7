/*
 * Declares a selectable function list. Items can be selected or unselected by model or by name,
 * directly or through an Observable. The list can be read back as FunctionModel lists or as
 * BaseAdapterItem lists, and it can be reset.
 */
package com.ralsavan.country.seller.data.repository;

import com.ralsavan.country.seller.data.model.FunctionModel;
import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;
import com.ralsavan.country.seller.data.repository.base.IBaseRepository;

import io.reactivex.Observable;

import java.util.List;

public interface IFunctionsReposity extends IBaseRepository {

    FunctionModel selectFunctionListItem(FunctionModel functionModel);
    FunctionModel selectFunctionListItemByName(String name);
    Observable<FunctionModel> selectFunctionListItemObservable(FunctionModel functionModel);

    FunctionModel unselectFunctionListItem(FunctionModel functionModel);
    FunctionModel unselectFunctionListItemByName(String name);
    Observable<FunctionModel> unselectFunctionListItemObservable(FunctionModel functionModel);
    List<FunctionModel> getAllFunctionListData();
    Observable<List<FunctionModel>> getAllFunctionListDataObservable();

    /**
     * Unlike getAllFunctionListDataObservable, this emits items typed as BaseAdapterItem instead
     * of FunctionModel.
     */
    Observable<List<BaseAdapterItem>> getAllFunctionModelDataObservable();

    void resetFunctionList();
}
