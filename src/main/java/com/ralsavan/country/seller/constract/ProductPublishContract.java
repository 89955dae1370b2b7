/*
 * Supports a product publish form held as a list of BaseAdapterItem rows in a
 * ProductPublishListAdapter. The presenter loads publish info and looks up categories. It handles
 * image picking, editing and deletion, unit selection, and adding or removing wholesale price
 * rows, then submits with a draft flag. The view receives the row list with the info result, image
 * and price row changes, and a success signal after submit.
 */
package com.ralsavan.country.seller.constract;

import android.util.Pair;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.ralsavan.country.seller.data.model.ImageSelectModel;
import com.ralsavan.country.seller.data.model.ProductPublishInfoResultModel;
import com.ralsavan.country.seller.data.model.UnitModel;
import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;
import com.ralsavan.country.seller.data.model.message.MessageShowImageOptEvents;
import com.ralsavan.country.seller.data.model.product.ProductAdtImageSelectionModel;
import com.ralsavan.country.seller.data.model.product.ProductAdtProductWholeSalePriceItemModel;
import com.ralsavan.country.seller.framework.constract.BaseStateConstract;
import com.ralsavan.country.seller.presentation.view.adapter.ProductPublishListAdapter;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ProductPublishContract extends BaseStateConstract{

    public interface Presenter extends BaseStateConstract.Presenter<View> {
        void unRegisterEvent();
        void getProductPublishInfo();
        void selectCategoryInfoList(String categoryName);
        ProductPublishInfoResultModel getProductPublishInfoResultModel();
        void showSelectImagePopupWindow();
        /**
         * Takes the picked files together with an int position, the same kind of value the view's
         * showSelectImagePopupWindow receives.
         */
        void handleSelectedImage(List<File> selectedFileList,int position);
        void toShowImagePage(ImageSelectModel imageSelectModel);
        void handleImageEditResult(MessageShowImageOptEvents messageShowImageOptEvents);
        /**
         * The static argument type picks the overload: a single ImageSelectModel or a whole
         * ArrayList of them.
         */
        void deleteSelectedImage(ImageSelectModel imageSelectModel);
        void deleteSelectedImage(ArrayList<ImageSelectModel> currentImageList);
        ArrayList<BaseAdapterItem> getDataList();
        void handleMeasureSelection(UnitModel selectUnitModel);
        void addNewWholesalePriceItem();
        Observable<BaseAdapterItem> getLastWholesalePriceItem(boolean filterDateEmpty);
        void deleteWholesalePriceItem();
        Observable<List<ProductAdtProductWholeSalePriceItemModel>> getAllWholesalePriceItemObservable();
        void submit(boolean isDraftSubmit);
    }

    public interface View extends BaseStateConstract.View<Presenter>{
        void getProductPublishInfoSuccessfully(ArrayList<BaseAdapterItem> dataList,ProductPublishInfoResultModel result);
        ProductPublishListAdapter getAdapter();
        RecyclerView getRvProductPublishItems();
        void selectImageSuccessfully(ProductAdtImageSelectionModel adtImageSelectionModel);
        void showSelectImagePopupWindow(int position);
        void showMeasureUnitPopupWindow();
        /**
         * In this android.util.Pair, first is a single BaseAdapterItem and second is a list of
         * them; the delete callback below also carries an int position.
         */
        void addNewWholesalePriceItemSuccessfully(Pair<BaseAdapterItem, List<BaseAdapterItem>> pair);
        void deleteWholesalePriceItemSuccessfully(int selectPosition,Pair<BaseAdapterItem, List<BaseAdapterItem>> pair);
        Button getBtSubmit();
        void submitSuccessfully();
        void hideIMM();
    }
}
