package com.ralsavan.country.seller.part10;

/** The seed seller the tests log in as (seller01 in stubs/server/seed.json). */
final class Session {

    static final long SELLER = 10001L;

    private Session() {
    }
}
