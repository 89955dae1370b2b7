/*
 * Shows the web page whose address is passed in the "url" extra in a WebView, with the toolbar
 * title taken from the page and a close button. The back key and the toolbar back arrow both step
 * back through page history first, and close the screen only when no history is left. A page's
 * file-chooser request opens an image picker popup, and the page's callback is kept in
 * mFilePathCallback for the picker to answer. The WebView is paused, resumed and destroyed along
 * with the activity. The presenter comes from the component built in onCreateComponent and
 * injected in inject.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.common.AndroidInterface;
import com.ralsavan.country.seller.common.types.ViewStateType;
import com.ralsavan.country.seller.constract.WebCommonContract;
import com.ralsavan.country.seller.di.component.WebCommonComponent;
import com.ralsavan.country.seller.di.component.base.ApplicationComponent;
import com.ralsavan.country.seller.framework.RalsavanApplication;
import com.ralsavan.country.seller.framework.base.BaseWebActivity;
import com.free.statuslayout.manager.StatusLayoutManager;

public class WebCommonActivity extends BaseWebActivity<WebCommonContract.Presenter,
        WebCommonComponent> implements WebCommonContract.View {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_close)
    ImageView toolbarClose;
    @BindView(R.id.toolbar_left)
    ImageView toolbarLeft;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.root_view)
    LinearLayout mRootView;

    private String url;
    private boolean isSuccess = false;

    /**
     * Only the SSL callback is overridden, so all other page loading keeps the default
     * WebViewClient behaviour.
     */
    private final WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
            // A page whose certificate is not valid is not loaded.
            handler.cancel();
        }
    };

    private final WebChromeClient mWebChromeClient = new WebChromeClient() {
        // Replaces the "Loading..." placeholder set in initToolbar once the page reports its
        // title.
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            toolbarTitle.setText(title);
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                         FileChooserParams fileChooserParams) {
            // Returning true tells the WebView that the app owns the callback and will answer it
            // later. The callback is stored for the picker's result, and the popup arguments are
            // passed as they are.
            showSelectImagePopupWindow(100, 1);
            mFilePathCallback = filePathCallback;
            return true;
        }
    };

    public static Intent newInstance(Context context, String url) {
        Intent intent = new Intent(context, WebCommonActivity.class);
        // NEW_TASK lets callers start this screen from a context that is not an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("url", url);
        return intent;
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        setSupportActionBar(toolbar);
        toolbarLeft.setOnClickListener(v -> {
            if (!webView.canGoBack()) {
                finish();
            } else {
                webView.goBack();
            }
        });
        toolbarClose.setOnClickListener(v -> {
            finish();
        });
        // Placeholder shown until the chrome client's onReceivedTitle supplies the page title.
        toolbarTitle.setText("Loading...");
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_web_apply;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The url is read first but loaded last, so every setting, client and script interface is
        // in place before the first request.
        url = getIntent().getStringExtra("url");
        WebSettings webSettings = webView.getSettings();

        webSettings.setJavaScriptEnabled(true);
        // A wide viewport with overview mode lays the page out to fit the screen width. Pinch zoom
        // is allowed while the on-screen zoom buttons are hidden.
        webSettings.setUseWideViewPort(true);
        webSettings.setDomStorageEnabled(true);
        // LOAD_NO_CACHE makes every load go to the network instead of using cached copies.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setDisplayZoomControls(false);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);

        webSettings.setBlockNetworkImage(false);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setMixedContentMode(-1);

        webView.setWebViewClient(mWebViewClient);
        webView.setWebChromeClient(mWebChromeClient);

        // Exposes AndroidInterface to page scripts as the global object "android", which works
        // only because JavaScript is enabled above.
        webView.addJavascriptInterface(new AndroidInterface(webView, this), "android");
        webView.loadUrl(url);
    }

    @Override
    protected void initNavigator(Bundle savedInstanceState) {

    }

    @Override
    protected StatusLayoutManager initStatusLayoutManager(Bundle savedInstanceState) {
        return null;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showDataView() {

    }

    @Override
    public void showErrorView(ViewStateType type) {

    }

    @Override
    public WebCommonComponent onCreateComponent(Bundle savedInstanceState, ApplicationComponent appComponent) {
        WebCommonComponent component = WebCommonComponent.Initializer.init(
                RalsavanApplication.getInstance(),
                this,
                appComponent,
                this);

        return component;
    }

    @Override
    protected void inject(Bundle savedInstanceState, WebCommonComponent component) {
        component.inject(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When history exists, the back key is consumed after going back; otherwise the screen
        // finishes and default handling still runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!webView.canGoBack()) {
                finish();
            } else {
                webView.goBack();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        // pauseTimers pauses JavaScript timers for every WebView in the process, so onResume must
        // call resumeTimers to restart them.
        webView.onPause();
        webView.pauseTimers();
        super.onPause();
    }

    @Override
    protected void onResume() {
        webView.onResume();
        webView.resumeTimers();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // The field is set to null after destroy so a later pass here skips the destroyed view.
        // clearCache(true) also deletes cached files on disk.
        if (webView != null) {
            webView.clearCache(true);
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }
}
