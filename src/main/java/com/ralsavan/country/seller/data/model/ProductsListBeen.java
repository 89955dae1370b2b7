/*
 * Holds one page of a product search response. It has the inherited base result fields, several
 * fields named after search criteria (sort, page, feature, category, search text, price bounds,
 * nav term) and one nested ResultEntity. That entity carries the paging counters and a list of
 * ProductsEntity rows. Ownership runs top-down: ProductsListBeen holds one ResultEntity, which
 * holds a list of ProductsEntity. The classes only store and return values, with no validation,
 * defaulting or copying. An unset reference field therefore reads as null, and an unset primitive
 * reads as 0 or false.
 */
package com.ralsavan.country.seller.data.model;

import com.ralsavan.country.seller.framework.bean.BaseResultBean;

import java.util.List;

/**
 * Extends BaseResultBean, so the code and message fields that RegionInfoSubListResultModel reads
 * through this.code and this.message come from there rather than from this class.
 */
public class ProductsListBeen extends BaseResultBean {

    /**
     * Single nested payload that stays null until setResult is called, so callers must check
     * getResult before reaching the products list.
     */
    private ResultEntity result;
    /**
     * Typed as Object, so the getter returns whatever value was stored and callers must check the
     * runtime type before casting; the same holds for productFeature, categoryId, searchStr,
     * endPrice and startPrice.
     */
    private Object sort;
    /**
     * Primitive int, so an absent value reads as 0 rather than null.
     */
    private int page;
    private Object productFeature;
    private Object categoryId;
    private Object searchStr;
    private Object endPrice;
    private Object startPrice;
    /**
     * The only search-criteria field typed as String; it is returned exactly as stored.
     */
    private String navTerm;

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    public void setSort(Object sort) {
        this.sort = sort;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setProductFeature(Object productFeature) {
        this.productFeature = productFeature;
    }

    public void setCategoryId(Object categoryId) {
        this.categoryId = categoryId;
    }

    public void setSearchStr(Object searchStr) {
        this.searchStr = searchStr;
    }

    public void setEndPrice(Object endPrice) {
        this.endPrice = endPrice;
    }

    public void setStartPrice(Object startPrice) {
        this.startPrice = startPrice;
    }

    public void setNavTerm(String navTerm) {
        this.navTerm = navTerm;
    }

    public ResultEntity getResult() {
        return result;
    }

    public Object getSort() {
        return sort;
    }

    public int getPage() {
        return page;
    }

    public Object getProductFeature() {
        return productFeature;
    }

    public Object getCategoryId() {
        return categoryId;
    }

    public Object getSearchStr() {
        return searchStr;
    }

    public Object getEndPrice() {
        return endPrice;
    }

    public Object getStartPrice() {
        return startPrice;
    }

    public String getNavTerm() {
        return navTerm;
    }

    /**
     * Paging summary plus product rows for one page; totalRows, totalPage, currentPage and
     * pageSize are kept as given and are never checked against each other or against the size of
     * products.
     */
    public static class ResultEntity {

        private boolean success;
        private int totalRows;
        private int totalPage;
        private int currentPage;
        private int pageSize;
        /**
         * Typed as Object like the criteria fields above, so its runtime type must be checked
         * before use.
         */
        private Object suggestStr;
        /**
         * May be null or empty; the list reference itself is stored and returned, so changes made
         * through getProducts are visible in this object.
         */
        private List<ProductsEntity> products;

        public void setSuccess(boolean success) {
            this.success = success;
        }

        public void setTotalRows(int totalRows) {
            this.totalRows = totalRows;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        public void setCurrentPage(int currentPage) {
            this.currentPage = currentPage;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setSuggestStr(Object suggestStr) {
            this.suggestStr = suggestStr;
        }

        public void setProducts(List<ProductsEntity> products) {
            this.products = products;
        }

        public boolean getSuccess() {
            return success;
        }

        public int getTotalRows() {
            return totalRows;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public int getCurrentPage() {
            return currentPage;
        }

        public int getPageSize() {
            return pageSize;
        }

        public Object getSuggestStr() {
            return suggestStr;
        }

        public List<ProductsEntity> getProducts() {
            return products;
        }

        /**
         * One product row; goodsPrice is kept as text while stock and minimum order count are
         * ints, so any arithmetic on the price needs the caller to parse it first.
         */
        public static class ProductsEntity {

            private String goodsId;
            private String goodsName;
            private String formattedGoodsName;
            private String goodsPrice;
            /**
             * minOrderNum and goodsStock are plain ints with no range check; an unset value reads
             * as 0.
             */
            private int minOrderNum;
            private String productUnit;
            private String productFeature;
            private String coverUrl;
            private String transaction;
            /**
             * gallerys is typed Object, unlike the String fields around it, so callers must
             * inspect its runtime type before casting.
             */
            private Object gallerys;
            /**
             * discount sits beside the int fields isDiscount, isProvideSample and isSellOnCredit;
             * none is range-checked here, so any int stored is returned unchanged.
             */
            private int discount;
            private int isDiscount;
            private int isProvideSample;
            private int goodsStock;
            private int isSellOnCredit;
            private String eshopName;
            private String address;
            /**
             * supplierId is a long while goodsId is a String, so the two ids cannot be compared or
             * swapped without conversion.
             */
            private long supplierId;

            public int getIsSellOnCredit() {
                return isSellOnCredit;
            }

            public void setIsSellOnCredit(int isSellOnCredit) {
                this.isSellOnCredit = isSellOnCredit;
            }

            public String getEshopName() {
                return eshopName;
            }

            public void setEshopName(String eshopName) {
                this.eshopName = eshopName;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public long getSupplierId() {
                return supplierId;
            }

            public void setSupplierId(long supplierId) {
                this.supplierId = supplierId;
            }

            public void setGoodsId(String goodsId) {
                this.goodsId = goodsId;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public void setFormattedGoodsName(String formattedGoodsName) {
                this.formattedGoodsName = formattedGoodsName;
            }

            public void setGoodsPrice(String goodsPrice) {
                this.goodsPrice = goodsPrice;
            }

            public void setMinOrderNum(int minOrderNum) {
                this.minOrderNum = minOrderNum;
            }

            public void setProductUnit(String productUnit) {
                this.productUnit = productUnit;
            }

            public void setProductFeature(String productFeature) {
                this.productFeature = productFeature;
            }

            public void setCoverUrl(String coverUrl) {
                this.coverUrl = coverUrl;
            }

            public void setTransaction(String transaction) {
                this.transaction = transaction;
            }

            public void setGallerys(Object gallerys) {
                this.gallerys = gallerys;
            }

            public void setDiscount(int discount) {
                this.discount = discount;
            }

            public void setIsDiscount(int isDiscount) {
                this.isDiscount = isDiscount;
            }

            public void setIsProvideSample(int isProvideSample) {
                this.isProvideSample = isProvideSample;
            }

            public int getGoodsStock() {
                return goodsStock;
            }

            public void setGoodsStock(int goodsStock) {
                this.goodsStock = goodsStock;
            }

            public String getGoodsId() {
                return goodsId;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public String getFormattedGoodsName() {
                return formattedGoodsName;
            }

            public String getGoodsPrice() {
                return goodsPrice;
            }

            public int getMinOrderNum() {
                return minOrderNum;
            }

            public String getProductUnit() {
                return productUnit;
            }

            public String getProductFeature() {
                return productFeature;
            }

            public String getCoverUrl() {
                return coverUrl;
            }

            public String getTransaction() {
                return transaction;
            }

            public Object getGallerys() {
                return gallerys;
            }

            public int getDiscount() {
                return discount;
            }

            public int getIsDiscount() {
                return isDiscount;
            }

            public int getIsProvideSample() {
                return isProvideSample;
            }
        }
    }
}
