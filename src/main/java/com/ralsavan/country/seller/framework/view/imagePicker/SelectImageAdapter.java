/*
 * Grid adapter of image slots. Each ImageSelectModel slot shows either an add button or, when
 * selected, its image file loaded with Glide plus a delete button. Clicks on the image and add
 * views go to an OnItemOptionListener. Delete is handled in the adapter first: it recycles the
 * slot's bitmap, marks the slot unselected and redraws the row, then tells the listener. The
 * holder records its adapter position on the model at bind time, and delete uses that stored
 * position to redraw the row.
 */
package com.ralsavan.country.seller.framework.view.imagePicker;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.data.model.ImageSelectModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class SelectImageAdapter extends RecyclerView.Adapter<SelectImageAdapter.SelectImageViewHolder> {

    /**
     * Weak so the adapter does not keep the Context alive; the Glide requests in bindData use it.
     */
    private WeakReference<Context> wfContext;
    /**
     * Only read and written through its getter and setter here. The number of slots comes from
     * newInstance or setDataList instead.
     */
    private int maxSelectedImageCount = 8;


    private List<ImageSelectModel> dataList;

    private OnItemOptionListener onItemOptionListener;

    public SelectImageAdapter(Context context, List<ImageSelectModel> dataList) {
        this.dataList = dataList;
        wfContext = new WeakReference<>(context);
    }

    /**
     * Creates selectCount unselected slots; for example, 6 gives six add buttons. Zero or a
     * negative count gives an empty grid.
     */
    public static SelectImageAdapter newInstance(Context context, int selectCount, OnItemOptionListener onItemOptionListener) {
        List<ImageSelectModel> list = new ArrayList<>();
        for (int i = 0; i < selectCount; i++) {
            ImageSelectModel temp = new ImageSelectModel();
            temp.setSelected(false);
            list.add(temp);
        }
        SelectImageAdapter adapter = new SelectImageAdapter(context, list);
        adapter.setOnItemOptionListener(onItemOptionListener);
        return adapter;
    }

    public void setOnItemOptionListener(OnItemOptionListener onItemOptionListener) {
        this.onItemOptionListener = onItemOptionListener;
    }

    @NonNull
    @Override
    public SelectImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view =
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_photo_layout, parent, false);
        SelectImageViewHolder vh = new SelectImageViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull SelectImageViewHolder holder, int position) {
        // Row position indexes dataList directly, so row count and list size must match.
        ImageSelectModel imageModel = dataList.get(position);
        holder.bindData(imageModel);
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of failing.
        return dataList != null ? dataList.size() : 0;
    }

    public class SelectImageViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_image_selected)
        ImageView ivImageSelected;

        @BindView(R.id.iv_image_add)
        ImageView ivImageAdd;

        @BindView(R.id.iv_delete)
        ImageView ivDelete;

        /**
         * The model bound last; click handling reads it, so it must be the one this row shows.
         */
        public ImageSelectModel itemModel;

        public SelectImageViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindData(ImageSelectModel imageModel) {
            this.itemModel = imageModel;

            // Stores the row position on the model so deletePhotoItem can redraw this row later.
            // The stored value is the position at the most recent bind.
            imageModel.setPosition(getAdapterPosition());

            // A selected model loads its imagePath from disk, with a placeholder while loading and
            // an error image on failure, center-cropped into the selected view. An unselected
            // model shows only the add button.
            if (imageModel.getSelected()) {
                showSelectedPhotoPage();
                RequestBuilder requestBuilder = Glide.with(wfContext.get())
                        .load(new File(imageModel.getImagePath()))
                        .placeholder(R.drawable.image_default)
                        .error(R.drawable.error_back);
                ((RequestBuilder) requestBuilder.centerCrop()).into(ivImageSelected);
            } else {
                showToSelectPhotoPage();
            }
        }

        /**
         * One handler for all three views, chosen by id. The two listener cases do nothing when no
         * listener is set, while delete always runs.
         */
        @OnClick({R.id.iv_image_selected, R.id.iv_image_add, R.id.iv_delete})
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.iv_image_selected:
                    if (onItemOptionListener != null) {
                        onItemOptionListener.onSelectedPhotoClicked(itemModel, ivImageSelected);
                    }
                    break;
                case R.id.iv_image_add:
                    if (onItemOptionListener != null) {
                        onItemOptionListener.onToSelectPhoto(itemModel);
                    }
                    break;
                case R.id.iv_delete:
                    deletePhotoItem(itemModel);
                    break;
            }
        }

        public void showToSelectPhotoPage() {
            ivImageAdd.setVisibility(View.VISIBLE);
            ivImageSelected.setVisibility(View.GONE);
            ivDelete.setVisibility(View.GONE);
        }

        public void showSelectedPhotoPage() {
            ivImageAdd.setVisibility(View.GONE);
            ivImageSelected.setVisibility(View.VISIBLE);
            ivDelete.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Recycles any bitmap before unselecting, so that bitmap must not be drawn afterwards. Next it
     * redraws the stored row, which now shows the add button. Last it passes the now-unselected
     * model to the listener.
     */
    private void deletePhotoItem(ImageSelectModel itemModel) {
        itemModel.getImagePath();
        Bitmap imageBitmap = itemModel.getImageBitmap();

        if (imageBitmap != null) {
            imageBitmap.recycle();
        }

        itemModel.setSelected(false);
        notifyItemChanged(itemModel.getPosition());

        if (onItemOptionListener != null) {
            onItemOptionListener.onToDeletePhoto(itemModel);
        }
    }

    public int getMaxSelectedImageCount() {
        return maxSelectedImageCount;
    }

    public void setMaxSelectedImageCount(int maxSelectedImageCount) {
        this.maxSelectedImageCount = maxSelectedImageCount;
    }

    public List<ImageSelectModel> getDataList() {
        return dataList;
    }

    /**
     * Does not notify the adapter; the caller must refresh, as SelectImageView.setImageDataList
     * does with notifyDataSetChanged.
     */
    public void setDataList(List<ImageSelectModel> dataList) {
        this.dataList = dataList;
    }

    /**
     * Slot callbacks; onToDeletePhoto arrives after the slot has already been cleared and redrawn.
     */
    public interface OnItemOptionListener {

        void onToSelectPhoto(ImageSelectModel imageSelectedModel);

        void onToDeletePhoto(ImageSelectModel imageSelectModel);

        void onSelectedPhotoClicked(ImageSelectModel imageSelectModel, ImageView ivImageSelected);
    }
}
