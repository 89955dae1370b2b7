// Stand-in for ShareSDK (cn.sharesdk.framework): one sign-in/share platform (Facebook, Twitter ...).
// There is no network login here: the platform holds the user that is signed in to it (set by a
// test through ShareSDK.setSignedInUser; nobody by default). showUser() reports that user to the
// listener as a completed ACTION_USER_INFOR with the user's id and name, or a cancel when nobody is
// signed in; removeAccount() signs the user out. share() keeps each post made for the signed-in
// user. Listener calls arrive on the main thread.
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Platform {

    public static final int ACTION_USER_INFOR = 8;
    public static final int ACTION_SHARE = 9;

    private final String name;
    private final PlatformDb db = new PlatformDb();
    private final List<HashMap<String, Object>> sharedPosts = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private PlatformActionListener listener;

    Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public PlatformDb getDb() {
        return db;
    }

    public void SSOSetting(boolean disabled) {
        // Sign-in here never goes through an installed client app, so SSO on or off is the same.
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void showUser(String account) {
        final PlatformActionListener target = listener;
        // With nobody signed in this ends in onCancel, unlike ShareSDK, whose showUser first
        // starts the platform's sign-in authorization and reports the user once that succeeds.
        final boolean signedIn = db.isSignedIn() && (account == null || account.equals(db.getUserId()));
        final HashMap<String, Object> res = new HashMap<>();
        if (signedIn) {
            res.put("id", db.getUserId());
            res.put("name", db.getUserName());
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (target == null) {
                    return;
                }
                if (signedIn) {
                    target.onComplete(Platform.this, ACTION_USER_INFOR, res);
                } else {
                    target.onCancel(Platform.this, ACTION_USER_INFOR);
                }
            }
        });
    }

    public void removeAccount(boolean removeCookie) {
        db.set(null, null);
    }

    /**
     * Posts the given share parameters for the signed-in user and tells the listener; with nobody
     * signed in the share is cancelled.
     */
    public void share(HashMap<String, Object> params, final PlatformActionListener callback) {
        final boolean signedIn = db.isSignedIn();
        final HashMap<String, Object> res = new HashMap<>();
        if (signedIn) {
            HashMap<String, Object> post = new HashMap<>(params);
            post.put("userId", db.getUserId());
            sharedPosts.add(post);
            res.putAll(post);
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (callback == null) {
                    return;
                }
                if (signedIn) {
                    callback.onComplete(Platform.this, ACTION_SHARE, res);
                } else {
                    callback.onCancel(Platform.this, ACTION_SHARE);
                }
            }
        });
    }

    /**
     * The posts shared through this platform, oldest first.
     */
    public List<HashMap<String, Object>> getSharedPosts() {
        return new ArrayList<>(sharedPosts);
    }

    void signIn(String userId, String userName) {
        db.set(userId, userName);
    }
}
