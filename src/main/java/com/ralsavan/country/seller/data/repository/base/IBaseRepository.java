/*
 * Marker interface with no methods, implemented by BaseRepository.
 */
package com.ralsavan.country.seller.data.repository.base;

public interface IBaseRepository {
}
