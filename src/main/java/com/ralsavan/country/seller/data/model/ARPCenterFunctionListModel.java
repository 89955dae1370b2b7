/*
 * A list item holding a heading fixed at construction and a list of function entries set later.
 */
package com.ralsavan.country.seller.data.model;

import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;

import java.util.List;

/**
 * One titled block of function entries: the ARP centre group of the workbench.
 */
public class ARPCenterFunctionListModel extends BaseAdapterItem {
    private String functionName;
    /**
     * Null until setArpCenterModel is called; the getter returns the stored list itself, so
     * changes made through it show here.
     */
    private List<FunctionModel> arpCenterModel;

    public ARPCenterFunctionListModel(String functionName) {
        this.functionName = functionName;
    }

    public String getFunctionName() {
        return functionName;
    }

    public List<FunctionModel> getArpCenterModel() {
        return arpCenterModel;
    }

    public void setArpCenterModel(List<FunctionModel> arpCenterModel) {
        this.arpCenterModel = arpCenterModel;
    }
}
