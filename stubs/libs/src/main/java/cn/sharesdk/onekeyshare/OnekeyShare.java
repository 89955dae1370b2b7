// Stand-in for ShareSDK's one-key share panel (cn.sharesdk.onekeyshare): show() opens a Dialog
// listing the platforms (Facebook, Twitter); picking one closes it and shares the title, text, url
// and image url through that platform, which tells the callback (complete for a signed-in user,
// cancel otherwise).
package cn.sharesdk.onekeyshare;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import cn.sharesdk.facebook.Facebook;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.twitter.Twitter;

import java.util.HashMap;

public class OnekeyShare {

    /**
     * Only these two platforms are offered, while ShareSDK's one-key share panel lists every
     * platform set up in the app's ShareSDK configuration.
     */
    private static final String[] PLATFORM_NAMES = {Facebook.NAME, Twitter.NAME};

    private final HashMap<String, Object> params = new HashMap<>();
    private PlatformActionListener callback;

    public void disableSSOWhenAuthorize() {
        // Sign-in here never goes through an installed client app, so there is nothing to turn off.
    }

    public void setTitle(String title) {
        params.put("title", title);
    }

    public void setText(String text) {
        params.put("text", text);
    }

    public void setUrl(String url) {
        params.put("url", url);
    }

    public void setImageUrl(String imageUrl) {
        params.put("imageUrl", imageUrl);
    }

    public void setCallback(PlatformActionListener callback) {
        this.callback = callback;
    }

    public void show(Context context) {
        ListView listView = new ListView(context);
        listView.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, PLATFORM_NAMES));
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(listView);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                dialog.dismiss();
                Platform platform = ShareSDK.getPlatform(PLATFORM_NAMES[position]);
                platform.share(params, callback);
            }
        });
        dialog.show();
    }
}
