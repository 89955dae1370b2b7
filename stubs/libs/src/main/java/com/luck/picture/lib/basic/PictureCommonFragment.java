// Stand-in for the PictureSelector library (com.luck.picture.lib): the selector's own fragment,
// added without a view to an activity that opened the selector, so that a crop step has a fragment
// to report to. A result it receives is passed to the activity: to onSelectFinish when the activity
// is an IBridgePictureBehavior, then to the activity's onActivityResult; then it removes itself.
package com.luck.picture.lib.basic;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * In PictureSelector this is the base fragment of the selector's screens; here it has no view and
 * only relays a result.
 */
public class PictureCommonFragment extends Fragment {

    static final String TAG = "PictureCommonFragment";

    public static class SelectorResult {

        public int mResultCode;
        public Intent mResultData;

        public SelectorResult(int resultCode, Intent resultData) {
            this.mResultCode = resultCode;
            this.mResultData = resultData;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        if (activity instanceof IBridgePictureBehavior) {
            ((IBridgePictureBehavior) activity).onSelectFinish(new SelectorResult(resultCode, data));
        }
        deliverToActivity(activity, requestCode, resultCode, data);
        activity.getSupportFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }

    /**
     * Activity.onActivityResult is protected; the framework would call it for a result started by
     * the activity, so it is called the same way here.
     */
    private static void deliverToActivity(Activity activity, int requestCode, int resultCode, Intent data) {
        try {
            Method method = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
            method.setAccessible(true);
            method.invoke(activity, requestCode, resultCode, data);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
