package com.ralsavan.country.seller.data.service.base;

/**
 * Service with no calls of its own, for the data sources that only need a RetrofitCore.
 */
public interface BaseService {
}
