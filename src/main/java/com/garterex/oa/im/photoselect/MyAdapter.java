/*
 * Fills each grid cell with the thumbnail of an image path and a check mark, and lets a tap add or
 * remove that path in a selection list that the caller owns and passes in. The three bitmaps are
 * decoded once in the constructor and reused by every cell. An add is refused once the list holds
 * maxCount paths. After each accepted add or remove, the OnImageSelected callback fires so the
 * host can refresh its own controls.
 */
package com.garterex.oa.im.photoselect;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.garterex.oa.util.ToastUtil;
import com.garterex.rim.sdk.R;

import java.util.List;

public class MyAdapter extends CommonAdapter<String> {

    private Bitmap defaultBitmap = null;
    private Bitmap unselectedBitmap = null;
    private Bitmap selectedBitmap = null;

    /**
     * 用户选择的图片，存储为图片的完整路径
     */
    private List<String> mSelectedImages;

    private OnImageSelected onImageSelected;

    /**
     * Upper bound on the size of mSelectedImages; adds stop once it is reached.
     */
    private int maxCount;

    public MyAdapter(Context context, List<String> mDatas, int itemLayoutId,
                     List<String> mSelectedImages, int maxCount, OnImageSelected onImageSelected) {
        super(context, mDatas, itemLayoutId);
        this.mSelectedImages = mSelectedImages;
        this.maxCount = maxCount;
        this.onImageSelected = onImageSelected;
        defaultBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.pictures_no);
        unselectedBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.picture_unselected);
        selectedBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.check_box_on);

    }

    @Override
    public void convert(final ViewHolder holder, final String item) {
        //设置图片
        holder.setImageBitmap(R.id.id_item_image_new, defaultBitmap);
        // Cells are recycled, so the check mark and the color filter are first reset to the
        // unselected look. Without this, a reused cell would keep the previous item's state. The
        // selected look is applied again at the end if this path is in the list.
        holder.setImageBitmap(R.id.id_item_select, unselectedBitmap);
        holder.setImageByUrl(R.id.id_item_image_new, item);

        final ImageView mImageView = (ImageView) holder.getView(R.id.id_item_image_new);
        final ImageView mSelect = (ImageView) holder.getView(R.id.id_item_select);

        mImageView.setColorFilter(null);
        //设置ImageView的点击事件
        mImageView.setOnClickListener(new View.OnClickListener() {
            //选择，则将图片变暗，反之则反之
            @Override
            public void onClick(View v) {
                // 已经选择过该图片
                if (mSelectedImages.contains(item)) {
                    // Paths are only added when absent, so each path appears once and this single
                    // remove clears it.
                    mSelectedImages.remove(item);
                    mSelect.setImageBitmap(unselectedBitmap);
                    mImageView.setColorFilter(null);
                } else // 未选择该图片
                {
                    // With maxCount 9 and eight paths selected, the tap adds a ninth. With nine
                    // selected, the tap shows a toast and returns before onSelect, so the host's
                    // controls are unchanged.
                    if (mSelectedImages.size() < maxCount) {
                        mSelectedImages.add(item);
                        mSelect.setImageBitmap(selectedBitmap);
                        mImageView.setColorFilter(Color.parseColor("#77000000"));
                    } else {
                        ToastUtil.showToast(mContext, Toast.LENGTH_SHORT , mContext.getString(R.string.add_most) + maxCount + mContext.getString(R.string.page_picture));
                        return;
                    }

                }
                //通知选择已改变
                onImageSelected.onSelect();
            }
        });

        /**
         * 已经选择过的图片，显示出选择过的效果
         */
        if (mSelectedImages.contains(item)) {
            mSelect.setImageBitmap(selectedBitmap);
            mImageView.setColorFilter(Color.parseColor("#77000000"));
        }
    }

    /**
     * Called after the shared list gains or loses a path, never after the limit toast.
     */
    public interface OnImageSelected {
        void onSelect();
    }
}
