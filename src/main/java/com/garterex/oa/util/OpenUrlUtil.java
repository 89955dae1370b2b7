package com.garterex.oa.util;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.garterex.oa.widget.CustomDialog;
import com.garterex.rim.sdk.R;

/**
 * open url
 */
public class OpenUrlUtil {
  private String url;
  private AppCompatActivity activity;

  public OpenUrlUtil(AppCompatActivity activity, String url) {
    this.url = url;
    this.activity = activity;
  }

  public void open() {
    if (!TextUtils.isEmpty(url)) {
      try {
        // Any exception while building or showing the dialog shows the open_fail toast instead.
        final CustomDialog dialog = new CustomDialog(activity, R.layout.dialog_view, R.style.Transparent);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setTitle(activity.getString(R.string.web_site));
        // The URL itself goes in the view returned by getTextTitle, while web_site becomes the
        // dialog's title.
        dialog.getTextTitle().setText(url);
        dialog.setCancelable(false);
        dialog.showD();
        dialog.getBtnSure().setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            // The dialog is dismissed first; if the launch fails, the exception is only printed.
            dialog.dismiss();
            Intent intent = null;
            try {
              Uri uri = null;
              if (url.startsWith("http://") || url.startsWith("https://")) {
                uri = Uri.parse(url);
              } else {
                uri = Uri.parse("http://" + url);
              }
              intent = new Intent(Intent.ACTION_VIEW, uri);
              activity.startActivity(intent);
            } catch (Exception e1) {
              e1.printStackTrace();
            }
          }
        });
        dialog.getBtnCancel().setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            dialog.dismiss();
          }
        });
      } catch (Exception e) {
        Toast.makeText(activity, activity.getString(R.string.open_fail), Toast.LENGTH_SHORT).show();
      }
    }
  }
}
