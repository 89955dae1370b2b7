/*
 * Holds one app version record: an id and key, names and descriptions in seven languages, platform
 * and package fields, links, and two nested objects about the latest upgrade. It has no logic
 * beyond getters, setters and toString; each getter returns its field as stored, so a value that
 * was never set reads as null, or 0 for the nested int fields. The two nested classes declare the
 * same fields in a different order and share no parent type, so code that handles both must read
 * each one separately.
 */
package com.ralsavan.country.seller.data.entity;

public class AppVersionEntity {

    /**
     * Held as a String, so numeric ids keep any leading zeros and are never parsed here.
     */
    private String id;
    private String appKey;
    /**
     * The seven names from Zh to Sw are separate fields; none falls back to another when null, so
     * the caller picks the language.
     */
    private String appNameZh;
    private String appNameEn;
    private String appNameFr;
    private String appNameEs;
    private String appNamePt;
    private String appNameAr;
    private String appNameSw;
    /**
     * Stored as given; nothing here checks that it is a link.
     */
    private String appLogo;
    /**
     * A free String; nothing here limits it to a fixed set of values.
     */
    private String osType;
    private String packageName;
    /**
     * A single String, not a list; any splitting into separate codes is left to the reader.
     */
    private String languageCodes;
    /**
     * Separate from the appDownloadUrl in the nested upgrade objects; nothing here keeps the two
     * in step.
     */
    private String downloadUrl;
    private String detailUrl;
    /**
     * Same seven-language layout as the names, with no fallback between languages.
     */
    private String descriptionZh;
    private String descriptionEn;
    private String descriptionFr;
    private String descriptionEs;
    private String descriptionPt;
    private String descriptionAr;
    private String descriptionSw;

    /**
     * Both nested objects stay null until a setter fills them; the getters never create them.
     */
    private LatestAppUpgradeInfo latestAppUpgradeInfo;
    private LatestAppUpgradeLog latestAppUpgradeLog;

    /**
     * Returns null when no upgrade log was set.
     */
    public LatestAppUpgradeLog getLatestAppUpgradeLog() {
        return latestAppUpgradeLog;
    }

    public void setLatestAppUpgradeLog(LatestAppUpgradeLog latestAppUpgradeLog) {
        this.latestAppUpgradeLog = latestAppUpgradeLog;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    /**
     * Each name getter returns only its own language field.
     */
    public String getAppNameZh() {
        return appNameZh;
    }

    public void setAppNameZh(String appNameZh) {
        this.appNameZh = appNameZh;
    }

    public String getAppNameEn() {
        return appNameEn;
    }

    public void setAppNameEn(String appNameEn) {
        this.appNameEn = appNameEn;
    }

    public String getAppNameFr() {
        return appNameFr;
    }

    public void setAppNameFr(String appNameFr) {
        this.appNameFr = appNameFr;
    }

    public String getAppNameEs() {
        return appNameEs;
    }

    public void setAppNameEs(String appNameEs) {
        this.appNameEs = appNameEs;
    }

    public String getAppNamePt() {
        return appNamePt;
    }

    public void setAppNamePt(String appNamePt) {
        this.appNamePt = appNamePt;
    }

    public String getAppNameAr() {
        return appNameAr;
    }

    public void setAppNameAr(String appNameAr) {
        this.appNameAr = appNameAr;
    }

    /**
     * Last of the seven name accessors.
     */
    public String getAppNameSw() {
        return appNameSw;
    }

    public void setAppNameSw(String appNameSw) {
        this.appNameSw = appNameSw;
    }

    public String getAppLogo() {
        return appLogo;
    }

    public void setAppLogo(String appLogo) {
        this.appLogo = appLogo;
    }

    public String getOsType() {
        return osType;
    }

    public void setOsType(String osType) {
        this.osType = osType;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    /**
     * Returns the raw String exactly as it was set.
     */
    public String getLanguageCodes() {
        return languageCodes;
    }

    public void setLanguageCodes(String languageCodes) {
        this.languageCodes = languageCodes;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getDetailUrl() {
        return detailUrl;
    }

    public void setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
    }

    /**
     * Description getters, like the names, return one language field each.
     */
    public String getDescriptionZh() {
        return descriptionZh;
    }

    public void setDescriptionZh(String descriptionZh) {
        this.descriptionZh = descriptionZh;
    }

    public String getDescriptionEn() {
        return descriptionEn;
    }

    public void setDescriptionEn(String descriptionEn) {
        this.descriptionEn = descriptionEn;
    }

    public String getDescriptionFr() {
        return descriptionFr;
    }

    public void setDescriptionFr(String descriptionFr) {
        this.descriptionFr = descriptionFr;
    }

    public String getDescriptionEs() {
        return descriptionEs;
    }

    public void setDescriptionEs(String descriptionEs) {
        this.descriptionEs = descriptionEs;
    }

    public String getDescriptionPt() {
        return descriptionPt;
    }

    public void setDescriptionPt(String descriptionPt) {
        this.descriptionPt = descriptionPt;
    }

    public String getDescriptionAr() {
        return descriptionAr;
    }

    public void setDescriptionAr(String descriptionAr) {
        this.descriptionAr = descriptionAr;
    }

    /**
     * Last of the seven description accessors.
     */
    public String getDescriptionSw() {
        return descriptionSw;
    }

    public void setDescriptionSw(String descriptionSw) {
        this.descriptionSw = descriptionSw;
    }

    /**
     * Returns null when no upgrade info was set.
     */
    public LatestAppUpgradeInfo getLatestAppUpgradeInfo() {
        return latestAppUpgradeInfo;
    }

    public void setLatestAppUpgradeInfo(LatestAppUpgradeInfo latestAppUpgradeInfo) {
        this.latestAppUpgradeInfo = latestAppUpgradeInfo;
    }

    @Override
    public String toString() {
        // The label reads AppVersionBean, not the class name, and the two nested objects are left
        // out, so upgrade details never appear in this text. A null field prints inside quotes as
        // 'null'; with only id set to 7, the text begins AppVersionBean{id='7', appKey='null', and
        // continues the same way.
        return "AppVersionBean{" +
                "id='" + id + '\'' +
                ", appKey='" + appKey + '\'' +
                ", appNameZh='" + appNameZh + '\'' +
                ", appNameEn='" + appNameEn + '\'' +
                ", appNameFr='" + appNameFr + '\'' +
                ", appNameEs='" + appNameEs + '\'' +
                ", appNamePt='" + appNamePt + '\'' +
                ", appNameAr='" + appNameAr + '\'' +
                ", appNameSw='" + appNameSw + '\'' +
                ", appLogo='" + appLogo + '\'' +
                ", osType='" + osType + '\'' +
                ", packageName='" + packageName + '\'' +
                ", languageCodes='" + languageCodes + '\'' +
                ", downloadUrl='" + downloadUrl + '\'' +
                ", detailUrl='" + detailUrl + '\'' +
                ", descriptionZh='" + descriptionZh + '\'' +
                ", descriptionEn='" + descriptionEn + '\'' +
                ", descriptionFr='" + descriptionFr + '\'' +
                ", descriptionEs='" + descriptionEs + '\'' +
                ", descriptionPt='" + descriptionPt + '\'' +
                ", descriptionAr='" + descriptionAr + '\'' +
                ", descriptionSw='" + descriptionSw + '\'' +
                '}';
    }

    /**
     * A non-static inner class, so creating one in Java needs an enclosing instance, as in
     * entity.new LatestAppUpgradeInfo(). It does not override toString.
     */
    public class LatestAppUpgradeInfo {
        /**
         * isMustUpgrade and isDiffUpgrade are ints, not booleans, and read 0 when never set; this
         * class does not interpret them.
         */
        private int isMustUpgrade;
        private int isDiffUpgrade;
        private String appDownloadUrl;
        private String packageSize;
        private String versionName;
        /**
         * versionCode and versionName are independent fields; nothing checks that they agree.
         */
        private int versionCode;
        private String changeContentZh;
        private String changeContentEn;
        private String changeContentFr;
        private String changeContentEs;
        private String changeContentPt;
        private String changeContentAr;
        private String changeContentSw;
        /**
         * Kept apart from appDownloadUrl; the class does not choose between the two links.
         */
        private String patchDownloadUrl;

        /**
         * Returns the raw int; any comparison is up to the caller.
         */
        public int getIsMustUpgrade() {
            return isMustUpgrade;
        }

        public void setIsMustUpgrade(int isMustUpgrade) {
            this.isMustUpgrade = isMustUpgrade;
        }

        public String getPatchDownloadUrl() {
            return patchDownloadUrl;
        }

        public void setPatchDownloadUrl(String patchDownloadUrl) {
            this.patchDownloadUrl = patchDownloadUrl;
        }

        public int getIsDiffUpgrade() {
            return isDiffUpgrade;
        }

        public void setIsDiffUpgrade(int isDiffUpgrade) {
            this.isDiffUpgrade = isDiffUpgrade;
        }

        public String getAppDownloadUrl() {
            return appDownloadUrl;
        }

        public void setAppDownloadUrl(String appDownloadUrl) {
            this.appDownloadUrl = appDownloadUrl;
        }

        public String getPackageSize() {
            return packageSize;
        }

        public void setPackageSize(String packageSize) {
            this.packageSize = packageSize;
        }

        /**
         * The version name is a String, so comparing two of them orders by text, not by number.
         */
        public String getVersionName() {
            return versionName;
        }

        public void setVersionName(String versionName) {
            this.versionName = versionName;
        }

        /**
         * Any ordering between versions has to use this int, since the name is only text.
         */
        public int getVersionCode() {
            return versionCode;
        }

        public void setVersionCode(int versionCode) {
            this.versionCode = versionCode;
        }

        /**
         * The seven change texts follow the same language pattern as the outer names, with no
         * fallback between languages.
         */
        public String getChangeContentZh() {
            return changeContentZh;
        }

        public void setChangeContentZh(String changeContentZh) {
            this.changeContentZh = changeContentZh;
        }

        public String getChangeContentEn() {
            return changeContentEn;
        }

        public void setChangeContentEn(String changeContentEn) {
            this.changeContentEn = changeContentEn;
        }

        public String getChangeContentFr() {
            return changeContentFr;
        }

        public void setChangeContentFr(String changeContentFr) {
            this.changeContentFr = changeContentFr;
        }

        public String getChangeContentEs() {
            return changeContentEs;
        }

        public void setChangeContentEs(String changeContentEs) {
            this.changeContentEs = changeContentEs;
        }

        public String getChangeContentPt() {
            return changeContentPt;
        }

        public void setChangeContentPt(String changeContentPt) {
            this.changeContentPt = changeContentPt;
        }

        public String getChangeContentAr() {
            return changeContentAr;
        }

        public void setChangeContentAr(String changeContentAr) {
            this.changeContentAr = changeContentAr;
        }

        /**
         * Last of the change-text accessors in this class.
         */
        public String getChangeContentSw() {
            return changeContentSw;
        }

        public void setChangeContentSw(String changeContentSw) {
            this.changeContentSw = changeContentSw;
        }
    }

    /**
     * Also a non-static inner class with the same fields as LatestAppUpgradeInfo in a different
     * declaration order; the two types are unrelated, so values move between them only field by
     * field. It does not override toString.
     */
    public class LatestAppUpgradeLog {

        /**
         * Here versionName and versionCode are declared first; field order does not change how the
         * accessors behave.
         */
        private String versionName;
        private int versionCode;
        private String packageSize;
        /**
         * The same two int fields as in the info class, which also read 0 when unset.
         */
        private int isDiffUpgrade;
        private int isMustUpgrade;
        private String appDownloadUrl;
        private String patchDownloadUrl;
        private String changeContentZh;
        private String changeContentEn;
        private String changeContentFr;
        private String changeContentEs;
        private String changeContentPt;
        private String changeContentAr;
        private String changeContentSw;

        /**
         * Returns the raw int unchanged, with no mapping to a boolean.
         */
        public int getIsMustUpgrade() {
            return isMustUpgrade;
        }

        public void setIsMustUpgrade(int isMustUpgrade) {
            this.isMustUpgrade = isMustUpgrade;
        }

        public String getPatchDownloadUrl() {
            return patchDownloadUrl;
        }

        public void setPatchDownloadUrl(String patchDownloadUrl) {
            this.patchDownloadUrl = patchDownloadUrl;
        }

        public int getIsDiffUpgrade() {
            return isDiffUpgrade;
        }

        public void setIsDiffUpgrade(int isDiffUpgrade) {
            this.isDiffUpgrade = isDiffUpgrade;
        }

        /**
         * Separate from patchDownloadUrl; both may be set, or neither.
         */
        public String getAppDownloadUrl() {
            return appDownloadUrl;
        }

        public void setAppDownloadUrl(String appDownloadUrl) {
            this.appDownloadUrl = appDownloadUrl;
        }

        public String getPackageSize() {
            return packageSize;
        }

        public void setPackageSize(String packageSize) {
            this.packageSize = packageSize;
        }

        public String getVersionName() {
            return versionName;
        }

        public void setVersionName(String versionName) {
            this.versionName = versionName;
        }

        /**
         * Independent of versionName, as in the info class.
         */
        public int getVersionCode() {
            return versionCode;
        }

        public void setVersionCode(int versionCode) {
            this.versionCode = versionCode;
        }

        /**
         * Change texts again come per language, with one getter each.
         */
        public String getChangeContentZh() {
            return changeContentZh;
        }

        public void setChangeContentZh(String changeContentZh) {
            this.changeContentZh = changeContentZh;
        }

        public String getChangeContentEn() {
            return changeContentEn;
        }

        public void setChangeContentEn(String changeContentEn) {
            this.changeContentEn = changeContentEn;
        }

        public String getChangeContentFr() {
            return changeContentFr;
        }

        public void setChangeContentFr(String changeContentFr) {
            this.changeContentFr = changeContentFr;
        }

        public String getChangeContentEs() {
            return changeContentEs;
        }

        public void setChangeContentEs(String changeContentEs) {
            this.changeContentEs = changeContentEs;
        }

        public String getChangeContentPt() {
            return changeContentPt;
        }

        public void setChangeContentPt(String changeContentPt) {
            this.changeContentPt = changeContentPt;
        }

        public String getChangeContentAr() {
            return changeContentAr;
        }

        public void setChangeContentAr(String changeContentAr) {
            this.changeContentAr = changeContentAr;
        }

        public String getChangeContentSw() {
            return changeContentSw;
        }

        /**
         * Stores the value as given, null included, like every other setter in this file.
         */
        public void setChangeContentSw(String changeContentSw) {
            this.changeContentSw = changeContentSw;
        }
    }
}
