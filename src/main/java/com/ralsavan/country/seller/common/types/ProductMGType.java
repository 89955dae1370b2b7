package com.ralsavan.country.seller.common.types;

/**
 * 产品管理类型
 */

public enum ProductMGType {
    /**
     * Type is the string code for each list; position follows declaration order from 0 to 4.
     */
    ON_SALE("onSale", "On Sale(%s)", 0),
    DRAFT("draft", "Draft(%s)", 1),
    APPLY("apply", "Waiting for Approval(%s)", 2),
    OFF_SHELF("offShelf", "Off Shelf(%s)", 3),
    NO_PASS("noPass", "Approval not Pass(%s)", 4),

    ;

    private String type;

    /**
     * Contains %s for a count (a number, or the count text the product list delivers), e.g. "On Sale(%s)"
     * formatted with 12 gives "On Sale(12)".
     */
    private String displayName;

    private int position;

    ProductMGType(String type, String displayName, int position) {

        this.type = type;
        this.displayName = displayName;
        this.position = position;
    }


    public String getType() {
        return type;
    }

    public String getDisplayName() {
        return displayName;
    }

    public int getPosition() {
        return position;
    }

    @Override
    public String toString() {
        return "ProductMGType{" +
                "type='" + type + '\'' +
                ", displayName='" + displayName + '\'' +
                ", position=" + position +
                '}';
    }
}
