/*
 * Component over BusModule alone that declares no provision methods; Initializer.init builds it
 * with a new BusModule instance.
 */
package com.ralsavan.country.seller.di.component.base;

import com.ralsavan.country.seller.di.module.base.BusModule;

import dagger.Component;

@Component(modules = BusModule.class)
public interface BusComponent {

    final class Initializer {

        private Initializer() {

        }

        public static BusComponent init() {

            return DaggerBusComponent.builder().busModule(new BusModule()).build();
        }
    }
}
