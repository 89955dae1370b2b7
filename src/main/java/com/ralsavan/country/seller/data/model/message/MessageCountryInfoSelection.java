/*
 * Message reporting a region selection with one of three type codes: a single selection, or an
 * item checked or unchecked in a multi-selection. The two-argument constructor leaves requestCode
 * at 0, and toString leaves requestCode out.
 */
package com.ralsavan.country.seller.data.model.message;

import com.ralsavan.country.seller.data.model.RegionInfoModel;

public class MessageCountryInfoSelection {

    public int requestCode;

    public static final int TYPT_SINGLE_SELECTED = 0;
    public static final int TYPT_MULTI_CHECKED = 1;
    public static final int TYPT_MULTI_UNCHECKED = 2;

    public int type;

    public RegionInfoModel regionInfoModel;

    public MessageCountryInfoSelection(int requestCode, int type, RegionInfoModel regionInfoModel) {
        this.requestCode = requestCode;
        this.type = type;
        this.regionInfoModel = regionInfoModel;
    }

    public MessageCountryInfoSelection(int type, RegionInfoModel regionInfoModel) {
        this.type = type;
        this.regionInfoModel = regionInfoModel;
    }

    @Override
    public String toString() {
        return "MessageCountryInfoSelection{" +
                "type=" + type +
                ", regionInfoModel=" + regionInfoModel +
                '}';
    }
}
