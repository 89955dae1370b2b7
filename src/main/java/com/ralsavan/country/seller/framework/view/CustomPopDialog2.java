/*
 * Shows an image, such as a QR code, in a dialog with Close and Save buttons, built through the
 * nested Builder. The displayed picture is loaded by Glide from imageUrl. Save writes the separate
 * Bitmap given to setImage, so callers set both before calling create(). saveImageToGallery writes
 * the picture as a JPEG under external storage and records the result in the Builder's saved flag.
 * The Save click handler then reads that flag to choose its toast.
 */
package com.ralsavan.country.seller.framework.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.framework.utils.base.ToastUtils;
import com.bumptech.glide.Glide;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class CustomPopDialog2 extends Dialog {

    public CustomPopDialog2(Context context) {
        super(context);
    }

    public CustomPopDialog2(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Holds the context, URL and bitmap until create() builds the dialog; the Builder stays
     * referenced by the click listeners it registers.
     */
    public static class Builder {
        private Context context;
        private Bitmap image;
        /**
         * Written only by saveImageToGallery and read by the Save handler right after that call;
         * it is false unless the JPEG write finished without an exception.
         */
        private boolean saved;

        String imageUrl;

        public Builder(Context context){
            this.context = context;
        }

        public Bitmap getImage() {
            return image;
        }

        public void setImageUrl(String imageUrl){
            this.imageUrl = imageUrl;
        }

        public void setImage(Bitmap image) {
            this.image = image;
        }

        /**
         * Each call creates a new dialog with the Dialog style and a newly inflated layout, and
         * reads imageUrl at that moment.
         */
        public CustomPopDialog2 create(){
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
            // 设置自定义布局样式
            final CustomPopDialog2 dialog = new CustomPopDialog2(context,R.style.Dialog);
            View layout = inflater.inflate(R.layout.dialog_share_qrcode,null);
            //点击关闭按钮
            Button btnClose = (Button) layout.findViewById(R.id.btn_close);
            //点击保存按钮
            Button btnShare = (Button) layout.findViewById(R.id.btn_save);
           //关闭
            btnClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            //保存
            btnShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The success toast is shown only when saveImageToGallery wrote the file.
                    saveImageToGallery(context, image);
                    // The toast text depends only on the JPEG write, not on the later gallery
                    // insertion.
                    ToastUtils.show(saved ? "Successfully saved to your photo album" : "Save failed");
                    dialog.dismiss();
                }
            });

            dialog.addContentView(layout,new ViewGroup.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT));
            dialog.setContentView(layout);
            ImageView imageView = (ImageView) layout.findViewById(R.id.iv_qrcode);
            // If loading imageUrl fails, or it is null, the error drawable is shown instead,
            // cropped to fill the view.
            Glide.with(context).load(imageUrl)
                    .error(R.drawable.image_default2)
                    .centerCrop()
                    .into(imageView);
            return dialog;
        }

        /**
         * Reset first so a previous success cannot leak into this result; with a null bitmap
         * nothing is written and saved stays false.
         */
        public void saveImageToGallery(Context context, Bitmap bmp) {
            // 首先保存图片
            saved = false;
            if(bmp != null) {
                // The folder is created only one level deep under the external storage root, and
                // the result of mkdir is not checked.
                File appDir = new File(Environment.getExternalStorageDirectory(), "/ralsavan");
                if (!appDir.exists()) {
                    appDir.mkdir();
                }
                // The name is the current time in milliseconds plus .jpg, so saves made at
                // different moments produce separate files.
                String fileName = System.currentTimeMillis() + ".jpg";
                File file = new File(appDir, fileName);
                FileOutputStream fos = null;
                try {
                    fos = new FileOutputStream(file);
                    // Quality 100 is the highest JPEG quality, trading file size for no visible
                    // compression loss.
                    bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                    fos.flush();
                    fos.close();
                    // Set only after compress, flush and close all return without throwing.
                    saved = true;
                } catch (Exception e) {
                    e.printStackTrace();
                    // On a write failure this return skips the gallery steps; the finally block
                    // still runs first.
                    return;
                } finally {
                    if (fos != null) {
                        try {
                            fos.flush();
                            fos.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
                try {
                    // Inserts the written file into the system image store; a
                    // FileNotFoundException here is only printed and leaves saved true.
                    MediaStore.Images.Media.insertImage(context.getContentResolver(),
                    file.getAbsolutePath(), fileName, null);
                    context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                    Uri.parse("file://16842794")));
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
            }

        }

    }
}
