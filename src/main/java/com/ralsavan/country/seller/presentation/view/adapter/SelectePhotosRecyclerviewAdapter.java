/*
 * Manages a set number of photo slots in a RecyclerView. Each slot is either empty, showing an add
 * button, or holds a chosen photo, showing the image and a delete button. newInstance creates the
 * slots up front and nothing here adds or removes them. updateSelectedImageList fills empty slots
 * in order with picked paths, and a delete empties a slot again. Picking photos, tapping a shown
 * photo, and deleting a photo cached from the server are handed to an OnItemOptionListener. Local
 * photos are decoded to a Bitmap at bind time and recycled on delete.
 */
package com.ralsavan.country.seller.presentation.view.adapter;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.data.model.ImageSelectedBean;
import com.ralsavan.country.seller.framework.RalsavanApplication;
import com.ralsavan.country.seller.framework.utils.base.ImageLoader;
import com.ralsavan.country.seller.framework.utils.base.LoggerUtils;
import com.ralsavan.country.seller.framework.utils.base.PicassoUtils;
import com.ralsavan.country.seller.framework.utils.base.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class SelectePhotosRecyclerviewAdapter extends RecyclerView.Adapter<SelectePhotosRecyclerviewAdapter.SelectPhotoRecyclerViewHolder> {

    /**
     * One ImageSelectedBean per slot; isSelected tells whether the slot holds a photo.
     */
    public List<ImageSelectedBean> imageList = new ArrayList<>(); //所要的选择的图片list

    /**
     * Static, so every adapter instance shares it and setSelectPhotoCount changes it for all of
     * them. It is read only by getSelectPhotoCount; the number of slots comes from newInstance.
     */
    private static int selectPhotoCount = 4; //最大可选择数量

    private OnItemOptionListener onItemOptionListener;

    public static SelectePhotosRecyclerviewAdapter newInstance(int selectCount) {
        // A zero or negative count becomes 1, so newInstance(0) yields one empty slot.
        if (selectCount <= 0) {
            selectCount = 1;
        }

        List<ImageSelectedBean> imageList = new ArrayList<ImageSelectedBean>();

        for (int i = 0; i < selectCount; i++) {
            ImageSelectedBean imageSelectedBean = new ImageSelectedBean();
            imageList.add(imageSelectedBean);
        }

        SelectePhotosRecyclerviewAdapter adapter = new SelectePhotosRecyclerviewAdapter(imageList);

        return adapter;
    }

    /**
     * Private, so newInstance is the only way to build an adapter, and every adapter starts with
     * empty beans.
     */
    private SelectePhotosRecyclerviewAdapter(List<ImageSelectedBean> imageList) {
        this.imageList = imageList;
    }

    public void setOnItemOptionListener(OnItemOptionListener onItemOptionListener) {
        this.onItemOptionListener = onItemOptionListener;
    }

    @Override
    public SelectPhotoRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_photo_layout, parent, false);
        SelectPhotoRecyclerViewHolder holder = new SelectPhotoRecyclerViewHolder(view);

        return holder;
    }

    @Override
    public void onBindViewHolder(SelectPhotoRecyclerViewHolder holder, int position) {
        holder.bindData(imageList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return imageList != null ? imageList.size() : 0;
    }

    public int getSelectPhotoCount() {
        return selectPhotoCount;
    }

    public void setSelectPhotoCount(int selectPhotoCount) {
        SelectePhotosRecyclerviewAdapter.selectPhotoCount = selectPhotoCount;
    }

    /**
     * Returns the slot count fixed by newInstance, not selectPhotoCount.
     */
    public int getMaxSelectPhotoCount() {

        return getItemCount();
    }


    public int getUnSelectedPhotoCount() {
        int count = 0;
        for (ImageSelectedBean imageSelectedBean : imageList) {
            if (!imageSelectedBean.isSelected()) {
                count++;
            }
        }

        return count;
    }

    /**
     * With 4 slots of which 1 is empty, this gives 4 - 1 = 3.
     */
    public int getSelectedtoCount() {

        return getMaxSelectPhotoCount() - getUnSelectedPhotoCount();
    }

    public List<String> getAllSelectedPhotoList() {
        List<String> list = new ArrayList<>();

        for (ImageSelectedBean imageSelectedBean : imageList) {
            if (imageSelectedBean.isSelected()) {

                // A filled slot with a null path is skipped, so this list can be shorter than
                // getSelectedtoCount.
                if (imageSelectedBean.getImagePath() != null) {
                    list.add(imageSelectedBean.getImagePath());
                }
            }
        }

        return list;
    }


    /**
     * Each path goes into the first empty slot, and the inner break stops after one assignment.
     * Paths beyond the free slots are dropped without notice. Example: 4 slots with slot 1 filled
     * and paths a, b, c, d: a goes to slot 0, b to 2, c to 3, and d is lost.
     */
    public void updateSelectedImageList(List<String> selectIamgeList) {
        if(selectIamgeList == null || selectIamgeList.size() == 0)
            return;

        for (String imagePath : selectIamgeList) {
            for(int i = 0; i < imageList.size(); i++) {
                ImageSelectedBean imageSelectedBean = imageList.get(i);
                if(!imageSelectedBean.isSelected()) {  //如果当前图片没有被绑定
                    imageSelectedBean.setImagePath(imagePath);
                    imageSelectedBean.setSelected(true);
                    break;
                }
            }
        }

        // A full refresh is used because any number of slots may have changed.
        notifyDataSetChanged();
    }

    private void deletePhotoItem(int position, ImageSelectedBean imageSelectedBean) {

                // A photo cached from the server is reported to the listener, while a local photo
                // has its bitmap recycled at once. In both cases the slot is emptied just after.
                if(imageSelectedBean.isCacheFromServer()) {
                    if(onItemOptionListener != null) {
                        onItemOptionListener.onToDeletePhoto(position, imageSelectedBean);
                    }
                } else {
                    imageSelectedBean.getImagePath();

                    Bitmap bitmap = imageSelectedBean.getImageBitmap();

                    if(bitmap != null) {
                        bitmap.recycle();
                    }

                }

                // The old path stays in the bean, but every reader checks isSelected first, so it
                // is ignored until updateSelectedImageList overwrites it.
                imageSelectedBean.setSelected(false);
                // Rebinds only this slot, which then shows the add page.
                notifyItemChanged(position);

    }

    private void onSelectedPhotoClicked(int position, ImageSelectedBean imageSelectedBean, ImageView imageSelected) {
        if(onItemOptionListener != null) {
            onItemOptionListener.onSelectedPhotoClicked(position, imageSelectedBean, imageSelected);
        }
    }

    private void onToDeletePhoto(int position, ImageSelectedBean imageSelectedBean) {

        deletePhotoItem(position, imageSelectedBean);
    }

    private void onToSelectPhoto(int position, ImageSelectedBean imageSelectedBean) {

        if(onItemOptionListener != null) {
            onItemOptionListener.onToSelectPhoto(position, imageSelectedBean);
        }
    }


    public class SelectPhotoRecyclerViewHolder extends RecyclerView.ViewHolder {

        private View mContent;

        public ImageSelectedBean imageSelectedBean;
        public int position;

        @BindView(R.id.iv_image_selected)
        ImageView ivImageSelected;

        @BindView(R.id.iv_image_add)
        ImageView ivImageAdd;

        @BindView(R.id.iv_delete)
        ImageView ivDelete;

        public SelectPhotoRecyclerViewHolder(View itemView) {
            super(itemView);
            mContent = itemView;
            ButterKnife.bind(this, itemView);
        }


        /**
         * One handler serves all three views and picks the action by view id; it passes the
         * position and bean recorded at the last bindData.
         */
        @OnClick({R.id.iv_image_selected, R.id.iv_image_add, R.id.iv_delete})
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.iv_image_selected:    //已经选择图片时点击
                    onSelectedPhotoClicked(position, imageSelectedBean, ivImageSelected);

                    break;
                case R.id.iv_image_add:   //要进行选择图片点击
                    onToSelectPhoto(position, imageSelectedBean);

                    break;
                case R.id.iv_delete:
                    onToDeletePhoto(position, imageSelectedBean);
                    break;
            }
        }

        public void bindData(ImageSelectedBean imageSelectedBean, int position) {
            this.imageSelectedBean = imageSelectedBean;
            this.position = position;

            if (imageSelectedBean.isSelected()) {
                showSelectedPhotoPage();

                // A server photo with no local path is loaded by Picasso from its server source,
                // with two drawables given to Picasso. Otherwise the local path is decoded into a
                // Bitmap and stored on the bean, so that delete can recycle it.
                if (imageSelectedBean.isCacheFromServer() && imageSelectedBean.getImagePath() == null) {
                    PicassoUtils.setPicture2(RalsavanApplication.getInstance(),imageSelectedBean.getImageFromServer(), ivImageSelected, R.drawable.image_default, R.drawable.icon_default_ken);
                } else {
                    // 100 dp in pixels; size is the square root of its square, so it equals
                    // widthAndHeight, and both values only go to the log.
                    int widthAndHeight = UIUtils.dip2px(100);
                    int size = (int) Math.ceil(Math.sqrt(widthAndHeight * widthAndHeight));
                    LoggerUtils.d(SelectePhotosRecyclerviewAdapter.class.getSimpleName(), "widthAndHeight : " + widthAndHeight + " , size : " + size);
                    LoggerUtils.d(SelectePhotosRecyclerviewAdapter.class.getSimpleName(), "imageSelectedBean.getImagePath() : " + imageSelectedBean.getImagePath());

                    imageSelectedBean.setImageBitmap(ImageLoader.loadImageToBitmap2(imageSelectedBean.getImagePath()));
                    ivImageSelected.setImageBitmap(imageSelectedBean.getImageBitmap());

                }

            } else {
                showToSelectPhotoPage();
            }
        }

        /**
         * Empty-slot page; it sets all three views because a recycled holder keeps the
         * visibilities of its previous bind.
         */
        public void showToSelectPhotoPage() {
            ivImageAdd.setVisibility(View.VISIBLE);
            ivImageSelected.setVisibility(View.GONE);
            ivDelete.setVisibility(View.GONE);
        }

        /**
         * Filled-slot page; it is the exact inverse of showToSelectPhotoPage.
         */
        public void showSelectedPhotoPage() {
            ivImageAdd.setVisibility(View.GONE);
            ivImageSelected.setVisibility(View.VISIBLE);
            ivDelete.setVisibility(View.VISIBLE);
        }

    }

    /**
     * onToSelectPhoto fires when an empty slot's add button is tapped. onToDeletePhoto fires only
     * for server-cached photos, just before the slot is emptied. onSelectedPhotoClicked receives
     * the tapped ImageView along with the slot.
     */
    public interface OnItemOptionListener {
        void onToSelectPhoto(int position, ImageSelectedBean imageSelectedBean);
        void onToDeletePhoto(int position, ImageSelectedBean imageSelectedBean);
        void onSelectedPhotoClicked(int position, ImageSelectedBean imageSelectedBean, ImageView imageSelected);
    }

}
