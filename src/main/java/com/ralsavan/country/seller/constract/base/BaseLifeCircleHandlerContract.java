/*
 * Declares a presenter whose methods mirror the Android lifecycle callbacks, so a host screen can
 * forward each one to its presenter. The View interface declares nothing.
 */
package com.ralsavan.country.seller.constract.base;

import android.os.Bundle;

import androidx.annotation.Nullable;

public class BaseLifeCircleHandlerContract {

    public interface View {

    }

    public interface Presenter {

        void onCreate(@Nullable Bundle savedInstanceState);

        void onStart();

        void onResume();

        void onPause();

        void onStop();

        void onSaveInstanceState(Bundle outState);

        void onDestroy();
    }
}
