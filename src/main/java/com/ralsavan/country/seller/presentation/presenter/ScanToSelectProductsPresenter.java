/*
 * Looks up products by a scanned or typed goods or SKU id, by delivery notice id, or by order id,
 * and keeps the results for the scan-to-select screen. loadGoodsBySkuOrGoodsId fetches a product
 * on the io scheduler and splits it into one GoodsListBean per SKU not already held. It then
 * appends to goodsList, goodsSkuBeans, dataList and the ConstSelectedProducts store before telling
 * the view through queryGoodsSuccess on the main thread. These lists are never cleared here, so
 * repeated scans accumulate, and checkItem reads goodsList to skip SKUs already added.
 * loadDeliveryNoticeById replaces deliveryListBeans with a single entry, while loadOrderListById
 * passes order goods straight to the view.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;
import android.os.Bundle;

import com.ralsavan.country.seller.common.UserInfo;
import com.ralsavan.country.seller.common.types.ViewStateType;
import com.ralsavan.country.seller.constract.ScanSelectProductsContract;
import com.ralsavan.country.seller.data.model.CreateOrderGoodsEntity;
import com.ralsavan.country.seller.data.model.DeliveryNoticeDetailBean;
import com.ralsavan.country.seller.data.model.DeliveryNoticeListResultBean;
import com.ralsavan.country.seller.data.model.GoodsBean;
import com.ralsavan.country.seller.data.model.GoodsListBean;
import com.ralsavan.country.seller.data.model.SkusBean;
import com.ralsavan.country.seller.data.model.WarehouseOrderGoodsListResult;
import com.ralsavan.country.seller.data.model.message.ConstSelectedProducts;
import com.ralsavan.country.seller.data.model.warehouse.GoodsSkuStockListResultBean;
import com.ralsavan.country.seller.data.repository.datasource.IProductDataSource;
import com.ralsavan.country.seller.data.repository.datasource.IWarehouseRemoteDataSource;
import com.ralsavan.country.seller.di.scope.base.ActivityContext;
import com.ralsavan.country.seller.di.scope.base.PerActivity;
import com.ralsavan.country.seller.framework.exception.ServerException;
import com.ralsavan.country.seller.framework.presenter.BasePresenter;
import com.ralsavan.country.seller.framework.rx.BaseHttpSubscriber;
import com.ralsavan.country.seller.framework.utils.base.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@PerActivity
public class ScanToSelectProductsPresenter extends BasePresenter<ScanSelectProductsContract.View> implements ScanSelectProductsContract.Presenter {
    private static final String TAG = "ScanToSelectProductsPresenter";
    @Inject
    IProductDataSource productDataSource;
    @Inject
    IWarehouseRemoteDataSource warehouseRemoteDataSource;

    //显示的数据list
    public List<CreateOrderGoodsEntity> dataList;

    //搜索的条件类型：物品搜索或skuid搜索
    int searchType = 0;
    /**
     * Values for searchType: loadGoodsBySkuOrGoodsId picks TYPE_SEARCH_SKUID when no goodsId is
     * given, and the chosen value is passed on to CreateOrderGoodsEntity.transformToEntityList.
     */
    public int TYPE_SEARCH_GOODS = 0;
    public int TYPE_SEARCH_SKUID = 1;
    //扫码或搜索到的物品
    private List<GoodsListBean> goodsList = new ArrayList<>();
    //缓存物品的skuBean
    private List<GoodsSkuStockListResultBean.GoodsSkuBean> goodsSkuBeans = new ArrayList<>();
    /**
     * Null until the first successful loadDeliveryNoticeById, after which it holds exactly one
     * entry rebuilt on each success.
     */
    private List<DeliveryNoticeListResultBean.OrderDeliveryListBean> deliveryListBeans;

    /**
     * The two data source fields are filled by field injection after this constructor returns, so
     * they are still null inside it.
     */
    @Inject
    public ScanToSelectProductsPresenter(@ActivityContext Context context, ScanSelectProductsContract.View view) {
        super(context, view);
    }

    /**
     * No lifecycle callback does any work; all loading starts from the load methods called by the
     * view.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    /**
     * The back press is consumed only when the popup from getOrderCatPopup is showing: showCatPop
     * is called on the view and true is returned; otherwise the press is left to the caller.
     */
    @Override
    public boolean onBackPressedIntercept() {
        if(view.getOrderCatPopup()!=null&&view.getOrderCatPopup().isShowing()) {
            view.showCatPop();
            return true;
        }
        return false;
    }

    /**
     * Returns the live list itself, which is null until a goods lookup first adds rows.
     */
    @Override
    public List<CreateOrderGoodsEntity> getGoodsList() {
        return dataList;
    }

    @Override
    public List<GoodsListBean> getGoods() {
        return goodsList;
    }

    @Override
    public List<GoodsSkuStockListResultBean.GoodsSkuBean> getGoodsSkuBeans() {
        return goodsSkuBeans;
    }

    /**
     * goodsId takes precedence over skuId: with a goodsId every new SKU of the product is taken,
     * with a null goodsId only the SKU equal to skuId is taken.
     */
    @Override
    public void loadGoodsBySkuOrGoodsId(Long goodsId, Long skuId) {
        // searchType is a field, so each call overwrites the value used by the previous one.
        if(goodsId==null) searchType=TYPE_SEARCH_SKUID;
        else searchType=TYPE_SEARCH_GOODS;

        // getUserInfo() is dereferenced directly, so user info must already be loaded before this
        // is called.
        productDataSource.getGoodsBySku(UserInfo.getInstance().getUserInfo().getId(),skuId,goodsId)
                .subscribeOn(Schedulers.io())
                .doOnNext(new Consumer<GoodsListBean>() {
                    @Override
                    public void accept(GoodsListBean bean) throws Exception {
                        // A null body, a code of 0, missing goods or a null or empty SKU list all
                        // count as product not found.
                        if(bean==null) throw new ServerException("We can't find this product!");
                        if(bean.getCode()==0) throw new ServerException("We can't find this product!");
                        if(bean.getGoods()==null) throw new ServerException("We can't find this product!");
                        if(bean.getSkus()==null||bean.getSkus().size()==0) throw new ServerException("We can't find this product!");

                        //转换成selectSkus需要的goodsBean和skusBean
                        List<SkusBean> skus = bean.getSkus();
                        // Stays false when every SKU in the response was already in goodsList or
                        // failed the match, which skips building display rows.
                        boolean added = false;
                        if(skus==null||skus.size()==0) goodsList.add(bean);
                        else {
                            // Example: goodsId null, skuId 7, SKUs [5,7,9] none held yet: index 0
                            // (5) fails the match and is skipped, index 1 gets a clone carrying
                            // SKU 7 and is added, index 2 is skipped, so goodsList grows by one.
                            for(int i=0;i<skus.size();i++) {
                                //处理第一个
                                if(i==0) {
                                    // The first SKU is attached to the response bean itself
                                    // instead of to a clone.
                                    boolean bl = checkItem(skus.get(i).getSkuId().toString());
                                    if(bl) continue;
                                    if(skus.get(i).getSkuId().equals(skuId)||goodsId!=null) {
                                        bean.setSkusBean(skus.get(i));
                                        goodsList.add(bean);
                                        goodsSkuTransform(bean);
                                        added = true;
                                    }else {
                                        continue;
                                    }
                                }else {
                                    try {
                                        // Each later SKU needs its own copy, since setSkusBean on
                                        // the shared bean would replace the SKU already attached
                                        // to it.
                                        GoodsListBean _bean = bean.clone();
                                        _bean.setSkusBean(skus.get(i));
                                        boolean bl = checkItem(skus.get(i).getSkuId().toString());
                                        if(bl) continue;
                                        if (skus.get(i).getSkuId().equals(skuId)||goodsId!=null) {
                                            goodsList.add(_bean);
                                            goodsSkuTransform(_bean);
                                            added = true;
                                        } else {
                                            continue;
                                        }
                                    } catch (CloneNotSupportedException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }

                        // Display rows are built from the whole response, and only when the loop
                        // added at least one new SKU.
                        if(!added) return;
                        List<CreateOrderGoodsEntity> list = CreateOrderGoodsEntity.transformToEntityList(bean,searchType,goodsId,skuId);
                        // Created lazily here, which is why getGoodsList can return null before
                        // this point.
                        if(dataList==null) dataList = new ArrayList<>();
                        dataList.addAll(list);
                        // Rows with stockReal of zero or less stay visible in dataList but are not
                        // put into ConstSelectedProducts.
                        for(CreateOrderGoodsEntity entity : list) {
                            //待发货数量判断
                            if(entity.getStockReal()<=0) continue;
                            ConstSelectedProducts.addItem(entity,false);
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<GoodsListBean>(ctxRef.get()){
                    @Override
                    public void onStart() {
                        super.onStart();

                        // The loading dialog opens on subscribe and is closed in onComplete or
                        // onError.
                        showLoadingDialog();
                    }

                    @Override
                    public void onComplete() {
                        dimissLoadingDialog();
                    }

                    @Override
                    public void onNext(GoodsListBean goodsListBean) {
                        // Called once per response, including responses whose SKUs were all
                        // duplicates and added nothing.
                        view.queryGoodsSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Every failure, not only the not-found checks above, shows this same
                        // toast.
                        ToastUtils.show("We can't find this product!");
                        dimissLoadingDialog();
                    }
                });
    }

    @Override
    public List<DeliveryNoticeListResultBean.OrderDeliveryListBean> getDeliveryListBeans() {
        return deliveryListBeans;
    }

    @Override
    public void loadDeliveryNoticeById(Long noticeId, Long skuId) {
        // noticeId must be non-null because intValue is called on it; the id is sent as an int.
        warehouseRemoteDataSource.chooseDeliveryNotice(UserInfo.getInstance().getUserInfo().getId(), noticeId.intValue())
                .doOnNext(new Consumer<DeliveryNoticeDetailBean>() {
                    @Override
                    public void accept(DeliveryNoticeDetailBean bean) throws Exception {
                        if(bean==null||bean.getCode()==0||bean.getDeliveryNotice()==null) throw new ServerException("server error");

                        // Cleared before adding so the list holds only the latest notice.
                        if(deliveryListBeans==null) deliveryListBeans=new ArrayList<>();
                        deliveryListBeans.clear();

                        // The detail's id is copied into both id and deliveryNoticeId (as text),
                        // and its code into both deliveryNoticeNo and deliveryNoticeCode, so
                        // either field reads the same value.
                        DeliveryNoticeListResultBean.OrderDeliveryListBean _bean = new DeliveryNoticeListResultBean.OrderDeliveryListBean();
                        _bean.setId(bean.getDeliveryNotice().getId());
                        _bean.setDeliveryNoticeId(bean.getDeliveryNotice().getId()+"");
                        _bean.setOrderCode(bean.getDeliveryNotice().getOrderCode());
                        _bean.setReceiverName(bean.getDeliveryNotice().getReceiverName());
                        _bean.setDeliveryNoticeNo(bean.getDeliveryNotice().getDeliveryNoticeCode());
                        _bean.setDeliveryNoticeCode(bean.getDeliveryNotice().getDeliveryNoticeCode());
                        deliveryListBeans.add(_bean);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<DeliveryNoticeDetailBean>(ctxRef.get()){

                    @Override
                    public void onNext(DeliveryNoticeDetailBean bean) {
                        if(bean==null||bean.getCode()==0) throw new ServerException("server error");

                        // The view then reads the result through getDeliveryListBeans.
                        view.queryGoodsSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        e.printStackTrace();
                        // Both error paths show the exception's own message rather than a fixed
                        // text.
                        ToastUtils.show(e.getMessage());
                    }

                    @Override
                    public void onOtherError(Throwable e) {
                        super.onOtherError(e);
                        e.printStackTrace();
                        ToastUtils.show(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void loadOrderListById(Long orderId) {
        // orderId must be non-null because toString is called on it.
        warehouseRemoteDataSource.warehouseOrderGoods(1,UserInfo.getInstance().getUserInfo().getId(), orderId.toString(),null,null,null,null,1)
                .subscribeOn(Schedulers.io())
                .doOnNext(result->{
                    // A null result or a code of 0 is turned into a ServerException so it reaches
                    // the subscriber's error handling instead of onNext.
                    if (result == null || result.getCode() == 0) {
                        throw new ServerException("server error!");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<WarehouseOrderGoodsListResult>(ctxRef.get()){
                    @Override
                    public void onNext(WarehouseOrderGoodsListResult result) {
                        view.showDataView();
                        // A null or empty result list shows the no-data state instead of an empty
                        // list.
                        if(result.getData().getResultList()!=null && result.getData().getResultList().size()>0) {
                            view.showDataView();

                            view.queryOrderListDataSuccess(result.getData().getResultList());
                        }else {
                            view.showErrorView(ViewStateType.STATE_NO_DATA);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        e.printStackTrace();
                        view.showErrorView(ViewStateType.STATE_ERROE_UNKNOW);
                    }

                    @Override
                    public void onServerError(Throwable e) {
                        super.onServerError(e);
                        ToastUtils.show(e.getMessage());
                        view.showErrorView(ViewStateType.STATE_ERROE_UNKNOW);
                    }

                    @Override
                    public void onComplete() {}
                });
    }

    //搜索到的物品中是否存在该skuId
    public boolean checkItem(String skuId) {
    	try {
            // Parsing first lets equals compare Long with Long: for "42" the id becomes 42L and
            // matches a stored 42L, whereas comparing the string to a Long would never match.
            Long id = Long.parseLong(skuId);
            for (GoodsListBean linesBean : goodsList) {
                if (linesBean.getSkusBean().getSkuId().equals(id)) {
                    return true;
                }
            }
        }catch (NumberFormatException e) {
    	    
        }
    	return false;
    }
    
    //选择发货时用到的goodsBean和skusBean转换为skuBean
    private void goodsSkuTransform(GoodsListBean bean) {
        if(bean==null||bean.getGoods()==null||bean.getSkusBean()==null) return;

        GoodsBean goods = bean.getGoods();
        SkusBean skusBean = bean.getSkusBean();
        GoodsSkuStockListResultBean.GoodsSkuBean skuBean = new GoodsSkuStockListResultBean.GoodsSkuBean();
        skuBean.setGoodsId(goods.getId());
        // The SKU id is narrowed from Long to int for this bean.
        skuBean.setSkuId(skusBean.getSkuId().intValue());
        skuBean.setGoodsName(goods.getGoodsName());
        skuBean.setGoodsModel(goods.getGoodsModel());
        skuBean.setSkuName(skusBean.getSkuName());
        // The goods-level stock wins when positive: goodsStock 0 with skuStock 12 gives 12, while
        // goodsStock 5 gives 5 whatever the SKU stock is.
        skuBean.setTotalNum(goods.getGoodsStock()>0?goods.getGoodsStock():skusBean.getSkuStock());
        skuBean.setCoverUrl(goods.getCoverUrl());
        goodsSkuBeans.add(skuBean);
    }
}
