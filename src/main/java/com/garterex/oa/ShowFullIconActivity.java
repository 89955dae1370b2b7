/*
 * Shows a contact's avatar at full size for the IM number passed as the "imNumber" extra. onCreate
 * first shows a local thumbnail, or a default drawable, from the ImIcon content provider. If the
 * provider row has a non-empty iconCrc, it then shows a progress bar and calls downloadFullIcon.
 * That method sends a Command on a daemon thread and blocks up to 60 seconds for the reply with
 * the same id. On the UI thread it then writes the returned bytes to a file, opens ShowImgUtil's
 * viewer and finishes this activity. A server error reply or any exception during the request ends
 * in a toast on the UI thread instead.
 */
package com.garterex.oa;

import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.garterex.im.client.PacketFilter;
import com.garterex.im.protocol.packet.Command;
import com.garterex.im.protocol.packet.Packet;
import com.garterex.im.protocol.packet.PeerId;
import com.garterex.oa.im.imconnectionservice.RosterService;
import com.garterex.oa.im.imconnectionservice.ServiceUtils;
import com.garterex.oa.im.imiconmanage.IconCache;
import com.garterex.oa.im.improvider.ImIcon;
import com.garterex.oa.im.imutil.CursorUtil;
import com.garterex.oa.im.imutil.FileUtils;
import com.garterex.oa.im.photomanage.ShowImgUtil;
import com.garterex.oa.im.photomanage.ZoomImageView;
import com.garterex.oa.util.BitmapUtil;
import com.garterex.oa.util.ToastUtil;
import com.garterex.rim.sdk.R;

import java.io.File;
import java.util.ArrayList;

/**
 * 显示大头像页面
 */
public class ShowFullIconActivity extends BaseActivity {
    /**
     * Contact whose avatar is shown; it keys the provider queries, the request and the saved file
     * name.
     */
    private String imNumber;
    /**
     * Shown only while downloadFullIcon is running.
     */
    private ProgressBar progressBar;
    private ZoomImageView zoomImageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.activity_showimg);
            //无传递参数
            if (!this.getIntent().hasExtra("imNumber")) {
                ToastUtil.showToast(this, Toast.LENGTH_SHORT,getResources().getString(R.string.operate_fail));
                finish();
            }
            progressBar = (ProgressBar) this.findViewById(R.id.progressBar);
            imNumber = this.getIntent().getStringExtra("imNumber");
            zoomImageView = (ZoomImageView) this.findViewById(R.id.zoom_image_view);
            setThumbnailBitmap();

            // Only contacts whose provider row has a non-empty iconCrc trigger a download; others
            // keep the thumbnail or default image.
            if (hasIcon()) {
                progressBar.setVisibility(View.VISIBLE);
                downloadFullIcon();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Looks at the first ImIcon row for imNumber and returns true only if its iconCrc is
     * non-empty; no row, a null cursor or any query error all give false.
     */
    private boolean hasIcon() {
        Boolean res = false;
        try {
            Cursor cursor = getContentResolver().query(ImIcon.CONTENT_URI, null,
                    CursorUtil.getWhere("imNumber", imNumber),
                    null, null);
            if (null != cursor && cursor.moveToNext()) {
                String crc = cursor.getString(cursor
                        .getColumnIndex("iconCrc"));
                if (!TextUtils.isEmpty(crc)) {
                    res = true;
                }
            }
            CursorUtil.close(cursor);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return res;
    }

    private void setThumbnailBitmap() {
        Bitmap thumbnailBitmap = null;
        try {
            Cursor cursor = getContentResolver().query(ImIcon.CONTENT_URI, null,
                    CursorUtil.getWhere("imNumber", imNumber),
                    null, null);
            // Only the first matching row is used, and its photoUrl is handed to IconCache to
            // build the thumbnail.
            if (null != cursor && cursor.moveToNext()) {
                String photoUrl = cursor.getString(cursor.getColumnIndex("photoUrl"));
                if (!TextUtils.isEmpty(photoUrl)) {
                    thumbnailBitmap = IconCache.createImageThumbnail(photoUrl, 1048576);
                }
            }
            CursorUtil.close(cursor);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                // The finally block makes sure the view gets an image: the default drawable
                // whenever no row, an empty photoUrl or an exception left thumbnailBitmap null.
                if (null == thumbnailBitmap) {
                    thumbnailBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_default);
                }
                zoomImageView.setImageBitmap(thumbnailBitmap);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void downloadFullIcon() {
        // sendPacketAndWait blocks, so the request runs on its own thread; as a daemon thread it
        // does not keep the JVM alive.
        Thread thread = new Thread() {
            @Override
            public void run() {
                try {
                    final Command responsCommand;
                    final byte[] photoBytes;
                    boolean success = true;
                    final OaApplication app = (OaApplication) getApplication();
                    final Command cmd = new Command();
                    cmd.setCommandType(0);
                    cmd.setCommandId(104);
                    cmd.setFrom(new PeerId(
                            RosterService.newInstance(ShowFullIconActivity.this).getMyImNumber()));
                    cmd.setTo(new PeerId("", "accounts"));
                    cmd.setStringAttribute(1, imNumber);
                    // The filter accepts only a Command with this request's id, so other packets
                    // on the shared connection are ignored. The wait lasts at most 60 * 1000 ms,
                    // that is 60 seconds.
                    responsCommand = (Command) ServiceUtils.getServiceHandler(ShowFullIconActivity.this).getConnection().sendPacketAndWait(cmd, new PacketFilter() {
                                public boolean accept(Packet packet) {
                                    if (packet instanceof Command) {
                                        Command cmd1 = (Command) packet;
                                        return cmd1.getId().equals(cmd.getId());
                                    }
                                    return false;
                                }
                            }, 60 * 1000L);
                    // 类型 2 表示服务端返回异常
                    if (responsCommand.getCommandType() == 2) {
                        success = false;
                    }
                    if (success) {
                        // The full image is expected in byte attribute 1 of the reply.
                        photoBytes = responsCommand.getByteArrayAttribute(1);

                        // Saving and opening the viewer run on the UI thread because they touch
                        // views and start an activity.
                        ShowFullIconActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    // The file name is the IM number plus "big", so repeat views
                                    // of one contact reuse the same name.
                                    File fullImgFile = FileUtils.creatImPhotoIcon(imNumber+"big");
                                    String bitmapPath = BitmapUtil.saveBytesToBitmap(
                                            fullImgFile.getAbsolutePath(), photoBytes);
                                    ArrayList<String> imgUrls = new ArrayList<>();
                                    imgUrls.add(bitmapPath);
                                    progressBar.setVisibility(View.GONE);
                                    ShowImgUtil.show(ShowFullIconActivity.this, 0, imgUrls);
                                    // Finishing after the viewer opens leaves the caller, not the
                                    // thumbnail screen, under it on the back stack.
                                    finish();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    } else {
                        ShowFullIconActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.showToast(ShowFullIconActivity.this, Toast.LENGTH_SHORT,getString(R.string.picture_download_failed));
                            }
                        });
                    }
                } catch (Exception e) {
                    // Any exception from building, sending or reading the reply ends in the same
                    // toast as a server error.
                    e.printStackTrace();
                    ShowFullIconActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.showToast(ShowFullIconActivity.this, Toast.LENGTH_SHORT,getString(R.string.picture_download_failed));
                        }
                    });
                }
            }
        };
        thread.setDaemon(true);
        thread.start();
    }
}
