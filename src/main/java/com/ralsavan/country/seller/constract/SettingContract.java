/*
 * Declares a settings View/Presenter pair. The presenter initialises login state and current
 * country-site info. The view offers login and logout states, a site display and a flag about
 * logging out from the current screen.
 */
package com.ralsavan.country.seller.constract;

import com.ralsavan.country.seller.data.model.CountrySiteInfoModel;
import com.ralsavan.country.seller.framework.constract.BaseStateConstract;

public class SettingContract extends BaseStateConstract {
    public interface View extends BaseStateConstract.View<Presenter> {
        void initStateLogin();
        void initStateLogout();
        void initCountrySiteInfo(CountrySiteInfoModel currentCountryInto);

        /**
         * Takes a boolean flag, with no other input declared for it.
         */
        void setLogoutFromCurrent(boolean current);
    }

    public interface Presenter extends BaseStateConstract.Presenter<SettingContract.View> {

        void initLoginState();
        void initCountrySiteInfo();
        void logout();
    }

}
