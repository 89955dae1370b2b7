/*
 * Holds one product category. It carries the parent id and path, names in several languages, a
 * picture, the level, pricing and sort fields, audit times and names, and two screen-side values:
 * whether it is picked and a picked count. It extends BaseAdapterItem so it can sit in an adapter
 * list. It implements Parcelable: writeToParcel writes every field, including the inherited
 * position, and the Parcel constructor reads them back in the same order, with CREATOR linking the
 * two.
 */
package com.ralsavan.country.seller.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;

/**
 * A product category (three levels deep, level 1 at the top); mapped field by field from
 * CategoryEntity. selected is the pick state on the category screens.
 */
public class CategoryModel extends BaseAdapterItem implements Parcelable {

    /**
     * id and parentId are primitive longs, so both read as 0 when unset.
     */
    private long id;
    private long parentId;
    /**
     * Held as one string. Nothing here splits it or checks it against parentId.
     */
    private String categoryPath;
    /**
     * Kept beside the per-language names. No getter chooses a language, so callers decide which
     * field to show.
     */
    private String categoryName;
    private String categoryNameZh;
    private String categoryNameEn;
    private String categoryNameFr;
    private String categoryNameAr;
    private String categoryNameSw;
    private String categoryNamePt;
    private String categoryNameEs;
    private String pictureUrl;
    /**
     * Plain int with no range check. It is 0 when unset, which falls outside the three levels the
     * class comment describes.
     */
    private int level;
    private String remark;
    private String measureUnit;
    /**
     * Both flags are ints written with writeInt. Nothing here limits them to 0 or 1.
     */
    private int isShowInNav;
    private int isEnabled;
    private int priceGradeNum;
    /**
     * A double, so amounts may carry binary rounding, for example 0.1 + 0.2 is not exactly 0.3.
     */
    private double upperPrice;
    /**
     * Primitive int, 0 when unset, unlike AppToDoConfigModel's nullable sortOrder.
     */
    private int sortOrder;
    private String keywords;
    private int siteStatus;
    /**
     * The time fields are plain strings, with no parsing or format check.
     */
    private String createTime;
    /**
     * creatorId and updatorId are strings while deletorId is a long. The Parcel code follows each
     * field's type, so changing a type means changing its write call and its read call together.
     */
    private String creatorId;
    private String creatorName;
    private String updateTime;
    private String updatorId;
    private String updatorName;
    private String deleteTime;
    private long deletorId;
    private String deletorName;
    private String parentName;
    /**
     * parent and children are single strings, not linked CategoryModel objects. Nothing here
     * parses them.
     */
    private String parent;
    private String children;
    private int attributeCount;
    /**
     * False until set. Neither this flag nor selectedCount updates the other, and
     * CategoryParentItem keeps its own separate count.
     */
    private boolean selected;
    /**
     * A long with no link to selected, so whoever flips a pick must update this count as well.
     */
    private long selectedCount;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getParentId() {
        return parentId;
    }

    public void setParentId(long parentId) {
        this.parentId = parentId;
    }

    public String getCategoryPath() {
        return categoryPath;
    }

    public void setCategoryPath(String categoryPath) {
        this.categoryPath = categoryPath;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getCategoryNameZh() {
        return categoryNameZh;
    }

    public void setCategoryNameZh(String categoryNameZh) {
        this.categoryNameZh = categoryNameZh;
    }

    public String getCategoryNameEn() {
        return categoryNameEn;
    }

    public void setCategoryNameEn(String categoryNameEn) {
        this.categoryNameEn = categoryNameEn;
    }

    public String getCategoryNameFr() {
        return categoryNameFr;
    }

    public void setCategoryNameFr(String categoryNameFr) {
        this.categoryNameFr = categoryNameFr;
    }

    public String getCategoryNameAr() {
        return categoryNameAr;
    }

    public void setCategoryNameAr(String categoryNameAr) {
        this.categoryNameAr = categoryNameAr;
    }

    public String getCategoryNameSw() {
        return categoryNameSw;
    }

    public void setCategoryNameSw(String categoryNameSw) {
        this.categoryNameSw = categoryNameSw;
    }

    public String getCategoryNamePt() {
        return categoryNamePt;
    }

    public void setCategoryNamePt(String categoryNamePt) {
        this.categoryNamePt = categoryNamePt;
    }

    public String getCategoryNameEs() {
        return categoryNameEs;
    }

    public void setCategoryNameEs(String categoryNameEs) {
        this.categoryNameEs = categoryNameEs;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getMeasureUnit() {
        return measureUnit;
    }

    public void setMeasureUnit(String measureUnit) {
        this.measureUnit = measureUnit;
    }

    public int getIsShowInNav() {
        return isShowInNav;
    }

    public void setIsShowInNav(int isShowInNav) {
        this.isShowInNav = isShowInNav;
    }

    public int getIsEnabled() {
        return isEnabled;
    }

    public void setIsEnabled(int isEnabled) {
        this.isEnabled = isEnabled;
    }

    public int getPriceGradeNum() {
        return priceGradeNum;
    }

    public void setPriceGradeNum(int priceGradeNum) {
        this.priceGradeNum = priceGradeNum;
    }

    public double getUpperPrice() {
        return upperPrice;
    }

    public void setUpperPrice(double upperPrice) {
        this.upperPrice = upperPrice;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public int getSiteStatus() {
        return siteStatus;
    }

    public void setSiteStatus(int siteStatus) {
        this.siteStatus = siteStatus;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreatorId() {
        return creatorId;
    }

    public void setCreatorId(String creatorId) {
        this.creatorId = creatorId;
    }

    public String getCreatorName() {
        return creatorName;
    }

    public void setCreatorName(String creatorName) {
        this.creatorName = creatorName;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getUpdatorId() {
        return updatorId;
    }

    public void setUpdatorId(String updatorId) {
        this.updatorId = updatorId;
    }

    public String getUpdatorName() {
        return updatorName;
    }

    public void setUpdatorName(String updatorName) {
        this.updatorName = updatorName;
    }

    public String getDeleteTime() {
        return deleteTime;
    }

    public void setDeleteTime(String deleteTime) {
        this.deleteTime = deleteTime;
    }

    public long getDeletorId() {
        return deletorId;
    }

    public void setDeletorId(long deletorId) {
        this.deletorId = deletorId;
    }

    public String getDeletorName() {
        return deletorName;
    }

    public void setDeletorName(String deletorName) {
        this.deletorName = deletorName;
    }

    public String getParentName() {
        return parentName;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public String getParent() {
        return parent;
    }

    public void setParent(String parent) {
        this.parent = parent;
    }

    public String getChildren() {
        return children;
    }

    public void setChildren(String children) {
        this.children = children;
    }

    public int getAttributeCount() {
        return attributeCount;
    }

    public void setAttributeCount(int attributeCount) {
        this.attributeCount = attributeCount;
    }

    public long getSelectedCount() {
        return selectedCount;
    }

    public void setSelectedCount(long selectedCount) {
        this.selectedCount = selectedCount;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Leaves every field at its default: 0, false or null.
     */
    public CategoryModel() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields go out in a fixed order that the Parcel constructor mirrors line for line. A
        // Parcel holds no field names, so a swapped or missing field shifts every later read.
        dest.writeLong(this.id);
        dest.writeLong(this.parentId);
        dest.writeString(this.categoryPath);
        dest.writeString(this.categoryName);
        dest.writeString(this.categoryNameZh);
        dest.writeString(this.categoryNameEn);
        dest.writeString(this.categoryNameFr);
        dest.writeString(this.categoryNameAr);
        dest.writeString(this.categoryNameSw);
        dest.writeString(this.categoryNamePt);
        dest.writeString(this.categoryNameEs);
        dest.writeString(this.pictureUrl);
        dest.writeInt(this.level);
        dest.writeString(this.remark);
        dest.writeString(this.measureUnit);
        dest.writeInt(this.isShowInNav);
        dest.writeInt(this.isEnabled);
        dest.writeInt(this.priceGradeNum);
        // writeDouble keeps the full double, so upperPrice comes back unchanged.
        dest.writeDouble(this.upperPrice);
        dest.writeInt(this.sortOrder);
        dest.writeString(this.keywords);
        dest.writeInt(this.siteStatus);
        dest.writeString(this.createTime);
        dest.writeString(this.creatorId);
        dest.writeString(this.creatorName);
        dest.writeString(this.updateTime);
        dest.writeString(this.updatorId);
        dest.writeString(this.updatorName);
        dest.writeString(this.deleteTime);
        // Written with writeLong, so it must be read with readLong at the same position.
        dest.writeLong(this.deletorId);
        dest.writeString(this.deletorName);
        dest.writeString(this.parentName);
        dest.writeString(this.parent);
        dest.writeString(this.children);
        dest.writeInt(this.attributeCount);
        // selected goes out as one byte, 1 for true and 0 for false.
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
        dest.writeLong(this.selectedCount);
        // position comes from BaseAdapterItem and goes last, so the read side must also take it
        // last.
        dest.writeInt(this.position);
    }

    protected CategoryModel(Parcel in) {
        // Reads in the same order as writeToParcel. For example, the first two longs are id and
        // then parentId, and reading them swapped would give a category its own id as parent.
        this.id = in.readLong();
        this.parentId = in.readLong();
        this.categoryPath = in.readString();
        this.categoryName = in.readString();
        this.categoryNameZh = in.readString();
        this.categoryNameEn = in.readString();
        this.categoryNameFr = in.readString();
        this.categoryNameAr = in.readString();
        this.categoryNameSw = in.readString();
        this.categoryNamePt = in.readString();
        this.categoryNameEs = in.readString();
        this.pictureUrl = in.readString();
        this.level = in.readInt();
        this.remark = in.readString();
        this.measureUnit = in.readString();
        this.isShowInNav = in.readInt();
        this.isEnabled = in.readInt();
        this.priceGradeNum = in.readInt();
        this.upperPrice = in.readDouble();
        this.sortOrder = in.readInt();
        this.keywords = in.readString();
        this.siteStatus = in.readInt();
        this.createTime = in.readString();
        this.creatorId = in.readString();
        this.creatorName = in.readString();
        this.updateTime = in.readString();
        this.updatorId = in.readString();
        this.updatorName = in.readString();
        this.deleteTime = in.readString();
        this.deletorId = in.readLong();
        this.deletorName = in.readString();
        this.parentName = in.readString();
        this.parent = in.readString();
        this.children = in.readString();
        this.attributeCount = in.readInt();
        // Any nonzero byte gives true. writeToParcel only ever writes 1 or 0.
        this.selected = in.readByte() != 0;
        this.selectedCount = in.readLong();
        // Restores the inherited position, so a rebuilt item has the position value it had when
        // written.
        this.position = in.readInt();
    }

    /**
     * Android finds this public static CREATOR by name when reading a CategoryModel.
     * CategoryListResultModel's createTypedArrayList uses it too.
     */
    public static final Creator<CategoryModel> CREATOR = new Creator<CategoryModel>() {
        @Override
        public CategoryModel createFromParcel(Parcel source) {
            return new CategoryModel(source);
        }

        @Override
        public CategoryModel[] newArray(int size) {
            // Returns an array of the given size filled with nulls, which the Parcel code then
            // fills.
            return new CategoryModel[size];
        }
    };
}
