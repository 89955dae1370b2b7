/*
 * Caches one product category as a greenDAO row, with one name field per language, its place in
 * the tree, display flags, pricing limits and audit data. The class only stores values. Tree links
 * are plain ids and strings, so callers must build any parent–child structure themselves from id
 * and parentId.
 */
package com.ralsavan.country.seller.data.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A product category (category/listAll), cached locally for the category pickers.
 */
@Entity(nameInDb = "categories")
public class CategoryEntity {

    /**
     * A primitive long key, so it can never be null and every row must carry its own id; a new
     * object holds 0 until it is set.
     */
    @Id
    private long id;
    /**
     * Links to the parent's id; nothing here checks that such a row exists or that no cycle forms.
     */
    private long parentId;
    /**
     * Stored as given; the class neither builds nor splits it, so it can disagree with parentId if
     * one changes without the other.
     */
    private String categoryPath;
    /**
     * Kept apart from the per-language fields below; nothing here picks a language or falls back
     * from one to another.
     */
    private String categoryName;
    /**
     * The language suffixes Zh to Es are fixed fields, so adding a language means a new column, a
     * new constructor parameter and a new accessor pair.
     */
    private String categoryNameZh;
    private String categoryNameEn;
    private String categoryNameFr;
    private String categoryNameAr;
    private String categoryNameSw;
    private String categoryNamePt;
    private String categoryNameEs;
    private String pictureUrl;
    /**
     * Stored as given and never derived from the path or from parentId.
     */
    private int level;
    private String remark;
    private String measureUnit;
    /**
     * An int flag rather than a boolean; the class gives no meaning to particular values and keeps
     * whatever it is handed.
     */
    private int isShowInNav;
    /**
     * The same int-flag form as isShowInNav.
     */
    private int isEnabled;
    /**
     * Stored as given; the class does not relate it to upperPrice.
     */
    private int priceGradeNum;
    /**
     * A double; no rounding or currency handling happens here.
     */
    private double upperPrice;
    /**
     * A primitive int, so a missing order reads as 0 and sorts together with real zeros.
     */
    private int sortOrder;
    private String keywords;
    /**
     * An int kept as received; no meaning is assigned to its values here.
     */
    private int siteStatus;
    private String createTime;
    /**
     * creatorId and updatorId are text while deletorId is a long, so the three ids cannot be
     * compared without a conversion.
     */
    private String creatorId;
    private String creatorName;
    private String updateTime;
    private String updatorId;
    private String updatorName;
    /**
     * Text like the other times; nothing here parses it or hides rows that have it set.
     */
    private String deleteTime;
    private long deletorId;
    private String deletorName;
    private String parentName;
    /**
     * parent and children are plain strings, not CategoryEntity objects or lists, so nothing
     * resolves them into entities.
     */
    private String parent;
    private String children;
    /**
     * A stored count only; it is not computed from any attribute data here.
     */
    private int attributeCount;

    /**
     * Takes every column in declaration order; with this many neighbours of the same type, such as
     * the seven name strings, a swapped argument still compiles without complaint.
     */
    public CategoryEntity(long id, long parentId, String categoryPath, String categoryName, String categoryNameZh, String categoryNameEn, String categoryNameFr, String categoryNameAr, String categoryNameSw, String categoryNamePt, String categoryNameEs, String pictureUrl, int level, String remark, String measureUnit, int isShowInNav, int isEnabled, int priceGradeNum, double upperPrice, int sortOrder, String keywords, int siteStatus, String createTime, String creatorId, String creatorName, String updateTime, String updatorId, String updatorName, String deleteTime, long deletorId, String deletorName, String parentName, String parent, String children, int attributeCount) {
        this.id = id;
        this.parentId = parentId;
        this.categoryPath = categoryPath;
        this.categoryName = categoryName;
        this.categoryNameZh = categoryNameZh;
        this.categoryNameEn = categoryNameEn;
        this.categoryNameFr = categoryNameFr;
        this.categoryNameAr = categoryNameAr;
        this.categoryNameSw = categoryNameSw;
        this.categoryNamePt = categoryNamePt;
        this.categoryNameEs = categoryNameEs;
        this.pictureUrl = pictureUrl;
        this.level = level;
        this.remark = remark;
        this.measureUnit = measureUnit;
        this.isShowInNav = isShowInNav;
        this.isEnabled = isEnabled;
        this.priceGradeNum = priceGradeNum;
        this.upperPrice = upperPrice;
        this.sortOrder = sortOrder;
        this.keywords = keywords;
        this.siteStatus = siteStatus;
        this.createTime = createTime;
        this.creatorId = creatorId;
        this.creatorName = creatorName;
        this.updateTime = updateTime;
        this.updatorId = updatorId;
        this.updatorName = updatorName;
        this.deleteTime = deleteTime;
        this.deletorId = deletorId;
        this.deletorName = deletorName;
        this.parentName = parentName;
        this.parent = parent;
        this.children = children;
        this.attributeCount = attributeCount;
    }

    /**
     * Leaves every number at 0 and every string at null until the setters run.
     */
    public CategoryEntity() {
    }

    public long getId() {
        return this.id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getParentId() {
        return this.parentId;
    }

    public void setParentId(long parentId) {
        this.parentId = parentId;
    }

    public String getCategoryPath() {
        return this.categoryPath;
    }

    public void setCategoryPath(String categoryPath) {
        this.categoryPath = categoryPath;
    }

    public String getCategoryName() {
        return this.categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getCategoryNameZh() {
        return this.categoryNameZh;
    }

    public void setCategoryNameZh(String categoryNameZh) {
        this.categoryNameZh = categoryNameZh;
    }

    public String getCategoryNameEn() {
        return this.categoryNameEn;
    }

    public void setCategoryNameEn(String categoryNameEn) {
        this.categoryNameEn = categoryNameEn;
    }

    public String getCategoryNameFr() {
        return this.categoryNameFr;
    }

    public void setCategoryNameFr(String categoryNameFr) {
        this.categoryNameFr = categoryNameFr;
    }

    public String getCategoryNameAr() {
        return this.categoryNameAr;
    }

    public void setCategoryNameAr(String categoryNameAr) {
        this.categoryNameAr = categoryNameAr;
    }

    public String getCategoryNameSw() {
        return this.categoryNameSw;
    }

    public void setCategoryNameSw(String categoryNameSw) {
        this.categoryNameSw = categoryNameSw;
    }

    public String getCategoryNamePt() {
        return this.categoryNamePt;
    }

    public void setCategoryNamePt(String categoryNamePt) {
        this.categoryNamePt = categoryNamePt;
    }

    public String getCategoryNameEs() {
        return this.categoryNameEs;
    }

    public void setCategoryNameEs(String categoryNameEs) {
        this.categoryNameEs = categoryNameEs;
    }

    public String getPictureUrl() {
        return this.pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public int getLevel() {
        return this.level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getRemark() {
        return this.remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getMeasureUnit() {
        return this.measureUnit;
    }

    public void setMeasureUnit(String measureUnit) {
        this.measureUnit = measureUnit;
    }

    /**
     * The getter keeps the is prefix in its name, so bean-style tools see a property named
     * isShowInNav rather than showInNav.
     */
    public int getIsShowInNav() {
        return this.isShowInNav;
    }

    public void setIsShowInNav(int isShowInNav) {
        this.isShowInNav = isShowInNav;
    }

    public int getIsEnabled() {
        return this.isEnabled;
    }

    public void setIsEnabled(int isEnabled) {
        this.isEnabled = isEnabled;
    }

    public int getPriceGradeNum() {
        return this.priceGradeNum;
    }

    public void setPriceGradeNum(int priceGradeNum) {
        this.priceGradeNum = priceGradeNum;
    }

    public double getUpperPrice() {
        return this.upperPrice;
    }

    /**
     * Accepts any double, including a negative value; no limit is checked.
     */
    public void setUpperPrice(double upperPrice) {
        this.upperPrice = upperPrice;
    }

    public int getSortOrder() {
        return this.sortOrder;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public String getKeywords() {
        return this.keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public int getSiteStatus() {
        return this.siteStatus;
    }

    public void setSiteStatus(int siteStatus) {
        this.siteStatus = siteStatus;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreatorId() {
        return this.creatorId;
    }

    public void setCreatorId(String creatorId) {
        this.creatorId = creatorId;
    }

    public String getCreatorName() {
        return this.creatorName;
    }

    public void setCreatorName(String creatorName) {
        this.creatorName = creatorName;
    }

    public String getUpdateTime() {
        return this.updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getUpdatorId() {
        return this.updatorId;
    }

    public void setUpdatorId(String updatorId) {
        this.updatorId = updatorId;
    }

    public String getUpdatorName() {
        return this.updatorName;
    }

    public void setUpdatorName(String updatorName) {
        this.updatorName = updatorName;
    }

    public String getDeleteTime() {
        return this.deleteTime;
    }

    public void setDeleteTime(String deleteTime) {
        this.deleteTime = deleteTime;
    }

    /**
     * Returns 0 when no deletor was set, since the field is a primitive.
     */
    public long getDeletorId() {
        return this.deletorId;
    }

    public void setDeletorId(long deletorId) {
        this.deletorId = deletorId;
    }

    public String getDeletorName() {
        return this.deletorName;
    }

    public void setDeletorName(String deletorName) {
        this.deletorName = deletorName;
    }

    public String getParentName() {
        return this.parentName;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    /**
     * Returns the raw string; callers who want the parent entity must look it up by parentId.
     */
    public String getParent() {
        return this.parent;
    }

    public void setParent(String parent) {
        this.parent = parent;
    }

    public String getChildren() {
        return this.children;
    }

    public void setChildren(String children) {
        this.children = children;
    }

    public int getAttributeCount() {
        return this.attributeCount;
    }

    public void setAttributeCount(int attributeCount) {
        this.attributeCount = attributeCount;
    }

}
