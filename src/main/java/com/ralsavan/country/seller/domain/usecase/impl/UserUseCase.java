/*
 * Empty use case with an injectable no-argument constructor; it holds no state and has no
 * behavior.
 */
package com.ralsavan.country.seller.domain.usecase.impl;

import com.ralsavan.country.seller.domain.usecase.IBaseUseCase;

import javax.inject.Inject;

public class UserUseCase implements IBaseUseCase {

    @Inject
    public UserUseCase() {

    }
}
