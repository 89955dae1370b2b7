/*
 * Holds one page of a seller's products for the view that was asked for. It also carries the
 * number of products in each view (on sale, off shelf, not passed, draft, applied), a start and
 * end time, and paging data. The common result fields come from BaseResultBean.
 */
package com.ralsavan.country.seller.data.entity;

import com.ralsavan.country.seller.framework.bean.BaseResultBean;

import java.util.List;

/**
 * Result of goods/myProduct: one page of products in the asked view, with the count of each view.
 */
public class ProductListResultEntity extends BaseResultBean {

    private String view;
    /**
     * The counts arrive and stay as strings, so showing one needs no conversion. Any arithmetic
     * must parse it first, and Integer.parseInt throws on null or non-numeric text.
     */
    private String onSaleCount;
    private String offShelfCount;
    private String noPassCount;
    private String draftCount;
    private String applyCount;
    private String startTime;
    private String endTime;
    /**
     * PageInfoEntity's hasNextPage tells whether another page can be asked for; a null pageInfo
     * gives no paging data at all.
     */
    private PageInfoEntity pageInfo;
    private List<ProductEntity> dataList;

    public String getView() {
        return view;
    }

    public void setView(String view) {
        this.view = view;
    }

    public String getOnSaleCount() {
        return onSaleCount;
    }

    public void setOnSaleCount(String onSaleCount) {
        this.onSaleCount = onSaleCount;
    }

    public String getOffShelfCount() {
        return offShelfCount;
    }

    public void setOffShelfCount(String offShelfCount) {
        this.offShelfCount = offShelfCount;
    }

    public String getNoPassCount() {
        return noPassCount;
    }

    public void setNoPassCount(String noPassCount) {
        this.noPassCount = noPassCount;
    }

    public String getDraftCount() {
        return draftCount;
    }

    public void setDraftCount(String draftCount) {
        this.draftCount = draftCount;
    }

    public String getApplyCount() {
        return applyCount;
    }

    public void setApplyCount(String applyCount) {
        this.applyCount = applyCount;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public PageInfoEntity getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(PageInfoEntity pageInfo) {
        this.pageInfo = pageInfo;
    }

    public List<ProductEntity> getDataList() {
        return dataList;
    }

    public void setDataList(List<ProductEntity> dataList) {
        this.dataList = dataList;
    }

}
