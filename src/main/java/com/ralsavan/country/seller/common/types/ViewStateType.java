package com.ralsavan.country.seller.common.types;

/**
 * Which error presentation a state view shows: a server error, a network error, an unknown error
 * or an empty result.
 */
public enum ViewStateType {
    // 服务器错误
    STATE_ERROR_SERVER,
    // 网络错误
    STATE_ERROR_NET,
    // 未知错误
    STATE_ERROE_UNKNOW,
    // 没有数据
    STATE_NO_DATA
}
