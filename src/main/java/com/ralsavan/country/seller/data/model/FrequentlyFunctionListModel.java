/*
 * Pairs a title with a list of FunctionModel entries as one adapter item; the title has no setter,
 * so it is fixed when the object is built.
 */
package com.ralsavan.country.seller.data.model;

import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;

import java.util.List;

/**
 * One titled block of function entries: the frequently used group at the top of the workbench.
 */
public class FrequentlyFunctionListModel extends BaseAdapterItem {
    private String functionName;
    /**
     * Null until setOrderModels runs; the list reference is stored as passed, so later changes to
     * that list show up here.
     */
    private List<FunctionModel> orderModels;

    public FrequentlyFunctionListModel(String functionName) {
        this.functionName = functionName;
    }

    public String getFunctionName() {
        return functionName;
    }

    public List<FunctionModel> getOrderModels() {
        return orderModels;
    }

    public void setOrderModels(List<FunctionModel> orderModels) {
        this.orderModels = orderModels;
    }
}
