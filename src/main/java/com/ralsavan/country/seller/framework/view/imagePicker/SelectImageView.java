/*
 * Custom view that shows a grid of image slots backed by SelectImageAdapter and relays slot
 * callbacks to an outer OptionListener. The slot and column counts come from XML attributes. They
 * must be read before the adapter and grid are built, and the attribute constructors call initAttr
 * before initView for that reason. Callers can read all slots or only the selected ones, replace
 * the list, or redraw it.
 */
package com.ralsavan.country.seller.framework.view.imagePicker;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.data.model.ImageSelectModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class SelectImageView extends FrameLayout implements SelectImageAdapter.OnItemOptionListener {

    public static final String TAG_SELECTED_IAMGES = "TAG_SELECTED_IAMGES";
    private SelectImageAdapter adapter;
    private OptionListener optionListener;

    private int selectImageCount = 6;//最大可选图片数
    /**
     * Grid column count; with the defaults, six slots fill two rows of three.
     */
    private int spanCount = 3;

    private RecyclerView rvSelectImage;

    /**
     * No attributes are read here, so the defaults of 6 slots and 3 columns apply.
     */
    public SelectImageView(Context context) {
        super(context);
        initView(context);
    }

    public SelectImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttr(context, attrs);
        initView(context);
    }

    public SelectImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttr(context, attrs);
        initView(context);
    }

    /**
     * Walks only the attributes set in XML. Index 0 sets the slot count and index 1 the column
     * count, each read with 0 as the fallback value.
     */
    private void initAttr(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SelectImageView);
        int indexCount = typedArray.getIndexCount();
        for (int i = 0; i < indexCount; i++) {
            int index = typedArray.getIndex(i);
            switch (index) {
                case 0: // selectable image count
                    selectImageCount = typedArray.getInt(index, 0);
                    break;
                case 1: // grid span count
                    spanCount = typedArray.getInt(index, 0);
                    break;
            }
        }
        typedArray.recycle();
    }

    private void initView(Context context) {
        // Inflated without attaching, then added once the list is set up.
        View root = LayoutInflater.from(context).inflate(R.layout.view_select_iamge, this, false);
        rvSelectImage = root.findViewById(R.id.cv_select_image);

        // Passes this view as the adapter's listener, so slot events arrive here before the outer
        // listener.
        adapter = SelectImageAdapter.newInstance(getContext(), selectImageCount, this);

        rvSelectImage.setLayoutManager(new GridLayoutManager(getContext(), spanCount));
        rvSelectImage.setAdapter(adapter);

        addView(root);
    }

    public List<ImageSelectModel> getImageDataList() {
        return adapter.getDataList();
    }


    /**
     * Keeps the selected slots in grid order; for example, if slots 1 and 4 of 6 are selected, the
     * result has two items.
     */
    public List<ImageSelectModel> getSelectedImageDataList() {
        List<ImageSelectModel> imageSelectModels = new ArrayList<>();

        for (ImageSelectModel imageSelectModel : getImageDataList()) {
            if (imageSelectModel.getSelected()) {
                imageSelectModels.add(imageSelectModel);
            }
        }

        return imageSelectModels;
    }

    /**
     * Same filter as above, but it returns each selected slot's image path.
     */
    public List<String> getSelectedImageDataList2() {
        List<String> imageSelectModels = new ArrayList<>();

        for (ImageSelectModel imageSelectModel : getImageDataList()) {
            if (imageSelectModel.getSelected()) {
                imageSelectModels.add(imageSelectModel.getImagePath());
            }
        }

        return imageSelectModels;
    }

    /**
     * Captures the list reference at call time and emits it once. A later setImageDataList does
     * not change what an existing Observable emits.
     */
    public Observable<List<ImageSelectModel>> getImageDataListObservable() {
        return Observable.just(adapter.getDataList());
    }


    /**
     * Replaces the adapter's list and redraws every row. The slot count then follows the new list,
     * not the attribute.
     */
    public void setImageDataList(List<ImageSelectModel> selectModels) {
        adapter.setDataList(selectModels);
        adapter.notifyDataSetChanged();
    }

    /**
     * Each of these callbacks forwards only when an outer listener is set; otherwise the event is
     * dropped.
     */
    @Override
    public void onToSelectPhoto(ImageSelectModel imageSelectedModel) {
        if (optionListener != null) {
            optionListener.onToSelectPhoto(imageSelectedModel);
        }
    }

    @Override
    public void onToDeletePhoto(ImageSelectModel imageSelectedModel) {
        if (optionListener != null) {
            optionListener.onToDeletePhoto(imageSelectedModel);
        }
    }

    @Override
    public void onSelectedPhotoClicked(ImageSelectModel imageSelectedModel, ImageView ivImageSelected) {
        if (optionListener != null) {
            optionListener.onSelectedPhotoClicked(imageSelectedModel, ivImageSelected);
        }
    }

    public void setOptionListener(OptionListener optionListener) {
        this.optionListener = optionListener;
    }

    /**
     * Redraws all rows, for use after slot models have been changed in place.
     */
    public void refresh() {
        adapter.notifyDataSetChanged();
    }

    public interface OptionListener {
        void onToSelectPhoto(ImageSelectModel imageSelectedModel);

        void onToDeletePhoto(ImageSelectModel imageSelectedModel);

        void onSelectedPhotoClicked(ImageSelectModel imageSelectedModel, ImageView ivImageSelected);
    }
}
