/*
 * Gathers a product publish request into one Parcelable: one goods record, a list of SKUs, a list
 * of wholesale price tiers and a list of selected images. The no-argument constructor starts with
 * an empty GoodsBean and a wholesale list holding one blank WholesalePriceListBean1, and leaves
 * skuList and imageSelectModels null until they are set. The outer writeToParcel hands each nested
 * object to its own writeToParcel. The Parcel constructor reads them back in the same sequence
 * using each type's CREATOR or class loader. Every nested bean pairs a write method with a
 * constructor that must stay in step field by field.
 */
package com.ralsavan.country.seller.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ProductPublishParamModel implements Parcelable {

    /**
     * The no-argument constructor creates this, so a fresh model returns a GoodsBean from getGoods
     * unless setGoods(null) is called. After unparceling it holds whatever was written.
     */
    private GoodsBean goods;
    private List<SkuListBean> skuList;
    /**
     * Elements are WholesalePriceListBean1, not WholesalePriceListBean. The two use different
     * parcel layouts, so the CREATOR used when reading must be this type's.
     */
    private List<WholesalePriceListBean1> wholesalePriceList;
    /**
     * Parcelled with writeList, not writeTypedList, so each element goes through Parcel.writeValue
     * and must be a type Parcel can write.
     */
    private List<ImageSelectModel> imageSelectModels;

    /**
     * Seeds the wholesale list with one tier whose minNum and wholesalePrice are null and whose
     * saleAttrValueIds holds its default string.
     */
    public ProductPublishParamModel() {
        goods = new GoodsBean();
        wholesalePriceList = new ArrayList<>();
        wholesalePriceList.add(new WholesalePriceListBean1());
    }


    /**
     * Reads in writeToParcel's order: goods, SKUs, wholesale tiers, images. imageSelectModels is
     * always replaced by a new ArrayList before readList fills it, so an unparceled model has a
     * non-null image list even when skuList comes back null.
     */
    protected ProductPublishParamModel(Parcel in) {
        this.goods = in.readParcelable(GoodsBean.class.getClassLoader());
        this.skuList = in.createTypedArrayList(SkuListBean.CREATOR);
        this.wholesalePriceList = in.createTypedArrayList(WholesalePriceListBean1.CREATOR);
        this.imageSelectModels = new ArrayList<ImageSelectModel>();
        // readList needs ImageSelectModel's class loader to recreate the elements that writeList
        // stored.
        in.readList(this.imageSelectModels, ImageSelectModel.class.getClassLoader());
    }

    /**
     * GoodsBean, SkuListBean and WholesalePriceListBean1 do not override toString, so goods and
     * those list elements print in Object's default class-name-and-hash form.
     */
    @Override
    public String toString() {
        return "ProductPublishParamModel{" +
                "goods=" + goods +
                ", skuList=" + skuList +
                ", wholesalePriceList=" + wholesalePriceList +
                ", imageSelectModels=" + imageSelectModels +
                '}';
    }

    public List<ImageSelectModel> getImageSelectModels() {
        return imageSelectModels;
    }

    public void setImageSelectModels(List<ImageSelectModel> imageSelectModels) {
        this.imageSelectModels = imageSelectModels;
    }

    public GoodsBean getGoods() {
        return goods;
    }

    public void setGoods(GoodsBean goods) {
        this.goods = goods;
    }

    public List<SkuListBean> getSkuList() {
        return skuList;
    }

    public void setSkuList(List<SkuListBean> skuList) {
        this.skuList = skuList;
    }

    public List<WholesalePriceListBean1> getWholesalePriceList() {
        return wholesalePriceList;
    }

    public void setWholesalePriceList(List<WholesalePriceListBean1> wholesalePriceList) {
        this.wholesalePriceList = wholesalePriceList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here must match the Parcel constructor. writeParcelable records the class name
     * before goods' fields, so readParcelable can find GoodsBean's CREATOR.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.goods, flags);
        dest.writeTypedList(this.skuList);
        dest.writeTypedList(this.wholesalePriceList);
        dest.writeList(this.imageSelectModels);
    }

    /**
     * Holds the product's core fields. Boxed Integer and Double fields can be null, while
     * primitive fields default to 0. A new instance starts with priceType 0 and measureUnit "PCS".
     */
    public static class GoodsBean implements Parcelable {

        private int priceType = 0;//0是非阶梯价、1是阶梯价
        private long categoryId;
        private String categoryName;
        private String categoryPath;
        private long supplierUserId;
        private String goodsName;
        private String goodsModel;
        /**
         * goodsStock, goodsPrice and costPrice are boxed so they can be null. They are parcelled
         * with writeValue, which tags the type and preserves null.
         */
        private Integer goodsStock;
        private Double goodsPrice;
        /**
         * A new GoodsBean reports "PCS" until this is changed. The Parcel constructor overwrites
         * it with whatever was written, including null.
         */
        private String measureUnit = "PCS";
        private String mobileDescription;//移动端
        private String keywords;
        private Double costPrice;

        //产品类型 1 一般产品   7 预售产品
        private Integer status;

        public Integer getStatus() {
            return status;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public int getPriceType() {
            return priceType;
        }

        public void setPriceType(int priceType) {
            this.priceType = priceType;
        }

        public long getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(long categoryId) {
            this.categoryId = categoryId;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public String getCategoryPath() {
            return categoryPath;
        }

        public void setCategoryPath(String categoryPath) {
            this.categoryPath = categoryPath;
        }

        public long getSupplierUserId() {
            return supplierUserId;
        }

        public void setSupplierUserId(long supplierUserId) {
            this.supplierUserId = supplierUserId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getGoodsModel() {
            return goodsModel;
        }

        public void setGoodsModel(String goodsModel) {
            this.goodsModel = goodsModel;
        }

        public Integer getGoodsStock() {
            return goodsStock;
        }

        public void setGoodsStock(Integer goodsStock) {
            this.goodsStock = goodsStock;
        }

        public Double getGoodsPrice() {
            return goodsPrice;
        }

        public void setGoodsPrice(Double goodsPrice) {
            this.goodsPrice = goodsPrice;
        }

        public String getMeasureUnit() {
            return measureUnit;
        }

        public void setMeasureUnit(String measureUnit) {
            this.measureUnit = measureUnit;
        }

        public String getMobileDescription() {
            return mobileDescription;
        }

        public void setMobileDescription(String mobileDescription) {
            this.mobileDescription = mobileDescription;
        }

        public String getKeywords() {
            return keywords;
        }

        public void setKeywords(String keywords) {
            this.keywords = keywords;
        }

        public Double getCostPrice() {
            return costPrice;
        }

        public void setCostPrice(Double costPrice) {
            this.costPrice = costPrice;
        }

        public GoodsBean() {
        }

        /**
         * Read order is not declaration order: priceType comes after goodsStock, matching
         * writeToParcel. A new field must be added at the same position in both methods. The
         * defaults of priceType and measureUnit are overwritten here.
         */
        protected GoodsBean(Parcel in) {
            this.categoryId = in.readLong();
            this.categoryName = in.readString();
            this.categoryPath = in.readString();
            this.supplierUserId = in.readLong();
            this.goodsName = in.readString();
            this.goodsModel = in.readString();
            // readValue returns Object, so each cast must match the boxed type that writeValue
            // stored. A stored null comes back as null and the cast still succeeds.
            this.goodsStock = (Integer) in.readValue(Integer.class.getClassLoader());
            this.priceType = in.readInt();
            this.goodsPrice = (Double) in.readValue(Double.class.getClassLoader());
            this.measureUnit = in.readString();
            this.mobileDescription = in.readString();
            this.keywords = in.readString();
            this.costPrice = (Double) in.readValue(Double.class.getClassLoader());
            this.status = (Integer) in.readValue(Integer.class.getClassLoader());
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes all fourteen fields. The nullable boxed ones use writeValue, and the primitives
         * use writeInt or writeLong. For example, goodsStock null with priceType 1 writes a
         * null-tagged value and then the int 1.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(this.categoryId);
            dest.writeString(this.categoryName);
            dest.writeString(this.categoryPath);
            dest.writeLong(this.supplierUserId);
            dest.writeString(this.goodsName);
            dest.writeString(this.goodsModel);
            dest.writeValue(this.goodsStock);
            dest.writeInt(this.priceType);
            dest.writeValue(this.goodsPrice);
            dest.writeString(this.measureUnit);
            dest.writeString(this.mobileDescription);
            dest.writeString(this.keywords);
            dest.writeValue(this.costPrice);
            dest.writeValue(this.status);
        }

        public static final Creator<GoodsBean> CREATOR = new Creator<GoodsBean>() {
            @Override
            public GoodsBean createFromParcel(Parcel source) {
                return new GoodsBean(source);
            }

            @Override
            public GoodsBean[] newArray(int size) {
                return new GoodsBean[size];
            }
        };
    }

    /**
     * One SKU entry: the joined attribute value ids, a name, a nullable stock and a nullable
     * spot-trade flag, all parcelled in declaration order.
     */
    public static class SkuListBean implements Parcelable {
        /**
         * saleAttrValueIds : 1231136:1231141
         * skuName : goodstest M 红
         * skuStock : null
         * isSpotTrade : 0
         */

        private String saleAttrValueIds;//规格id用冒号分割
        private String skuName;
        /**
         * skuStock is a Long so it can hold null, and writeValue carries that null through the
         * parcel.
         */
        private Long skuStock;
        private Integer isSpotTrade;

        public String getSaleAttrValueIds() {
            return saleAttrValueIds;
        }

        public void setSaleAttrValueIds(String saleAttrValueIds) {
            this.saleAttrValueIds = saleAttrValueIds;
        }

        public String getSkuName() {
            return skuName;
        }

        public void setSkuName(String skuName) {
            this.skuName = skuName;
        }

        public Long getSkuStock() {
            return skuStock;
        }

        public void setSkuStock(Long skuStock) {
            this.skuStock = skuStock;
        }

        public Integer getIsSpotTrade() {
            return isSpotTrade;
        }

        public void setIsSpotTrade(Integer isSpotTrade) {
            this.isSpotTrade = isSpotTrade;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.saleAttrValueIds);
            dest.writeString(this.skuName);
            dest.writeValue(this.skuStock);
            dest.writeValue(this.isSpotTrade);
        }

        public SkuListBean() {
        }

        /**
         * Reads the four values in the order writeToParcel wrote them. The casts to Long and
         * Integer must match the boxed types that were written.
         */
        protected SkuListBean(Parcel in) {
            this.saleAttrValueIds = in.readString();
            this.skuName = in.readString();
            this.skuStock = (Long) in.readValue(Long.class.getClassLoader());
            this.isSpotTrade = (Integer) in.readValue(Integer.class.getClassLoader());
        }

        public static final Creator<SkuListBean> CREATOR = new Creator<SkuListBean>() {
            @Override
            public SkuListBean createFromParcel(Parcel source) {
                return new SkuListBean(source);
            }

            @Override
            public SkuListBean[] newArray(int size) {
                return new SkuListBean[size];
            }
        };
    }

    /**
     * Holds up to three tiers as fixed pairs: minimum quantity n with price n. Every field is
     * nullable and parcelled with writeValue, so a tier can be left null. Unlike
     * WholesalePriceListBean1 it carries no attribute id string.
     */
    public static class WholesalePriceListBean implements Parcelable {

        private Integer minGoodsNum1;
        private Double intervalPrices1;
        private Integer minGoodsNum2;
        private Double intervalPrices2;
        private Integer minGoodsNum3;
        private Double intervalPrices3;

        public Integer getMinGoodsNum1() {
            return minGoodsNum1;
        }

        public void setMinGoodsNum1(Integer minGoodsNum1) {
            this.minGoodsNum1 = minGoodsNum1;
        }

        public Double getIntervalPrices1() {
            return intervalPrices1;
        }

        public void setIntervalPrices1(Double intervalPrices1) {
            this.intervalPrices1 = intervalPrices1;
        }

        public Integer getMinGoodsNum2() {
            return minGoodsNum2;
        }

        public void setMinGoodsNum2(Integer minGoodsNum2) {
            this.minGoodsNum2 = minGoodsNum2;
        }

        public Double getIntervalPrices2() {
            return intervalPrices2;
        }

        public void setIntervalPrices2(Double intervalPrices2) {
            this.intervalPrices2 = intervalPrices2;
        }

        public Integer getMinGoodsNum3() {
            return minGoodsNum3;
        }

        public void setMinGoodsNum3(Integer minGoodsNum3) {
            this.minGoodsNum3 = minGoodsNum3;
        }

        public Double getIntervalPrices3() {
            return intervalPrices3;
        }

        public void setIntervalPrices3(Double intervalPrices3) {
            this.intervalPrices3 = intervalPrices3;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the pairs tier by tier, quantity then price, and the constructor reads them back
         * the same way.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeValue(this.minGoodsNum1);
            dest.writeValue(this.intervalPrices1);
            dest.writeValue(this.minGoodsNum2);
            dest.writeValue(this.intervalPrices2);
            dest.writeValue(this.minGoodsNum3);
            dest.writeValue(this.intervalPrices3);
        }

        public WholesalePriceListBean() {
        }

        protected WholesalePriceListBean(Parcel in) {
            this.minGoodsNum1 = (Integer) in.readValue(Integer.class.getClassLoader());
            this.intervalPrices1 = (Double) in.readValue(Double.class.getClassLoader());
            this.minGoodsNum2 = (Integer) in.readValue(Integer.class.getClassLoader());
            this.intervalPrices2 = (Double) in.readValue(Double.class.getClassLoader());
            this.minGoodsNum3 = (Integer) in.readValue(Integer.class.getClassLoader());
            this.intervalPrices3 = (Double) in.readValue(Double.class.getClassLoader());
        }

        public static final Creator<WholesalePriceListBean> CREATOR = new Creator<WholesalePriceListBean>() {
            @Override
            public WholesalePriceListBean createFromParcel(Parcel source) {
                return new WholesalePriceListBean(source);
            }

            @Override
            public WholesalePriceListBean[] newArray(int size) {
                return new WholesalePriceListBean[size];
            }
        };
    }

    /**
     * One wholesale tier: a minimum quantity, a price and an attribute-id string. Unlike the other
     * beans it encodes nulls by hand with a presence byte instead of writeValue, so its parcel
     * layout is not interchangeable with WholesalePriceListBean's.
     */
    public static class WholesalePriceListBean1 implements Parcelable {

        private Integer minNum;
        private Double wholesalePrice;
        /**
         * Starts with a fixed non-null string, so a new tier parcels that text unless
         * setSaleAttrValueIds replaces it.
         */
        private String saleAttrValueIds = "meanless";

        public WholesalePriceListBean1() {
        }

        /**
         * Each nullable number is preceded by a byte: 0 means null and nothing follows, and any
         * other value means the number follows. For example, minNum 10 with wholesalePrice null is
         * read as byte 1, int 10, byte 0, then the string.
         */
        protected WholesalePriceListBean1(Parcel in) {
            if (in.readByte() == 0) {
                minNum = null;
            } else {
                minNum = in.readInt();
            }
            if (in.readByte() == 0) {
                wholesalePrice = null;
            } else {
                wholesalePrice = in.readDouble();
            }
            saleAttrValueIds = in.readString();
        }

        public static final Creator<WholesalePriceListBean1> CREATOR = new Creator<WholesalePriceListBean1>() {
            @Override
            public WholesalePriceListBean1 createFromParcel(Parcel in) {
                return new WholesalePriceListBean1(in);
            }

            @Override
            public WholesalePriceListBean1[] newArray(int size) {
                return new WholesalePriceListBean1[size];
            }
        };

        public Integer getMinNum() {
            return minNum;
        }

        public void setMinNum(Integer minNum) {
            this.minNum = minNum;
        }

        public Double getWholesalePrice() {
            return wholesalePrice;
        }

        public void setWholesalePrice(Double wholesalePrice) {
            this.wholesalePrice = wholesalePrice;
        }

        public String getSaleAttrValueIds() {
            return saleAttrValueIds;
        }

        public void setSaleAttrValueIds(String saleAttrValueIds) {
            this.saleAttrValueIds = saleAttrValueIds;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the same layout the constructor reads. The null checks come before writeInt and
         * writeDouble because those take primitives, and unboxing a null Integer or Double would
         * throw NullPointerException.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            if (minNum == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(minNum);
            }
            if (wholesalePrice == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeDouble(wholesalePrice);
            }
            // writeString accepts null, and the constructor's readString returns it as null.
            dest.writeString(saleAttrValueIds);
        }
    }
}
