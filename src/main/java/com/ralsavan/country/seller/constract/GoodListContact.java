/*
 * Defines the View and Presenter pair for a goods list that loads by category id, brand id,
 * keyword or supplier. The View receives its parameters, shows ProductsListBeen products and
 * handles item clicks from GoodlistAdapter. The Presenter offers one loader per source, each paged
 * by an int page number. Around each load it provides a hook before loading and hooks after
 * success or failure.
 */
package com.ralsavan.country.seller.constract;

import com.ralsavan.country.seller.data.model.ProductsListBeen;
import com.ralsavan.country.seller.framework.constract.BaseStateConstract;
import com.ralsavan.country.seller.framework.presenter.IBaseStatePresenter;
import com.ralsavan.country.seller.framework.view.base.IBaseStateView;
import com.ralsavan.country.seller.presentation.view.adapter.GoodlistAdapter;

import java.util.List;

public class GoodListContact extends BaseStateConstract {
    /**
     * Interface fields are implicitly public static final, so the modifiers written on the tag
     * constants change nothing. The same set of constants is repeated in the other goods list
     * contracts.
     */
    public interface View extends IBaseStateView<Presenter>, GoodlistAdapter.OnItemClickLitener {
        //商品status标记标识
        public static final String GoodlistTagStr = "GoodlistTag", GoodlistTagBrandId = "GoodlistTagBrandId",
                GoodlistTagKeyword = "GoodlistTagKeyword", GoodlistTagId = "GoodlistTagId", SourceActivity = "SourceActivity",
                 SupplierTagName = "SupplierTagName", SupplierIdFlag="SupplierIdFlag";

        /**
         * 接收参数
         */
        void receiveParameter();

        /**
         * 更新视图
         */
        void updateViewPage(List<ProductsListBeen.ResultEntity.ProductsEntity> productsList);
    }

    /**
     * Of the two getGoodlistDataByKeyword overloads, one takes only a page, so its keyword has to
     * come from state the presenter already holds. The other takes the keyword explicitly.
     */
    public interface Presenter extends IBaseStatePresenter<View> {
        /**
         * 加载数据
         */
        void loadData();

        /**
         * 获取商品目录信息
         * @param id  目录id
         */
        void getGoodlistDataById(int id);

        /**
         * 获取品牌数据
         * @param id 品牌id
         */
        void getGoodlistDataByBrandId(int id);

        /**
         * 根据关键词获取商品信息
         * @param page 页码
         */
        void getGoodlistDataByKeyword(int page);

        /**
         * 根据指定关键词获取商品信息
         * @param keyword   关键字
         * @param page      页码
         */
        void getGoodlistDataByKeyword(String keyword, int page);

        /**
         * 商家商品上游供应商关键字信息
         * @param id       商品id
         * @param keyword   关键字
         * @param page      页码
         */
        void getSupplierGoodsInfo(String id, String keyword, int page);

        /**
         * 获取商品列表
         * @param page 页码
         */
        void getAllSupplierGoodsInfo(int page);

        /**
         * 初始化刷新页面-在数据加载之前
         */
        void initRefreshPageBeforeDataLoad();

        /**
         * 初始化数据页面-失败 （成功和失败后关闭-刷新和更多）
         */
        void initDataPageAfterFailure();

        /**
         * 初始化数据页面-成功 （成功和失败后关闭-刷新和更多）
         */
        void initDataPageAfterSuccess();

        /**
         * 获取数据索引
         * @return
         */
        int getProductsIndex();
    }
}
