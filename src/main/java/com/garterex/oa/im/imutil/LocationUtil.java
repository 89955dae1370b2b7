/*
 * Shows one location on a map, using an installed third-party map app, the maps package checked in
 * openGoogleMap, or the app's own ShowLocationActivity. Each LocationUtil is built for one
 * activity and one point, and showMap then picks the target. Non-Chinese locales go to
 * openGoogleMap; otherwise two map apps are tried in a fixed order. ShowLocationActivity is the
 * last choice, and it is also used when a launch throws. Coordinates are stored as integer
 * millionths of a degree and divided by 1E6 before they go into URIs.
 */
package com.garterex.oa.im.imutil;

import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.garterex.oa.im.imlocationmanage.ShowLocationActivity;

import java.io.File;
import java.util.Locale;

public class LocationUtil {

    private AppCompatActivity activity;
    /**
     * Degrees times one million: 39915000 stands for 39.915.
     */
    private int latitude, longitude;
    private String address;

    public LocationUtil(AppCompatActivity activity, int latitude, int longitude, String address) {
        this.activity = activity;
        this.latitude = latitude;
        this.longitude = longitude;
        this.address = address;
    }

    public void showMap() {
        try {
            if (!isZh()) {// 国际化，使用谷歌地图
                openGoogleMap();
                return;
            }
            //百度
            if (isAppInstalled("com.baidu.BaiduMap")) {
                // The first app gets the coordinates in degrees without conversion, with the
                // address URL-encoded into the content parameter.
                StringBuffer stringBuffer1 = new StringBuffer()
                        .append("intent://map/marker?location=")
                        .append((double) latitude / 1E6).append(",").append((double) longitude / 1E6).append("&title=位置&content=" + Uri.encode(address) + "&src=RIM|RIM")
                        .append("#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end");
                // Intent.getIntent parses the "intent:" URI, including the scheme and package
                // after #Intent, into an Intent aimed at that app.
                activity.startActivity(Intent.getIntent(stringBuffer1.toString()));
                return;
            }
            //高德
            if (isAppInstalled("com.autonavi.minimap")) {
                // Only this path passes the coordinates through bd_decrypt; result[0] is latitude
                // and result[1] is longitude.
                double[] result = bd_decrypt((double) latitude / 1E6, (double) longitude / 1E6);
                StringBuffer buffer = new StringBuffer();
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(buffer.append("androidamap://viewMap?sourceApplication=").append("RIM")
                        .append("&poiname=").append(Uri.encode(address))
                        .append("&lat=").append(result[0]).append("&lon=")
                        .append(result[1]).append("&dev=0").toString()));
                // setPackage limits the view intent to that app; if the launch throws, the catch
                // falls back to rightMap.
                intent.setPackage("com.autonavi.minimap");
                activity.startActivity(intent);
                return;
            }
            //自定义
            rightMap();
        } catch (Exception e) {
            e.printStackTrace();
            // 第三方地图打开失败时使用自定义地图
            rightMap();
        }
    }

    /**
     * 百度坐标系 (BD-09) 与 火星坐标系 (GCJ-02)的转换
     */
    double[] bd_decrypt(double bd_lat, double bd_lon) {
        // Subtracts fixed offsets, then adjusts the radius and angle by small sine and cosine
        // terms and converts back to latitude and longitude. Input and output are plain degrees,
        // not millionths.
        double gg_lat, gg_lon, x, y, z, theta;
        double x_pi = 3.14159265358979324 * 3000.0 / 180.0;
        x = bd_lon - 0.0065;
        y = bd_lat - 0.006;
        z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * x_pi);
        theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * x_pi);
        gg_lat = z * Math.sin(theta);
        gg_lon = z * Math.cos(theta);
        return new double[]{gg_lat, gg_lon};
    }

    public void rightMap() {
        try {
            Intent intent = new Intent(activity, ShowLocationActivity.class);
            // Passes the raw integer millionths rather than degrees under the keys lat and lon.
            intent.putExtra("lat", latitude);
            intent.putExtra("lon", longitude);
            intent.putExtra("address", address);
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 判断第三方地图是否安装
     */
    public static boolean isMapInstalled(String packageName) {
        // Tests for the package's data directory instead of asking the PackageManager; showMap
        // uses isAppInstalled rather than this method.
        File file = new File("/data/data/" + packageName);
        if (file.exists()) {
            return true;
        }
        return false;
    }

    /**
     * 通过PackageManager判断应用是否安装
     */
    private boolean isAppInstalled(String packageName) {
        try {
            // getPackageInfo throws NameNotFoundException for an absent package, which is turned
            // into false.
            activity.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 是否为中文
     *
     * @return
     */
    public boolean isZh() {
        Locale locale = activity.getResources().getConfiguration().locale;
        String language = locale.getLanguage();
        // Same rule as the date helper: any language code ending in "zh".
        if (language.endsWith("zh")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 判断是否安装google地图
     *
     * @return
     */
    private boolean isGoogleMapInstalled() {
        try {
            activity.getPackageManager().getApplicationInfo("com.google.android.apps.maps", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {

        }
        return false;
    }

    private DialogInterface.OnClickListener getGoogleMapInstalledListener() {
        return new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialog, final int which) {
                // Opens the store page for the maps package through a market: URI, then finishes
                // the hosting activity, so the current screen closes.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.google.android.apps.maps"));
                activity.startActivity(intent);
                activity.finish();
            }
        };
    }

    private DialogInterface.OnClickListener getGoogleMapCancledListener() {
        return new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialog, final int which) {
                dialog.dismiss();
            }
        };
    }

    /**
     * 打开谷歌地图
     */
    public void openGoogleMap() {
        // When the maps package is missing, the user is asked in a dialog that cannot be
        // cancelled, and no map is shown in this call.
        if (!isGoogleMapInstalled()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle("Install Google Maps");
            builder.setMessage("sure to install Google Maps?");
            builder.setCancelable(false);
            builder.setPositiveButton("Ok", getGoogleMapInstalledListener());
            builder.setNegativeButton("Cancle", getGoogleMapCancledListener());
            final AlertDialog alertDialog = builder.create();
            alertDialog.show();

        } else {

            // Locale.ENGLISH keeps a dot as the decimal separator in the %f values; the zoom is 17
            // and the encoded address becomes the label in parentheses.
            final String scheme = "geo:0,0?z=%d&q=%f,%f" + "(" + "%s" + ")";
            final Intent intent = new Intent(Intent.ACTION_VIEW).setData(Uri.parse(String.format(Locale.ENGLISH,
                    scheme,
                    17,
                    (float) latitude / 1E6,
                    (float) longitude / 1E6,
                    Uri.encode(address))));

            // The explicit component targets one activity of the maps package; when this is called
            // from showMap, a failed launch is caught there and falls back to rightMap.
            intent.setComponent(new ComponentName("com.google.android.apps.maps",
                    "com.google.android.maps.MapsActivity"));
            activity.startActivity(intent);
        }
    }
}
