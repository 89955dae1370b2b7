/*
 * Provides a SpecialModel whose number comes from a static counter shared by every SpecialModule.
 * Initialer hands out one lazily created module instance.
 */
package com.ralsavan.country.seller.di.module;

import android.content.Context;

import com.ralsavan.country.seller.data.model.SpecialModel;
import com.ralsavan.country.seller.di.scope.SpecialScope;
import com.ralsavan.country.seller.di.scope.base.ApplicationContext;

import dagger.Module;
import dagger.Provides;

@Module
public class SpecialModule {
    public static int count = 0;

    @SpecialScope
    @Provides
    SpecialModel provideSpecialModel(@ApplicationContext Context context) {
        // Each call adds 10 to count and keeps the last two digits. Calls yield 10, 20 and so on
        // up to 90, then 0 on the tenth call (count 100), then 10 on the eleventh (count 110).
        return new SpecialModel("Avery", (count += 10) % 100, context);
    }

    static public class Initialer {
        private Initialer() {}
        static SpecialModule instance;
        /**
         * Synchronized so that threads racing on the first call all receive the same instance.
         */
        static public synchronized SpecialModule getInstance() {
            if (instance == null) {
                instance = new SpecialModule();
            }
            return instance;
        }
    }
}
