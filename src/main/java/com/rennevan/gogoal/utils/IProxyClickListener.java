package com.rennevan.gogoal.utils;

import android.view.View;

/**
 * Sees every click of the views BaseActivity wraps before their own listener does; returning true
 * keeps the click from them.
 */
public interface IProxyClickListener {

    boolean onProxyClick(WrapClickListener wrap, View v);

    class WrapClickListener implements View.OnClickListener {

        private final View.OnClickListener mBaseListener;
        private final IProxyClickListener mProxyListener;

        public WrapClickListener(View.OnClickListener baseListener, IProxyClickListener proxyListener) {
            mBaseListener = baseListener;
            mProxyListener = proxyListener;
        }

        @Override
        public void onClick(View v) {
            if (mProxyListener == null || !mProxyListener.onProxyClick(this, v)) {
                mBaseListener.onClick(v);
            }
        }
    }
}
