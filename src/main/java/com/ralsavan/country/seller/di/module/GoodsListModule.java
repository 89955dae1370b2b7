/*
 * Dagger module for four goods-list and delivery-notice screens. It stores the View objects given
 * to its constructors and binds each Contract's Presenter, plus IGoodlistDataSource, to a concrete
 * injected class that it returns unchanged. The two constructors fill disjoint sets of views, so
 * one instance serves either the single GoodListContact screen or the trio of my-shop, order and
 * delivery-notice screens. The view providers for the set that was not filled return null.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.DeliveryNoticeListFromContact;
import com.ralsavan.country.seller.constract.GoodListContact;
import com.ralsavan.country.seller.constract.GoodListFromMyShopContact;
import com.ralsavan.country.seller.constract.GoodListFromOrderContact;
import com.ralsavan.country.seller.data.repository.datasource.IGoodlistDataSource;
import com.ralsavan.country.seller.data.repository.datasource.impl.GoodsListRmDsImpl;
import com.ralsavan.country.seller.presentation.presenter.DeliveryNoticeListPresenter;
import com.ralsavan.country.seller.presentation.presenter.GoodlistFromMyShopPresenter;
import com.ralsavan.country.seller.presentation.presenter.GoodlistFromOrderPresenter;
import com.ralsavan.country.seller.presentation.presenter.GoodlistPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class GoodsListModule {

    private GoodListContact.View view;
    private GoodListFromMyShopContact.View view2;
    private GoodListFromOrderContact.View view3;
    private DeliveryNoticeListFromContact.View view4;

    /**
     * Leaves view2, view3 and view4 null, so provideView2, provideView3 and provideView4 return
     * null on a module built this way.
     */
    public GoodsListModule(GoodListContact.View view){
        this.view = view;
    }

    /**
     * Leaves view null, so provideView returns null on a module built this way.
     */
    public GoodsListModule(GoodListFromMyShopContact.View view2,
                           GoodListFromOrderContact.View view3,
                           DeliveryNoticeListFromContact.View view4
                           ){
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
    }

    @Provides
     GoodListContact.View provideView(){
        return view;
    }

    @Provides
     DeliveryNoticeListFromContact.View provideView4(){
        return view4;
    }

    @Provides
     GoodListFromMyShopContact.View provideView2(){
        return view2;
    }

    @Provides
     GoodListFromOrderContact.View provideView3(){
        return view3;
    }

    /**
     * Binds IGoodlistDataSource to GoodsListRmDsImpl by returning the injected instance as is.
     */
    @Provides
     IGoodlistDataSource provideCatRepo(GoodsListRmDsImpl rep){
        return rep;
    }

    @Provides
     GoodListContact.Presenter providePresenter(GoodlistPresenter presenter){
        return presenter;
    }

    @Provides
     GoodListFromMyShopContact.Presenter providePresenter2(GoodlistFromMyShopPresenter presenter){
        return presenter;
    }

    @Provides
     GoodListFromOrderContact.Presenter providePresenter3(GoodlistFromOrderPresenter presenter){
        return presenter;
    }

    @Provides
     DeliveryNoticeListFromContact.Presenter providePresenter4(DeliveryNoticeListPresenter presenter){
        return presenter;
    }
}
