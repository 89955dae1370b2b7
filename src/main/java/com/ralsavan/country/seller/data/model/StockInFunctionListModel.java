/*
 * Pairs a group title with its FunctionModel entries as one BaseAdapterItem for a list adapter.
 */
package com.ralsavan.country.seller.data.model;

import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;

import java.util.List;

/**
 * One titled block of function entries: the stock-in group of the stock main screen.
 */
public class StockInFunctionListModel extends BaseAdapterItem {
    private String functionName;
    /**
     * Null until setOrderModels is called, because the constructor takes only the title.
     */
    private List<FunctionModel> orderModels;

    /**
     * The title cannot change later, since no setter exists for it.
     */
    public StockInFunctionListModel(String functionName) {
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
