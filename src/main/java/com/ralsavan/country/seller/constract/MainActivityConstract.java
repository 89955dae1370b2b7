/*
 * Minimal main-screen contract whose presenter returns two strings and stores a Data entity; the
 * view adds nothing to the base view.
 */
package com.ralsavan.country.seller.constract;

import com.ralsavan.country.seller.data.entity.Data;
import com.ralsavan.country.seller.framework.constract.BaseStateConstract;

public class MainActivityConstract extends BaseStateConstract {

    public interface View extends BaseStateConstract.View<Presenter>{

    }

    public interface Presenter extends BaseStateConstract.Presenter<View>{

        String sayHello();
        String bingo();

        void insertData(Data data);

    }

}
