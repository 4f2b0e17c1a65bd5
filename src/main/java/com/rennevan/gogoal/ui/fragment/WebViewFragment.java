/*
 * Shows a web page in a WebView built in code. onCreateView creates the view, applies
 * WebViewActivity's setup to it, hands it the "url" argument through
 * WebViewActivity.loadUrlForGet, and returns the WebView as the fragment's root.
 */
package com.rennevan.gogoal.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.rennevan.gogoal.ui.activity.WebViewActivity;

public class WebViewFragment extends BaseFragment {

    private WebView mWebView;

    /**
     * Returns a fragment with no arguments; callers must set a bundle holding "url" before the
     * view is created, since onCreateView reads it.
     */
    public static Fragment getInstance() {
        return new WebViewFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mWebView = new WebView(mContext);
        WebViewActivity.initWebView(getActivity(), mWebView, this);
        String url = getArguments().getString("url");
        WebViewActivity.loadUrlForGet(getActivity(), mWebView, url);
        return mWebView;
    }
}
