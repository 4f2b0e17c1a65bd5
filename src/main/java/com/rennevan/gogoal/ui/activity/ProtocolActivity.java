/*
 * Shows either the terms-of-use page or the privacy-policy page in a full-screen WebView, with a
 * matching title and a back button. onCreate binds the views, configures the WebView through the
 * public initWebView(WebView), then chooses the page from the "url" extra. The two URL constants
 * only serve as switch keys; the address actually loaded comes from a string resource with a time
 * parameter appended. A WebViewClient hides the view while a page loads and shows it when loading
 * finishes, and an ad request follows once setup is done.
 */
package com.rennevan.gogoal.ui.activity;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.banner.AdAlertViewModel;
import com.rennevan.gogoal.base.BaseApplication;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.utils.ActivityJumpUtils;

public class ProtocolActivity extends BaseActivity {
    /**
     * Values a caller puts in the "url" extra to choose the page; onCreate compares them by string
     * equality and never loads them directly.
     */
    public static final String PRIVACY_PROTOCOL_URL = "http://docs.example/app/doc/privacyPolicy_en_us.htm";
    public static final String TERM_OF_USE_URL = "http://docs.example/app/doc/termsOfUs_en_us.htm";
    @BindView(R.id.web_view)
    WebView mWebView;
    @BindView(R.id.tv_title)
    TextView mTvTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fullScreen(this,false);
        setContentView(R.layout.activity_web_view);
        ButterKnife.bind(this);
        Bundle data = ActivityJumpUtils.getData(getIntent());
        // Settings are applied before loadUrl below, so the first load already runs with
        // JavaScript and storage enabled.
        initWebView(mWebView);
        // A missing "url" extra falls back to the privacy policy; a value matching neither
        // constant leaves the title unchanged and loads nothing.
        String url = data.getString("url", PRIVACY_PROTOCOL_URL);
        switch (url){
            case TERM_OF_USE_URL:
                mTvTitle.setText(ResourceUtils.hcString(R.string.protocol_term_of_use));
                // The t parameter is the current time divided by 1000, so a reading of 123456789
                // yields "?t=123456"; because t changes over time, later opens request a different
                // URL than earlier ones.
                url = String.format("%s?t=%s", ResourceUtils.hcString(R.string.term_of_url),
                        BaseApplication.getCurrentTime() / 1000);
                mWebView.loadUrl(url);
                break;
            case PRIVACY_PROTOCOL_URL:
                mTvTitle.setText(ResourceUtils.hcString(R.string.protocol_privacy_title));
                url = String.format("%s?t=%s", ResourceUtils.hcString(R.string.protocol_privacy_url),
                        BaseApplication.getCurrentTime() / 1000);
                mWebView.loadUrl(url);
                break;
        }
        mWebView.setWebViewClient(new WebViewClient(){


            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Hiding on page start and showing on finish means a redirect or a followed link
                // also blanks the view until that load completes.
                mWebView.setVisibility(View.GONE);
                super.onPageStarted(view, url, favicon);
                Log.i("mytest", "onPageStarted , url = " + url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                mWebView.setVisibility(View.VISIBLE);
                super.onPageFinished(view, url);
                Log.i("mytest", "onPageFinished , url = " + url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.i("mytest", "shouldOverrideUrlLoading , url = " + url);
                // The default returns false, so the WebView follows links itself instead of
                // handing them to another app.
                return super.shouldOverrideUrlLoading(view, url);
            }
        });

        AdAlertViewModel.showAd(this, 30);
    }
    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptThirdPartyCookies(mWebView, true);
        }

        mWebView.setOverScrollMode(View.OVER_SCROLL_NEVER);  //取消滚动条白边效果
        mWebView.getSettings().setJavaScriptEnabled(true);  //支持js
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.getSettings().setPluginState(WebSettings.PluginState.ON); //支持插件
        //设置自适应屏幕，两者合用
        mWebView.getSettings().setLoadWithOverviewMode(true); //缩放至屏幕的大小
        mWebView.getSettings().setUseWideViewPort(true);

        mWebView.getSettings().setSupportZoom(false); //不支持缩放
        mWebView.getSettings().setBuiltInZoomControls(true); //设置内置的缩放控件
        mWebView.getSettings().setDisplayZoomControls(false); //隐藏原生的缩放控件

        mWebView.setWebChromeClient(new WebChromeClient());
        mWebView.getSettings().setAllowFileAccessFromFileURLs(false);
        mWebView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        mWebView.getSettings().setAllowFileAccess(false);
        mWebView.getSettings().setBlockNetworkImage(false);
        //允许http与https混合内容
        if (Build.VERSION.SDK_INT >= 21) {
            mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
    }
    @SuppressLint("SetJavaScriptEnabled")
    public void initWebView(final WebView mWebView) {
        WebSettings mWebSettings = mWebView.getSettings();
        if (Build.VERSION.SDK_INT >= 21) {
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptThirdPartyCookies(mWebView,true);
        }
        //设置支持javaScript
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setDomStorageEnabled(true);
        mWebSettings.setPluginState(WebSettings.PluginState.ON);//设置打开插件
        mWebSettings.setSupportZoom(true); //支持缩放，默认为true。是下面那个的前提。
        mWebSettings.setBuiltInZoomControls(true); //设置内置的缩放控件
        mWebSettings.setDisplayZoomControls(false); //隐藏原生的缩放控件
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);//设置开启Javascript自动打开窗口
        mWebSettings.setSupportMultipleWindows(true);

        mWebView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onExceededDatabaseQuota(String url, String databaseIdentifier, long currentQuota, long estimatedSize, long totalUsedQuota, WebStorage.QuotaUpdater quotaUpdater) {
                // Whenever a page's database outgrows its quota, the new quota is fixed at 5 *
                // 1024 * 1024 = 5,242,880 bytes, whatever estimated size was requested.
                quotaUpdater.updateQuota(5 * 1024 * 1024);
            }
        });
        mWebSettings.setAllowFileAccessFromFileURLs(false);
        mWebSettings.setAllowFileAccess(false);
        mWebSettings.setBlockNetworkImage(false);
        //允许http与https混合内容
        if (Build.VERSION.SDK_INT >= 21) {
            mWebSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        mWebSettings.setCacheMode(WebSettings.LOAD_DEFAULT);

        // 开启Database storage API功能
        mWebSettings.setDatabaseEnabled(true);
        mWebSettings.setSavePassword(true);

        // Application开启缓存功能
        mWebSettings.setAppCacheMaxSize(8 * 1024 * 1024);//设置缓冲大小,8M
        mWebSettings.setAppCacheEnabled(true);

        // Application设置databases缓存路径
        String dir = mWebView.getContext().getApplicationContext().getDir("database", 0).getPath();
        mWebSettings.setAppCachePath(dir); //启动Application Cache缓存路径
        mWebSettings.setGeolocationDatabasePath(dir);
        mWebSettings.setDatabasePath(dir);
        mWebSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        //定位相关的设置
        mWebSettings.setGeolocationEnabled(true);//启用地理定位
        mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mWebSettings.setAllowUniversalAccessFromFileURLs(false);//不允许file协议下的JavaScript访问任意来源

    }

    @OnClick(R.id.btn_back)
    public void onViewClicked() {
        finish();
    }
}
