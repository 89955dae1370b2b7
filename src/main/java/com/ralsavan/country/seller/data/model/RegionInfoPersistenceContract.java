/*
 * Defines the stored table name and column names for region records as string constants in the
 * nested Entry class; the outer class adds nothing to BasePersistenceContract.
 */
package com.ralsavan.country.seller.data.model;

import com.ralsavan.country.seller.framework.base.BaseColumns;
import com.ralsavan.country.seller.framework.constract.BasePersistenceContract;

public class RegionInfoPersistenceContract extends BasePersistenceContract {

    /* Inner class that defines the table contents */
    public static class Entry extends BaseColumns {
        /**
         * Each value is the literal name used wherever these constants are referenced, so renaming
         * a string changes the table or column that such code addresses.
         */
        public static final String TABLE_NAME = "region_infos";
        public static final String COLUMN_NAME_ID = "region_id";
        public static final String COLUMN_NAME_PARENT_ID = "region_parent_id";
        public static final String COLUMN_NAME_REGION_PARENT_NAME = "region_parent_name";
        public static final String COLUMN_NAME_REGION_NAME = "region_name";
        public static final String COLUMN_NAME_REGION_NAME_ZH = "region_name_zh";
        public static final String COLUMN_NAME_REGION_NAME_EN = "region_name_en";
        public static final String COLUMN_NAME_REGION_NAME_FR = "region_name_fr";
        /**
         * RegionInfoModel has no field matching this column; it keeps only the Zh, En and Fr names
         * alongside regionName.
         */
        public static final String COLUMN_NAME_REGION_NAME_CN = "region_name_cn";
        public static final String COLUMN_NAME_REGION_LEVEL = "region_level";
        public static final String COLUMN_NAME_REGION_COUNTRY_CODE = "region_country_code";
        public static final String COLUMN_NAME_REGION_COUNTRY_LOGO = "region_country_logo";
        public static final String COLUMN_NAME_REGION_PHONE_PREFIX = "region_phone_prefix";
        public static final String COLUMN_NAME_RESION_ASSOCIATE_CATEGORY = "region_associate_category";
    }
}
