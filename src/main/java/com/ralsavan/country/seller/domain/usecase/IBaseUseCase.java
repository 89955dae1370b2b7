/*
 * Empty marker interface with no methods, so implementers gain only a shared supertype.
 */
package com.ralsavan.country.seller.domain.usecase;

public interface IBaseUseCase {
}
