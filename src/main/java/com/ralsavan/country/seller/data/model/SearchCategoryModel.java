/*
 * Holds one goods category for search as an adapter list item: a nullable id and parentId, plus
 * English, Chinese and French names in three numbered groups. equals and hashCode depend only on
 * id and parentId, so two items with the same ids but different names count as equal in sets, maps
 * and list lookups. writeToParcel and the Parcel constructor carry the two Longs with
 * writeValue/readValue so that null survives the trip, and they also carry the inherited position.
 * SearchCategoryResultModel rebuilds lists of these through CREATOR.
 */
package com.ralsavan.country.seller.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;

/**
 * 搜索 商品类目
 */

public class SearchCategoryModel extends BaseAdapterItem implements Parcelable {

    /**
     * Boxed Long rather than long, so an unset id or parentId stays null; equals, hashCode and the
     * Parcel code each handle that null.
     */
    private Long id, parentId;
    /**
     * Nine name strings: groups 1, 2 and 3, each with an En, Zh and Fr value; all are optional and
     * none take part in equality.
     */
    private String categoryNameEn1, categoryNameZh1, categoryNameFr1
            , categoryNameEn2, categoryNameZh2, categoryNameFr2
            , categoryNameEn3, categoryNameZh3, categoryNameFr3
            ;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getParentId() {
        return parentId;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    public String getCategoryNameEn1() {
        return categoryNameEn1;
    }

    public void setCategoryNameEn1(String categoryNameEn1) {
        this.categoryNameEn1 = categoryNameEn1;
    }

    public String getCategoryNameZh1() {
        return categoryNameZh1;
    }

    public void setCategoryNameZh1(String categoryNameZh1) {
        this.categoryNameZh1 = categoryNameZh1;
    }

    public String getCategoryNameFr1() {
        return categoryNameFr1;
    }

    public void setCategoryNameFr1(String categoryNameFr1) {
        this.categoryNameFr1 = categoryNameFr1;
    }

    public String getCategoryNameEn2() {
        return categoryNameEn2;
    }

    public void setCategoryNameEn2(String categoryNameEn2) {
        this.categoryNameEn2 = categoryNameEn2;
    }

    public String getCategoryNameZh2() {
        return categoryNameZh2;
    }

    public void setCategoryNameZh2(String categoryNameZh2) {
        this.categoryNameZh2 = categoryNameZh2;
    }

    public String getCategoryNameFr2() {
        return categoryNameFr2;
    }

    public void setCategoryNameFr2(String categoryNameFr2) {
        this.categoryNameFr2 = categoryNameFr2;
    }

    public String getCategoryNameEn3() {
        return categoryNameEn3;
    }

    public void setCategoryNameEn3(String categoryNameEn3) {
        this.categoryNameEn3 = categoryNameEn3;
    }

    public String getCategoryNameZh3() {
        return categoryNameZh3;
    }

    public void setCategoryNameZh3(String categoryNameZh3) {
        this.categoryNameZh3 = categoryNameZh3;
    }

    public String getCategoryNameFr3() {
        return categoryNameFr3;
    }

    public void setCategoryNameFr3(String categoryNameFr3) {
        this.categoryNameFr3 = categoryNameFr3;
    }

    /**
     * Compares only id and parentId, treating null as equal to null, and ignores all names. For
     * example, id=5, parentId=1 matches id=5, parentId=1 whatever the names are, while
     * parentId=null does not match parentId=0. The getClass check means an instance never equals
     * one of a different runtime class, even a subclass.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SearchCategoryModel that = (SearchCategoryModel) o;

        if (id != null ? !id.equals(that.id) : that.id != null) return false;
        return parentId != null ? parentId.equals(that.parentId) : that.parentId == null;

    }

    @Override
    public int hashCode() {
        // Each Long is folded to an int by XOR of its high and low halves, and a null one counts
        // as 0. For example, id=1 and parentId=2 give 1*31+2 = 33. This stays consistent with
        // equals because it uses the same two fields.
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (parentId != null ? parentId.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "SearchCategoryModel{" +
                "id=" + id +
                ", parentId=" + parentId +
                ", categoryNameEn1='" + categoryNameEn1 + '\'' +
                ", categoryNameZh1='" + categoryNameZh1 + '\'' +
                ", categoryNameFr1='" + categoryNameFr1 + '\'' +
                ", categoryNameEn2='" + categoryNameEn2 + '\'' +
                ", categoryNameZh2='" + categoryNameZh2 + '\'' +
                ", categoryNameFr2='" + categoryNameFr2 + '\'' +
                ", categoryNameEn3='" + categoryNameEn3 + '\'' +
                ", categoryNameZh3='" + categoryNameZh3 + '\'' +
                ", categoryNameFr3='" + categoryNameFr3 + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Layout: two nullable Long values, nine names in En/Zh/Fr order for levels 1 to 3, then the inherited
     * position. The constructor below must read the same sequence.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.id);
        dest.writeValue(this.parentId);
        dest.writeString(this.categoryNameEn1);
        dest.writeString(this.categoryNameZh1);
        dest.writeString(this.categoryNameFr1);
        dest.writeString(this.categoryNameEn2);
        dest.writeString(this.categoryNameZh2);
        dest.writeString(this.categoryNameFr2);
        dest.writeString(this.categoryNameEn3);
        dest.writeString(this.categoryNameZh3);
        dest.writeString(this.categoryNameFr3);
        dest.writeInt(this.position);
    }

    /**
     * readValue returns the boxed Long or null that writeValue stored; the cast relies on this
     * slot holding a Long, so the read order must match writeToParcel exactly.
     */
    protected SearchCategoryModel(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.parentId = (Long) in.readValue(Long.class.getClassLoader());
        this.categoryNameEn1 = in.readString();
        this.categoryNameZh1 = in.readString();
        this.categoryNameFr1 = in.readString();
        this.categoryNameEn2 = in.readString();
        this.categoryNameZh2 = in.readString();
        this.categoryNameFr2 = in.readString();
        this.categoryNameEn3 = in.readString();
        this.categoryNameZh3 = in.readString();
        this.categoryNameFr3 = in.readString();
        // position comes last, after the nine names, matching the final writeInt in writeToParcel.
        this.position = in.readInt();
    }

    /**
     * Android looks up this static CREATOR to rebuild instances, and SearchCategoryResultModel
     * passes it to createTypedArrayList; newArray only allocates an array of nulls.
     */
    public static final Creator<SearchCategoryModel> CREATOR = new Creator<SearchCategoryModel>() {
        @Override
        public SearchCategoryModel createFromParcel(Parcel source) {
            return new SearchCategoryModel(source);
        }

        @Override
        public SearchCategoryModel[] newArray(int size) {
            return new SearchCategoryModel[size];
        }
    };
}
