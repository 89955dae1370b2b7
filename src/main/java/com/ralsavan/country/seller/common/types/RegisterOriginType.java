/*
 * Defines the registration origins. toString() returns the stored string, which equals the
 * constant name in each case.
 */
package com.ralsavan.country.seller.common.types;

/**
 * 注册方法分类
 */

public enum RegisterOriginType {
    NORMAL("NORMAL"),
    FRIEND("FRIEND"),
    ACTIVITY("ACTIVITY"),
    ;

    private String type;

    RegisterOriginType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return type;
    }
}
