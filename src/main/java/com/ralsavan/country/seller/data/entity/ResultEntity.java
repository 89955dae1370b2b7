package com.ralsavan.country.seller.data.entity;

import com.ralsavan.country.seller.framework.bean.SingleResultBean;

/**
 * The generic result of TestService: code and message as every result, and "data" as Gson reads
 * it (maps and lists), left for the caller to interpret.
 */
public class ResultEntity extends SingleResultBean<Object> {
}
