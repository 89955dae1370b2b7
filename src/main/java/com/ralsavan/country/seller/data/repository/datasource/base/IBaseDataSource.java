/*
 * Marker interface with no methods, extended by the data source interfaces and by
 * BaseRemoteDataSource.
 */
package com.ralsavan.country.seller.data.repository.datasource.base;

public interface IBaseDataSource {
}
