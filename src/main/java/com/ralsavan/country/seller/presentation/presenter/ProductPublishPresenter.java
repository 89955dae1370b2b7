/*
 * Drives a product-publishing form: it loads the seller and site context, fetches publish options,
 * builds the list of form rows, and turns row edits into a request that it checks and uploads.
 * getProductPublishInfo must run first, because it fills dataList with rows that all point at the
 * one shared productPublishParamModel (the wholesale title row excepted). Later calls find rows in
 * the view's adapter by their class and mutate that shared model, so the request reflects every
 * edit. Most pipelines read the adapter and change models on the io scheduler, then call back into
 * the view on the main thread. The request model, the fetched info and the user and site records
 * are saved to and restored from the activity Bundle.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;

import com.ralsavan.country.seller.common.types.ViewStateType;
import com.ralsavan.country.seller.constract.ProductPublishContract;
import com.ralsavan.country.seller.data.model.CategoryByKeywordModel;
import com.ralsavan.country.seller.data.model.CountrySiteInfoModel;
import com.ralsavan.country.seller.data.model.ImageSelectModel;
import com.ralsavan.country.seller.data.model.ProductPublishInfoResultModel;
import com.ralsavan.country.seller.data.model.ProductPublishParamModel;
import com.ralsavan.country.seller.data.model.UnitModel;
import com.ralsavan.country.seller.data.model.UserLoginRecordModel;
import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;
import com.ralsavan.country.seller.data.model.message.MessagePriceTypeChanged;
import com.ralsavan.country.seller.data.model.message.MessageShowImageOptEvents;
import com.ralsavan.country.seller.data.model.message.MessagetCategoryByKeywordEvents;
import com.ralsavan.country.seller.data.model.product.ProductAdtImageSelectionModel;
import com.ralsavan.country.seller.data.model.product.ProductAdtProductInfoModel;
import com.ralsavan.country.seller.data.model.product.ProductAdtProductRetailPriceModel;
import com.ralsavan.country.seller.data.model.product.ProductAdtProductStockDescriptionModel;
import com.ralsavan.country.seller.data.model.product.ProductAdtProductWholeSalePriceAddModel;
import com.ralsavan.country.seller.data.model.product.ProductAdtProductWholeSalePriceItemModel;
import com.ralsavan.country.seller.data.model.product.ProductAdtProductWholeSalePriceTitleModel;
import com.ralsavan.country.seller.data.repository.ICountrySiteInfoReposity;
import com.ralsavan.country.seller.data.repository.IProductReposity;
import com.ralsavan.country.seller.data.repository.IUserLoginRecordReposity;
import com.ralsavan.country.seller.di.scope.base.ActivityContext;
import com.ralsavan.country.seller.di.scope.base.PerActivity;
import com.ralsavan.country.seller.framework.bean.BaseResultBean;
import com.ralsavan.country.seller.framework.presenter.BasePresenter;
import com.ralsavan.country.seller.framework.rx.BaseHttpSubscriber;
import com.ralsavan.country.seller.framework.utils.base.EventBusUtils;
import com.ralsavan.country.seller.framework.utils.base.GsonUtils;
import com.ralsavan.country.seller.framework.utils.base.ToastUtils;
import com.ralsavan.country.seller.presentation.view.activity.ShowImageActivity;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.Callable;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Scoped per activity by dependency injection, so one instance holds the form state for its
 * screen. The constructor registers it with the default EventBus, so unRegisterEvent has to be
 * called before the screen goes away to drop that registration.
 */
@PerActivity
public class ProductPublishPresenter extends BasePresenter<ProductPublishContract.View> implements ProductPublishContract.Presenter {

    private static final String TAG = "ProductPublishPresenter";

    /**
     * Bundle keys written by onSaveInstanceState and read back in onCreate; the same key must be
     * used in both places or the restore returns null.
     */
    private final static String TAG_PRODUCT_PUBLISH_INFO = "TAG_PRODUCT_PUBLISH_INFO";
    private final static String TAG_PRODUCT_PUBLISH_PARAM = "TAG_PRODUCT_PUBLISH_PARAM";
    private final static String TAG_USER_LOGIN_RECORD = "TAG_USER_LOGIN_RECORD";
    private final static String TAG_COUNTRY_SITE_INFO = "TAG_COUNTRY_SITE_INFO";
    private final static String TAG_PRODUCT_PUBLISH_DATA_LIST = "TAG_PRODUCT_PUBLISH_DATA_LIST";

    /**
     * repository
     */
    @Inject
    IUserLoginRecordReposity userLoginRecordReposity;

    /**
     * Dagger fills the field-injected repositories after the constructor returns, which is why the
     * constructor uses none of them.
     */
    @Inject
    ICountrySiteInfoReposity countrySiteInfoReposity;

    @Inject
    IProductReposity productReposity;

    /**
     * data
     */
    private UserLoginRecordModel userLoginRecordModel;
    /**
     * Set by the zip in getProductPublishInfo; in this class it is only carried through save and
     * restore.
     */
    private CountrySiteInfoModel countrySiteInfoModel;
    /**
     * Server result from getProductPublishInfo, exposed by its getter and given to the
     * retail-price row and the stock/description row.
     */
    private ProductPublishInfoResultModel productPublishInfoResultModel;

    /**
     * Current price type: 0 retail, 1 wholesale, 2 both, as the switch in submit uses it.
     * receiveMsg updates it, and it seeds the price type whenever a new request model is created.
     */
    private int priceType = 0;
    /**
     * The one request object for the whole form. Rows hold this same instance, so their edits land
     * here, and submit checks and sends it.
     */
    private ProductPublishParamModel productPublishParamModel;
    /**
     * Null until the first successful load. After that the same instance is cleared and refilled,
     * so references to it stay valid.
     */
    private ArrayList<BaseAdapterItem> dataList;


    /**
     * Returns the live list, not a copy, or null before the first load.
     */
    @Override
    public ArrayList<BaseAdapterItem> getDataList() {
        return dataList;
    }

    @Override
    public ProductPublishInfoResultModel getProductPublishInfoResultModel() {
        return productPublishInfoResultModel;
    }

    /**
     * The request model is created here with the default price type so that receiveMsg, which can
     * arrive before any load, has a model to update.
     */
    @Inject
    public ProductPublishPresenter(@ActivityContext Context context,
                                   ProductPublishContract.View view) {
        super(context, view);
        productPublishParamModel = new ProductPublishParamModel();
        productPublishParamModel.getGoods().setPriceType(priceType);
        EventBus.getDefault().register(this);
    }



    @Override
    public void unRegisterEvent() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * Searches categories by keyword off the main thread and posts the result as a sticky event
     * that also carries the keyword, so a receiver can match a result to its query and a
     * subscriber that registers late still gets the last result.
     */
    @Override
    public void selectCategoryInfoList(String keyword) {

        productReposity.selectCategoryInfoList(keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<CategoryByKeywordModel>(ctxRef.get()) {
                    @Override
                    public void onNext(CategoryByKeywordModel model) {
                        MessagetCategoryByKeywordEvents events = new MessagetCategoryByKeywordEvents(MessagetCategoryByKeywordEvents.RESULT, model);
                        events.setKeyword(keyword);
                        EventBusUtils.getDefaultBus().postSticky(events);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Loads everything the form needs in a fixed order: user and site records, request-model
     * defaults, publish info for the user's id, then the row list. The view is updated only after
     * all of these steps succeed.
     */
    @Override
    public void getProductPublishInfo() {
        // zip pairs the first user record with the first site record, so nothing downstream runs
        // until both repositories have emitted.
        Observable.zip(
                userLoginRecordReposity.getUserInfoForCurrentCountrySiteObservable(),
                countrySiteInfoReposity.getSelectedCountrySiteInfoObservable(),
                new BiFunction<UserLoginRecordModel, CountrySiteInfoModel, Pair<UserLoginRecordModel, CountrySiteInfoModel>>() {
                    @Override
                    public Pair<UserLoginRecordModel, CountrySiteInfoModel> apply(UserLoginRecordModel recordModel, CountrySiteInfoModel infoModel) {
                        // save user info
                        userLoginRecordModel = recordModel;
                        // Both records are kept in fields here, on the io thread, so later saves
                        // and the flatMap below can use them.
                        countrySiteInfoModel = infoModel;

                        // return value
                        return new Pair<UserLoginRecordModel, CountrySiteInfoModel>(recordModel, infoModel);
                    }
                })
                .doOnNext(new Consumer<Pair<UserLoginRecordModel, CountrySiteInfoModel>>() {
                    @Override
                    public void accept(Pair<UserLoginRecordModel, CountrySiteInfoModel> pair) throws Exception {
                        // The model can be null after onCreate restores from a Bundle that lacked
                        // it, since getParcelable returns null for a missing key.
                        if(productPublishParamModel == null) {
                            productPublishParamModel = new ProductPublishParamModel();
                            productPublishParamModel.getGoods().setPriceType(priceType);
                        }
                        // Each load resets the measure unit to "PCS", including on a restored
                        // model; handleMeasureSelection changes it afterwards.
                        productPublishParamModel.getGoods().setMeasureUnit("PCS");
                    }
                 })
                .flatMap(new Function<Pair<UserLoginRecordModel, CountrySiteInfoModel>, Observable<ProductPublishInfoResultModel>>() {
                    @Override
                    public Observable<ProductPublishInfoResultModel> apply(Pair<UserLoginRecordModel, CountrySiteInfoModel> pair) {
                        // The publish info is requested for the user id taken from the paired
                        // login record.
                        return productReposity.getProductPublishInfo(pair.first.getUserId());
                    }
                })
                .doOnNext(new Consumer<ProductPublishInfoResultModel>() {
                    @Override
                    public void accept(ProductPublishInfoResultModel model) {
                        productPublishInfoResultModel = model;

                    }
                })
                .doOnNext(new Consumer<ProductPublishInfoResultModel>() {
                    @Override
                    public void accept(ProductPublishInfoResultModel model) {
                        // build adapter data
                        if(dataList == null) {
                            dataList = new ArrayList<>();
                        }
                        dataList.clear();

                        // image select
                        ProductAdtImageSelectionModel adtImageSelectModel = new ProductAdtImageSelectionModel();
                        adtImageSelectModel.setProductPublishParamModel(productPublishParamModel);
                        dataList.add(adtImageSelectModel);

                        // product information
                        ProductAdtProductInfoModel adtPInfoModel = new ProductAdtProductInfoModel();
                        adtPInfoModel.setProductPublishParamModel(productPublishParamModel);
                        dataList.add(adtPInfoModel);

                        //Retail Pricing
                        ProductAdtProductRetailPriceModel adtPRPModel = new ProductAdtProductRetailPriceModel();
                        adtPRPModel.setProductPublishParamModel(productPublishParamModel);
                        // The retail row and the stock row also get the server result, presumably
                        // for choices it offers; the other rows get only the request model.
                        adtPRPModel.setProductPublishInfoResultModel(model);
                        dataList.add(adtPRPModel);

                        // Wholesale Pricing
                        ProductAdtProductWholeSalePriceTitleModel adtPWPTitleModel = new ProductAdtProductWholeSalePriceTitleModel();
                        // The title row is the only row built here without a reference to the
                        // request model.
                        dataList.add(adtPWPTitleModel);

                        // The form starts with exactly one wholesale tier;
                        // addNewWholesalePriceItem adds more, up to three.
                        ProductAdtProductWholeSalePriceItemModel adtPWPItemModel = new ProductAdtProductWholeSalePriceItemModel();
                        adtPWPItemModel.setProductPublishParamModel(productPublishParamModel);
                        dataList.add(adtPWPItemModel);

                        ProductAdtProductWholeSalePriceAddModel adtPWPAddModel = new ProductAdtProductWholeSalePriceAddModel();
                        adtPWPAddModel.setProductPublishParamModel(productPublishParamModel);
                        dataList.add(adtPWPAddModel);


                        // product description stock
                        ProductAdtProductStockDescriptionModel adtPSDModel = new ProductAdtProductStockDescriptionModel();
                        adtPSDModel.setProductPublishParamModel(productPublishParamModel);
                        adtPSDModel.setProductPublishInfoResultModel(model);
                        dataList.add(adtPSDModel);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<ProductPublishInfoResultModel>(ctxRef.get()) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // The loading dialog opens when the subscription starts and closes in
                        // onComplete or onError.
                        showLoadingDialog();
                    }

                    @Override
                    public void onComplete() {
                        dimissLoadingDialog();
                    }

                    @Override
                    public void onNext(ProductPublishInfoResultModel model) {
                        // update view
                        view.showDataView();
                        // The view gets the freshly built list and the raw result together, and
                        // the data view is shown first so the list becomes visible.
                        view.getProductPublishInfoSuccessfully(dataList, model);

                    }

                    @Override
                    public void onError(Throwable t) {
                        // Every failure dismisses the dialog and toasts the throwable's message.
                        // The three typed hooks below then choose which error screen the view
                        // shows.
                        super.onError(t);
                        dimissLoadingDialog();
                        ToastUtils.show(t.getMessage());
                    }

                    @Override
                    public void onServerError(Throwable t) {
                        super.onServerError(t);
                        view.showErrorView(ViewStateType.STATE_ERROR_SERVER);
                    }

                    @Override
                    public void onNetworkError(Throwable t) {
                        super.onNetworkError(t);
                        view.showErrorView(ViewStateType.STATE_ERROR_NET);
                    }

                    @Override
                    public void onOtherError(Throwable t) {
                        super.onOtherError(t);
                        view.showErrorView(ViewStateType.STATE_ERROR_SERVER);
                    }
                });
    }

    /**
     * Emits the first image-selection row found in the adapter, or nothing if there is none. The
     * items list is fetched when this method is called, but it is iterated on whichever scheduler
     * subscribes to it.
     */
    private Observable<ProductAdtImageSelectionModel> getProductPublishSelectionModelObservable() {
        return Observable.fromIterable(view.getAdapter().getItems())
                .filter(new Predicate<BaseAdapterItem>() {
                    @Override
                    public boolean test(BaseAdapterItem item) throws Exception {
                        // Matched by class, not by position, so the row can be found wherever the
                        // adapter places it.
                        return item instanceof ProductAdtImageSelectionModel;
                    }
                })
                .map(new Function<BaseAdapterItem, ProductAdtImageSelectionModel>() {
                    @Override
                    public ProductAdtImageSelectionModel apply(BaseAdapterItem item) {
                        ProductAdtImageSelectionModel adtImageSelectionModel = (ProductAdtImageSelectionModel)item;
                        return adtImageSelectionModel;
                    }
                })
                .take(1);
    }

    /**
     * select a photo page : after select
     */
    @Override
    public void handleSelectedImage(List<File> photoPaths, int photoPosition) {
        // module data
        Observable.just(photoPaths)
                .flatMap(new Function<List<File>, Observable<File>>() {
                    @Override
                    public Observable<File> apply(List<File> files) {
                        // One File at a time, so each gets its own ImageSelectModel.
                        return Observable.fromIterable(files);
                    }
                })
                .map(new Function<File, ImageSelectModel>() {
                    @Override
                    public ImageSelectModel apply(File file) {
                        ImageSelectModel model = new ImageSelectModel();
                        model.setImagePath(file.getAbsolutePath());
                        model.setPhotoPosition(photoPosition);
                        return model;
                    }
                })
                .reduce(new ArrayList<ImageSelectModel>(), new BiFunction<ArrayList<ImageSelectModel>, ImageSelectModel, ArrayList<ImageSelectModel>>() {
                    @Override
                    public ArrayList<ImageSelectModel> apply(ArrayList<ImageSelectModel> imageSelectModels,
                                                             ImageSelectModel imageSelectModel) {
                        imageSelectModels.add(imageSelectModel);
                        return imageSelectModels;
                    }
                })
                .toObservable()
                .zipWith(
                        getProductPublishSelectionModelObservable(),
                        new BiFunction<ArrayList<ImageSelectModel>, ProductAdtImageSelectionModel, ProductAdtImageSelectionModel>() {
                            @Override
                            public ProductAdtImageSelectionModel apply(ArrayList<ImageSelectModel> imageSelectModels,
                                                                       ProductAdtImageSelectionModel adtImageSelectionModel) {
                                ProductPublishParamModel paramModel = adtImageSelectionModel.getProductPublishParamModel();
                                // This cast assumes the model stores an ArrayList.
                                ArrayList<ImageSelectModel> selectModels = (ArrayList<ImageSelectModel>) paramModel.getImageSelectModels();
                                // An existing non-empty list is extended in place; a null or empty
                                // one is replaced by the new batch. For example, 2 existing images
                                // plus 3 picked gives 5 entries.
                                if(selectModels != null && selectModels.size()> 0) {
                                    selectModels.addAll(imageSelectModels);
                                    paramModel.setImageSelectModels(selectModels);
                                } else {
                                    paramModel.setImageSelectModels(imageSelectModels);
                                }

                                // Positions must equal list indexes, because deletion and the
                                // image viewer identify images by position. In the example above
                                // the 5 entries become 0 to 4.
                                resetPostion(paramModel);
                                log.d("new data list for image selected : \n" + GsonUtils.fromJsonObjectToJsonString(paramModel.getImageSelectModels(), true));
                                // Having at least one image switches the row into its
                                // selected-images display.
                                adtImageSelectionModel.setShowSelectedImage(true);
                                return adtImageSelectionModel;
                            }
                        }
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ProductAdtImageSelectionModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Called on the subscribing thread before the work moves to io, so the
                        // dialog appears at once.
                        showLoadingDialog();
                    }

                    @Override
                    public void onNext(ProductAdtImageSelectionModel adtImageSelectionModel) {
                        // update view
                        view.selectImageSuccessfully(adtImageSelectionModel);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // A failure only closes the dialog; the view is not told.
                        dimissLoadingDialog();
                    }

                    @Override
                    public void onComplete() {
                        dimissLoadingDialog();
                    }
                });
    }

    /**
     * handle image select model position
     */
    private void resetPostion(ProductPublishParamModel paramModel) {
        for (int i = 0; i < paramModel.getImageSelectModels().size(); i++) {
            paramModel.getImageSelectModels().get(i).setPosition(i);
        }
    }

    /**
     *  show the selected images page
     */
    @Override
    public void toShowImagePage(final ImageSelectModel imageSelectModel) {

        // Read before the chain, from the tapped model, so the page opens at the image the user
        // touched.
        final Integer currentPosition = imageSelectModel.getPosition();
        getProductPublishSelectionModelObservable()
                .map(new Function<ProductAdtImageSelectionModel, Pair<Integer, ArrayList<ImageSelectModel>>>() {
                    @Override
                    public Pair<Integer, ArrayList<ImageSelectModel>> apply(ProductAdtImageSelectionModel adtImageSelectionModel) {
                        List<ImageSelectModel> list = adtImageSelectionModel.getProductPublishParamModel().getImageSelectModels();
                        ArrayList<ImageSelectModel> imageSelectModels = null;
                        imageSelectModels = (ArrayList<ImageSelectModel>)list;
                        return new Pair<Integer, ArrayList<ImageSelectModel>>(currentPosition, imageSelectModels);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Pair<Integer, ArrayList<ImageSelectModel>>>() {
                    @Override
                    public void accept(Pair<Integer, ArrayList<ImageSelectModel>> pair) {
                        // The intent is built and started on the main thread from the context held
                        // in ctxRef.
                        Intent intent = ShowImageActivity.newStartIntent(ctxRef.get(), pair.first, pair.second);
                        ctxRef.get().startActivity(intent);
                    }
                });
    }

    /**
     * Only deletions made on the image page are applied here; a null or empty deleted list leaves
     * the selection unchanged.
     */
    @Override
    public void handleImageEditResult(MessageShowImageOptEvents messageShowImageOptEvents) {
        ArrayList<ImageSelectModel> deletedImages = messageShowImageOptEvents.getDeletedImages();
        if(deletedImages != null && deletedImages.size()>0) {
            deleteSelectedImage(deletedImages);
        }
    }

    /**
     * Removes every selected image whose position matches any of the deleted models, renumbers the
     * survivors, and refreshes the image row.
     */
    @Override
    public void deleteSelectedImage(final ArrayList<ImageSelectModel> imageDeletedModels) {
        getProductPublishSelectionModelObservable()
                .doOnNext(new Consumer<ProductAdtImageSelectionModel>() {
                    @Override
                    public void accept(ProductAdtImageSelectionModel adtImageSelectionModel) {
                        // adjust image select item
                        List<ImageSelectModel> imageSelectModels = adtImageSelectionModel.getProductPublishParamModel().getImageSelectModels();
                        // Matching uses positions from before this edit, which is why renumbering
                        // waits for the next step. For example, positions 0 to 4 with 1 and 3
                        // deleted leave 0, 2 and 4, which then become 0, 1 and 2.
                        for(int i = 0; i < imageDeletedModels.size(); i++) {
                            ImageSelectModel deletedModel = imageDeletedModels.get(i);
                            for(int j = 0; j < imageSelectModels.size(); j++) {
                                ImageSelectModel model = imageSelectModels.get(j);
                                if(deletedModel.getPosition() == model.getPosition()) {
                                    imageSelectModels.remove(model);
                                    // Stepping back after a removal re-checks the element that
                                    // shifted into index j, so a duplicate position next to it is
                                    // not skipped.
                                    j--;
                                }
                            }
                        }
                        // The row falls back to its empty state when no images remain and keeps
                        // the selected display otherwise.
                        if(imageSelectModels == null || imageSelectModels.size()<=0) {
                            adtImageSelectionModel.setShowSelectedImage(false);
                        } else {
                            if(imageSelectModels.size()> 0) {
                                adtImageSelectionModel.setShowSelectedImage(true);
                            }
                        }
                        log.d("remove item : false : \n" + GsonUtils.fromJsonObjectToJsonString(null, true));
                    }
                })
                .doOnNext(new Consumer<ProductAdtImageSelectionModel>() {
                    @Override
                    public void accept(ProductAdtImageSelectionModel adtImageSelectionModel) {
                        // Renumbers the survivors so positions match indexes again, as
                        // resetPostion does after adding.
                        ArrayList<ImageSelectModel> list = (ArrayList<ImageSelectModel>)adtImageSelectionModel.getProductPublishParamModel().getImageSelectModels();
                        if(list != null && list.size() > 0) {
                            for( int  i= 0; i < list.size(); i++) {
                                ImageSelectModel mo = list.get(i);
                                mo.setPosition(i);
                            }
                        }
                        log.d("remove retuls : \n" + GsonUtils.fromJsonObjectToJsonString(adtImageSelectionModel.getProductPublishParamModel().getImageSelectModels(), true));
                    }
                })
                .doOnNext(new Consumer<ProductAdtImageSelectionModel>() {
                    @Override
                    public void accept(ProductAdtImageSelectionModel adtImageSelectionModel) {
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ProductAdtImageSelectionModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoadingDialog();
                    }

                    @Override
                    public void onNext(ProductAdtImageSelectionModel adtImageSelectionModel) {
                        // Only the image row is rebound, using the row's own adapter position.
                        view.getAdapter().notifyItemChanged(adtImageSelectionModel.getPosition());
                    }

                    @Override
                    public void onError(Throwable e) {
                        dimissLoadingDialog();
                        log.d(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        dimissLoadingDialog();
                    }
                });
    }

    /**
     * Single-image form of the deletion above: it removes every entry with the tapped image's
     * position, then renumbers the rest and refreshes the row the same way.
     */
    @Override
    public void deleteSelectedImage(final ImageSelectModel imageDeletedModel) {
        getProductPublishSelectionModelObservable()
                .doOnNext(new Consumer<ProductAdtImageSelectionModel>() {
                    @Override
                    public void accept(ProductAdtImageSelectionModel adtImageSelectionModel) {
                        List<ImageSelectModel> imageSelectModels = adtImageSelectionModel.getProductPublishParamModel().getImageSelectModels();
                        ImageSelectModel deleteModel = null;
                        for(int j = 0; j < imageSelectModels.size(); j++) {
                            if(imageSelectModels.get(j).getPosition() == imageDeletedModel.getPosition()) {
                                // deleteModel keeps the last removed entry for the log; it stays
                                // null if nothing matched.
                                deleteModel = imageSelectModels.remove(j);
                                j--;
                            }
                        }

                        // An empty list hides the selected-images display; any remaining image
                        // keeps it shown.
                        if(imageSelectModels == null || imageSelectModels.size()<=0) {
                            adtImageSelectionModel.setShowSelectedImage(false);
                        } else {
                            if(imageSelectModels.size()> 0) {
                                adtImageSelectionModel.setShowSelectedImage(true);
                            }
                        }
                        log.d("remove item : false : \n" + GsonUtils.fromJsonObjectToJsonString(deleteModel, true));
                    }
                })
                .doOnNext(new Consumer<ProductAdtImageSelectionModel>() {
                    @Override
                    public void accept(ProductAdtImageSelectionModel adtImageSelectionModel) {
                        ArrayList<ImageSelectModel> list = (ArrayList<ImageSelectModel>)adtImageSelectionModel.getProductPublishParamModel().getImageSelectModels();
                        if(list != null && list.size() > 0) {
                            for( int  i= 0; i < list.size(); i++) {
                                ImageSelectModel mo = list.get(i);
                                mo.setPosition(i);
                            }
                        }
                        log.d("remove retuls : \n" + GsonUtils.fromJsonObjectToJsonString(adtImageSelectionModel.getProductPublishParamModel().getImageSelectModels(), true));
                    }
                })
                .doOnNext(new Consumer<ProductAdtImageSelectionModel>() {
                    @Override
                    public void accept(ProductAdtImageSelectionModel adtImageSelectionModel) {
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ProductAdtImageSelectionModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoadingDialog();
                    }

                    @Override
                    public void onNext(ProductAdtImageSelectionModel adtImageSelectionModel) {
                        view.getAdapter().notifyItemChanged(adtImageSelectionModel.getPosition());
                    }

                    @Override
                    public void onError(Throwable e) {
                        dimissLoadingDialog();
                        log.d(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        dimissLoadingDialog();
                    }
                });
    }


    /**
     * Guards the image picker against the limit of five images. At five or more,
     * PictureExceededException ends the stream and its message is toasted.
     */
    @Override
    public void showSelectImagePopupWindow() {

        getProductPublishSelectionModelObservable()
                .doOnNext(new Consumer<ProductAdtImageSelectionModel>() {
                    @Override
                    public void accept(ProductAdtImageSelectionModel model) {
                        ArrayList<ImageSelectModel> imageSelectModels = (ArrayList<ImageSelectModel>) model.getProductPublishParamModel().getImageSelectModels();
                        if(imageSelectModels != null && imageSelectModels.size() >= 5) {
                            // Thrown inside doOnNext, this becomes the observer's onError rather
                            // than reaching the caller.
                            throw new PictureExceededException("Images can not be more than 5.");
                        }
                    }
                })
                .map(new Function<ProductAdtImageSelectionModel, Integer>() {
                    @Override
                    public Integer apply(ProductAdtImageSelectionModel model) {
                        // Works out the free slots: 5 when no list exists yet, so 3 chosen images
                        // leave 2.
                        List<ImageSelectModel> imageSelectModels = model.getProductPublishParamModel().getImageSelectModels();
                        if(imageSelectModels == null) {
                            return 5;
                        } else {
                            return 5 - imageSelectModels.size();
                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoadingDialog();
                    }

                    @Override
                    public void onNext(Integer selectCount) {
                        view.showSelectImagePopupWindow(1);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The toast shows the limit message thrown above.
                        dimissLoadingDialog();
                        ToastUtils.show(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        dimissLoadingDialog();
                    }
                });

    }

    /**
     * Collects every wholesale-tier row and emits them once as a list sorted by moqSortOrder,
     * ascending. With no tiers it emits an empty list. Tiers with orders 2, 1 and 3 come out as 1,
     * 2 and 3.
     */
    @Override
    public Observable<List<ProductAdtProductWholeSalePriceItemModel>> getAllWholesalePriceItemObservable() {
        return Observable.fromIterable(view.getAdapter().getItems())
                .filter(new Predicate<BaseAdapterItem>() {
                    @Override
                    public boolean test(BaseAdapterItem item) throws Exception {
                        return item instanceof ProductAdtProductWholeSalePriceItemModel;
                    }
                })
                .map(new Function<BaseAdapterItem, ProductAdtProductWholeSalePriceItemModel>() {
                    @Override
                    public ProductAdtProductWholeSalePriceItemModel apply(BaseAdapterItem item) {
                        return (ProductAdtProductWholeSalePriceItemModel)item;
                    }
                })
                .sorted(new Comparator<ProductAdtProductWholeSalePriceItemModel>() {
                    @Override
                    public int compare(ProductAdtProductWholeSalePriceItemModel o1, ProductAdtProductWholeSalePriceItemModel o2) {
                        // Subtraction works as an ascending comparator here, since orders are
                        // small numbers from 1 to 3.
                        return o1.getMoqSortOrder() - o2.getMoqSortOrder();
                    }
                })
                .toList()
                .toObservable();
    }

    /**
     * 根据数据的显示位置进行最小批发数编号排序
     */
    @Deprecated
    public Observable<Boolean> sortWholesalePriceMoqSortOrder() {
        // Renumbers tiers from their positions: they are sorted by position, descending, then
        // numbered upward from 1. Tiers at positions 4, 5 and 6 get orders 3, 2 and 1. The list
        // emitted by scan also holds the seed, 1 to 4 in that example, and is ignored in favour of
        // true.
        return getAllWholesalePriceItemObservable()
                .flatMap(new Function<List<ProductAdtProductWholeSalePriceItemModel>, Observable<ProductAdtProductWholeSalePriceItemModel>>() {
                    @Override
                    public Observable<ProductAdtProductWholeSalePriceItemModel> apply(List<ProductAdtProductWholeSalePriceItemModel> itemModels) {
                        return Observable.fromIterable(itemModels);
                    }
                })
                .sorted(new Comparator<ProductAdtProductWholeSalePriceItemModel>() {
                    @Override
                    public int compare(ProductAdtProductWholeSalePriceItemModel pmodel1,
                                       ProductAdtProductWholeSalePriceItemModel pmodel2) {
                        // Reversed operands make this sort descending by position.
                        return pmodel2.getPosition() - pmodel1.getPosition();
                    }
                })
                .scan(1, new BiFunction<Integer, ProductAdtProductWholeSalePriceItemModel, Integer>() {
                    @Override
                    public Integer apply(Integer sortOrder, ProductAdtProductWholeSalePriceItemModel model) {
                        // The running counter is written into each model in sorted order, and the
                        // next number is returned for the following tier.
                        model.setMoqSortOrder(sortOrder);
                        return sortOrder + 1;
                    }
                })
                .toList()
                .toObservable()
                .map(new Function<List<Integer>, Boolean>() {
                    @Override
                    public Boolean apply(List<Integer> sortList) {
                        log.d("sortWholesalePriceMoqSortOrder : " + GsonUtils.fromJsonObjectToJsonString(productPublishParamModel, true));
                        return true;
                    }
                });
    }

    /**
     * Inserts a new wholesale tier right after the current last one. Its position and order are
     * each one higher than that tier's. For example, a last tier at position 4 with order 1 gets a
     * new tier at 5 with order 2.
     */
    @Override
    public void addNewWholesalePriceItem() {

        getLastWholesalePriceItem(false)
                .zipWith(
                        Observable.defer(new Callable<Observable<List<BaseAdapterItem>>>() {
                            @Override
                            public Observable<List<BaseAdapterItem>> call() {
                                return Observable.just(view.getAdapter().getItems());
                            }
                        })
                        ,
                        new BiFunction<BaseAdapterItem, List<BaseAdapterItem>, Pair<BaseAdapterItem, List<BaseAdapterItem>>>() {
                            @Override
                            public Pair<BaseAdapterItem, List<BaseAdapterItem>> apply(BaseAdapterItem item,
                                                                                      List<BaseAdapterItem> itemList) {

                                ProductAdtProductWholeSalePriceItemModel model = (ProductAdtProductWholeSalePriceItemModel) item;
                                ProductAdtProductWholeSalePriceItemModel itemModel = new ProductAdtProductWholeSalePriceItemModel();
                                itemModel.setPosition(model.getPosition() + 1);
                                itemModel.setMoqSortOrder(model.getMoqSortOrder().intValue() + 1);
                                itemModel.setProductPublishParamModel(productPublishParamModel);
                                // Inserted straight into the list returned by getItems, so the
                                // view callback only has to announce the change.
                                itemList.add(model.getPosition() + 1, itemModel);

                                return new Pair<BaseAdapterItem, List<BaseAdapterItem>>(item, itemList);
                            }
                        }
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Pair<BaseAdapterItem, List<BaseAdapterItem>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoadingDialog();
                    }

                    @Override
                    public void onNext(Pair<BaseAdapterItem, List<BaseAdapterItem>> pair) {
                        //update view
                        view.addNewWholesalePriceItemSuccessfully(pair);
                    }

                    // An error from getLastWholesalePriceItem, such as the three-tier limit, fails
                    // the zip and is toasted here.
                    @Override
                    public void onError(Throwable t) {
                        dimissLoadingDialog();
                        ToastUtils.show(t.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        dimissLoadingDialog();
                    }
                });
    }

    /**
     * Removes the wholesale tier with the highest position, refusing when only one is left, and
     * tells the view which index was removed.
     */
    @Override
    public void deleteWholesalePriceItem() {

        getLastWholesalePriceItem(true)
                .zipWith(
                        Observable.defer(new Callable<Observable<List<BaseAdapterItem>>>() {
                            @Override
                            public Observable<List<BaseAdapterItem>> call() {
                                return Observable.just(view.getAdapter().getItems());
                            }
                        })
                        ,
                        new BiFunction<BaseAdapterItem, List<BaseAdapterItem>, Pair<BaseAdapterItem, List<BaseAdapterItem>>>() {
                            @Override
                            public Pair<BaseAdapterItem, List<BaseAdapterItem>> apply(BaseAdapterItem item,
                                                                                      List<BaseAdapterItem> itemList) {

                                ProductAdtProductWholeSalePriceItemModel model = (ProductAdtProductWholeSalePriceItemModel) item;
                                // lastPriceItem is an int, so remove(int) drops the element at
                                // that index rather than searching for an object. Tiers at 4, 5
                                // and 6 lose index 6.
                                lastPriceItem = item.getPosition();
                                 itemList.remove(lastPriceItem);

                                return new Pair<BaseAdapterItem, List<BaseAdapterItem>>(item, itemList);
                            }
                        }
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Pair<BaseAdapterItem, List<BaseAdapterItem>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Pair<BaseAdapterItem, List<BaseAdapterItem>> pair) {
                        //update view
                        view.deleteWholesalePriceItemSuccessfully(lastPriceItem, pair);
                    }

                    @Override
                    public void onError(Throwable t) {
                        dimissLoadingDialog();
                        ToastUtils.show(t.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        dimissLoadingDialog();
                    }
                });
    }


    /**
     * Carries the removed index from the delete pipeline to its view callback.
     */
    private int lastPriceItem = 0;

    /**
     * Emits the wholesale tier with the highest adapter position after checking the tier count.
     * Adding fails at three or more tiers and deleting fails at exactly one. With zero tiers
     * neither check fires, nothing is emitted, and the zips in the callers complete without
     * calling onNext.
     */
    @Override
    public Observable<BaseAdapterItem> getLastWholesalePriceItem(final boolean isDelete) {

        return Observable.defer(new Callable<Observable<BaseAdapterItem>>() {
            @Override
            public Observable<BaseAdapterItem> call() {
                return Observable.fromIterable(view.getAdapter().getItems());
            }
        })
                .filter(new Predicate<BaseAdapterItem>() {
                    @Override
                    public boolean test(BaseAdapterItem item) throws Exception {
                        return item instanceof ProductAdtProductWholeSalePriceItemModel;
                    }
                })
                .sorted(new Comparator<BaseAdapterItem>() {
                    @Override
                    public int compare(BaseAdapterItem o1, BaseAdapterItem o2) {
                        // Ascending by position, so takeLast(1) below picks the bottom-most tier.
                        return o1.getPosition() - o2.getPosition();
                    }
                })
                .toList()
                .toObservable()
                .doOnNext(new Consumer<List<BaseAdapterItem>>() {
                    @Override
                    public void accept(List<BaseAdapterItem> baseAdapterItems) {
                        log.d("sort whale sale list : " + GsonUtils.fromJsonObjectToJsonString(baseAdapterItems, true));
                    }
                })
                .flatMap(new Function<List<BaseAdapterItem>, Observable<BaseAdapterItem>>() {
                    @Override
                    public Observable<BaseAdapterItem> apply(List<BaseAdapterItem> models) {
                        // For example, 3 tiers with isDelete false throws the "more than 3" error,
                        // and 2 tiers with isDelete false emits the tier at the higher position.
                        if((models!= null && models.size() >= 3) && !isDelete) {
                            throw new WholesaleItemExceededException("Wholesale price item can not be more than 3.");
                        }
                        if((models!= null && models.size() == 1) && isDelete) {
                            throw new WholesaleItemExceededException("Wholesale price item can not be less than 1.");
                        }
                        return Observable.fromIterable(models);
                    }
                })
                .takeLast(1)
                .doOnNext(new Consumer<BaseAdapterItem>() {
                    @Override
                    public void accept(BaseAdapterItem baseAdapterItem) {
                        log.d("getLastWholesalePriceItem : \n" + GsonUtils.fromJsonObjectToJsonString(baseAdapterItem, true));
                    }
                });
    }

    /**
     * Stores the chosen unit's English name as the goods' measure unit and rebinds the
     * stock/description row. If that row is missing, doOnNext never runs and the unit stays
     * unchanged.
     */
    @Override
    public void handleMeasureSelection(final UnitModel selectedItem) {
        Observable.fromIterable(view.getAdapter().getItems())
                .filter(new Predicate<BaseAdapterItem>() {
                    @Override
                    public boolean test(BaseAdapterItem item) throws Exception {
                        return item instanceof ProductAdtProductStockDescriptionModel;
                    }
                })
                .take(1)
                .doOnNext(new Consumer<BaseAdapterItem>() {
                    @Override
                    public void accept(BaseAdapterItem item) {
                        // Written to the shared request model, which submit sends.
                        productPublishParamModel.getGoods().setMeasureUnit(selectedItem.getUnitNameEn());
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseAdapterItem>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoadingDialog();
                    }

                    @Override
                    public void onNext(BaseAdapterItem item) {
                        //update ui
                        view.getAdapter().notifyItemChanged(item.getPosition());
                    }

                    @Override
                    public void onError(Throwable e) {
                        dimissLoadingDialog();
                    }

                    @Override
                    public void onComplete() {
                        dimissLoadingDialog();
                    }
                });

    }


    /**
     * Restores the saved models, replacing the model the constructor made. dataList is not saved,
     * so the rows come back only through getProductPublishInfo. A missing key yields null, which
     * getProductPublishInfo handles for the request model.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        if(savedInstanceState != null) {
            productPublishInfoResultModel = savedInstanceState.getParcelable(TAG_PRODUCT_PUBLISH_INFO);
            productPublishParamModel = savedInstanceState.getParcelable(TAG_PRODUCT_PUBLISH_PARAM);
            userLoginRecordModel = savedInstanceState.getParcelable(TAG_USER_LOGIN_RECORD);
            countrySiteInfoModel = savedInstanceState.getParcelable(TAG_COUNTRY_SITE_INFO);
        }
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The priceType field is not saved; the value in force travels inside the saved request
        // model's goods.
        outState.putParcelable(TAG_PRODUCT_PUBLISH_INFO, productPublishInfoResultModel);
        outState.putParcelable(TAG_PRODUCT_PUBLISH_PARAM, productPublishParamModel);
        outState.putParcelable(TAG_USER_LOGIN_RECORD, userLoginRecordModel);
        outState.putParcelable(TAG_COUNTRY_SITE_INFO, countrySiteInfoModel);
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
    public void showLoadingDialog() {
        super.showLoadingDialog();
    }

    @Override
    public void dimissLoadingDialog() {
        super.dimissLoadingDialog();
    }


    /**
     * event handler
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMsg(MessagePriceTypeChanged obj) {
        priceType = obj.getType();
        productPublishParamModel.getGoods().setPriceType(priceType);
    }

    /**
     * Checks the shared request model in stages, copies the wholesale tiers into it, fills in the
     * supplier and a placeholder SKU, and uploads it. A failed check throws SubmitCheckException,
     * which stops the chain before addProduct, and onOtherError toasts its message.
     */
    @Override
    public void submit(boolean saveDraft) {

        // Disabled at once so a second tap cannot start another submission; onError turns it back
        // on.
        view.getBtSubmit().setEnabled(false);

        log.d("submit : \n" + GsonUtils.fromJsonObjectToJsonString(productPublishParamModel, true));
        List<BaseAdapterItem> allItems = view.getAdapter().getItems();
        log.d("submit all : \n" + GsonUtils.fromJsonObjectToJsonString(allItems, true));

        getAllWholesalePriceItemObservable();
        // Emits the shared instance, so every check and change below works on the model that the
        // rows edit.
        Observable.just(productPublishParamModel)
                .doOnNext(new Consumer<ProductPublishParamModel>() {
                    @Override
                    public void accept(ProductPublishParamModel paramModel) {
                        // check 1
                        List<ImageSelectModel> imageSelectModels = paramModel.getImageSelectModels();
                        boolean isExistFront = false;
                        // At least one image is required, and one of them must have photoPosition
                        // 0.
                        if(imageSelectModels == null || imageSelectModels.size() <= 0) {
                            throw new SubmitCheckException("Please select image.");
                        }
                        for(ImageSelectModel model : imageSelectModels) {
                            if (model.getPhotoPosition() == 0) {
                                isExistFront = true;
                                break;
                            }
                        }
                        if(!isExistFront) {
                            throw new SubmitCheckException("Please select front image.");
                        }
                    }
                })
                .doOnNext(new Consumer<ProductPublishParamModel>() {
                    @Override
                    public void accept(ProductPublishParamModel paramModel) {
                        // check 2
                        ProductPublishParamModel.GoodsBean goodsBean = paramModel.getGoods();
                        if(TextUtils.isEmpty(goodsBean.getGoodsName())) {
                            throw new SubmitCheckException("Please enter product title.");
                        }
                        if(TextUtils.isEmpty(goodsBean.getCategoryName())) {
                            throw new SubmitCheckException("Please select category.");
                        }
                        if(TextUtils.isEmpty(goodsBean.getGoodsModel())) {
                            throw new SubmitCheckException("Please enter product model.");
                        }
                        if(TextUtils.isEmpty(String.valueOf(goodsBean.getCostPrice())) || goodsBean.getCostPrice() == null) {
                            throw new SubmitCheckException("Please enter cost price.");
                        }
                        // price type: 0 retail, 1 wholesale, 2 both
                        switch (goodsBean.getPriceType()) {
                            case 0:
                                paramModel.setWholesalePriceList(null);
                                if(goodsBean.getGoodsPrice() == null || goodsBean.getGoodsPrice() == 0D) {
                                    throw new SubmitCheckException("Please enter a effective retail price.");
                                }
                                break;
                            case 1:
                                goodsBean.setGoodsPrice(null);
                                break;
                            case 2:
                                if(goodsBean.getGoodsPrice() == null || goodsBean.getGoodsPrice() == 0D) {
                                    throw new SubmitCheckException("Please enter effective retail price.");
                                }
                                break;
                            default:
                                break;
                        }
                    }
                })
                .zipWith(
                        getAllWholesalePriceItemObservable()
                        ,
                        new BiFunction<ProductPublishParamModel, List<ProductAdtProductWholeSalePriceItemModel>, ProductPublishParamModel>() {
                            @Override
                            public ProductPublishParamModel apply(ProductPublishParamModel publishParamModel,
                                                                  List<ProductAdtProductWholeSalePriceItemModel> itemModels) {
                                List<ProductPublishParamModel.WholesalePriceListBean1> beans = publishParamModel.getWholesalePriceList();
                                // With no wholesale list on the model, as after a type-0 submit,
                                // the tiers are ignored and the model passes through unchanged.
                                if(beans == null || beans.size() <= 0) {
                                    return publishParamModel;
                                }
                                if(itemModels == null || itemModels.size() <= 0) {
                                    throw new SubmitCheckException("Please enter wholesale number and price.");
                                } else {
                                    // The existing list is emptied and refilled from the rows in
                                    // order. For example, tiers with orders 1 and 2 give two
                                    // entries of minimum quantity and price.
                                    beans.clear();
                                    for(ProductAdtProductWholeSalePriceItemModel itemModel : itemModels) {
                                        ProductPublishParamModel.WholesalePriceListBean1 priceListBean = new ProductPublishParamModel.WholesalePriceListBean1();
                                        // Orders 1 to 3 are copied the same way; any other order
                                        // drops that tier from the request.
                                        switch (itemModel.getMoqSortOrder()) {
                                            case 1:
                                                priceListBean.setMinNum(itemModel.getMoqNum());
                                                priceListBean.setWholesalePrice(itemModel.getMoqPrice());
                                                beans.add(priceListBean);
                                                break;
                                            case 2:
                                                priceListBean.setMinNum(itemModel.getMoqNum());
                                                priceListBean.setWholesalePrice(itemModel.getMoqPrice());
                                                beans.add(priceListBean);
                                                break;
                                            case 3:
                                                priceListBean.setMinNum(itemModel.getMoqNum());
                                                priceListBean.setWholesalePrice(itemModel.getMoqPrice());
                                                beans.add(priceListBean);
                                                break;
                                            default:
                                                break;
                                        }

                                    }
                                    return publishParamModel;
                                }
                            }
                        }
                )
                .doOnNext(new Consumer<ProductPublishParamModel>() {
                    @Override
                    public void accept(ProductPublishParamModel paramModel) {
                        // check 3
                        ProductPublishParamModel.GoodsBean goodsBean = paramModel.getGoods();
                        // The last checks need a non-null stock value and a non-empty description.
                        if(goodsBean.getGoodsStock() == null) {
                            throw new SubmitCheckException("Please enter stock.");
                        }
                        if(TextUtils.isEmpty(paramModel.getGoods().getMobileDescription())) {
                            throw new SubmitCheckException("please enter product description.");
                        }
                    }
                })
                .doOnNext(new Consumer<ProductPublishParamModel>() {
                    @Override
                    public void accept(ProductPublishParamModel paramModel) {

                        // supply user id
                        Long userId = userLoginRecordReposity.getUserInfoForCurrentCountrySite().getUserId();
                        paramModel.getGoods().setSupplierUserId(userId);

                        // Sends one placeholder SKU with zero stock, an empty name and spot trade
                        // off.
                        ProductPublishParamModel.SkuListBean skuListBean = new ProductPublishParamModel.SkuListBean();
                        skuListBean.setIsSpotTrade(0);
                        skuListBean.setSkuStock(0L);
                        skuListBean.setSkuName("");
                        skuListBean.setSaleAttrValueIds("meanless");
                        List<ProductPublishParamModel.SkuListBean> skuList = new ArrayList<>();
                        skuList.add(skuListBean);
                        paramModel.setSkuList(skuList);

                        if(saveDraft)
                        {
                            // Drafts get status -2; for a normal submit the status stays as the
                            // model holds it.
                            paramModel.getGoods().setStatus(-2);
                        }
                    }
                })
                .flatMap(new Function<ProductPublishParamModel, Observable<BaseResultBean>>() {
                    @Override
                    public Observable<BaseResultBean> apply(ProductPublishParamModel publishParamModel) {
                        return productReposity.addProduct(publishParamModel);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<BaseResultBean>(ctxRef.get()) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoadingDialog();
                        // Disabled again here, since onStart can run separately from the line at
                        // the top of submit.
                        view.getBtSubmit().setEnabled(false);
                    }

                    @Override
                    public void onNext(BaseResultBean baseResultBean) {

                        // Left disabled after success so the same product cannot be posted twice.
                        view.getBtSubmit().setEnabled(false);

                        dimissLoadingDialog();
                        view.submitSuccessfully();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        t.printStackTrace();
                        dimissLoadingDialog();
                        // Re-enabled after any failure so the user can correct the form and try
                        // again.
                        view.getBtSubmit().setEnabled(true);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onServerError(Throwable t) {
                        super.onServerError(t);
                        t.printStackTrace();
                        ToastUtils.show(t.getMessage());
                    }

                    @Override
                    public void onNetworkError(Throwable t) {
                        super.onNetworkError(t);
                        t.printStackTrace();
                        ToastUtils.show(t.getMessage());
                    }

                    @Override
                    public void onOtherError(Throwable t) {
                        super.onOtherError(t);
                        t.printStackTrace();
                        // Check failures show their own message; any other error shows a generic
                        // server message.
                        if(t instanceof SubmitCheckException) {
                            ToastUtils.show(t.getMessage());
                        } else {
                            ToastUtils.show("Server error.");
                        }
                    }
                });
    }

    /**
     * Inner, non-static class, so each instance holds a reference to this presenter. It is thrown
     * from submit's operators to stop the chain with a message the user can read.
     */
    public class SubmitCheckException extends IllegalStateException {

        public SubmitCheckException() {
            super();
        }

        public SubmitCheckException(String s) {
            super(s);
        }
    }

    /**
     * Thrown by showSelectImagePopupWindow when five images are already chosen; its message is
     * toasted.
     */
    public class PictureExceededException extends IllegalStateException {

        public PictureExceededException() {
            super();
        }

        public PictureExceededException(String s) {
            super(s);
        }
    }

    /**
     * Thrown by getLastWholesalePriceItem when a tier would go above three or below one.
     */
    public class WholesaleItemExceededException extends IllegalStateException {

        public WholesaleItemExceededException() {
            super();
        }

        public WholesaleItemExceededException(String s) {
            super(s);
        }
    }

}
