// Stand-in for NewbieGuide (com.app.hubert.guide, JitPack only, not served here).
package com.app.hubert.guide.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;

/** Shows a guide's pages in turn over the activity's content, and removes it. */
public class Controller {
    private static final String PREFS = "NewbieGuide";

    private final Builder builder;
    private final SharedPreferences prefs;
    private GuideLayout current;
    private int pageIndex;

    Controller(Builder builder) {
        this.builder = builder;
        this.prefs = builder.activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** Shows the first page, unless the label was shown before and the guide is not always shown. */
    public void show() {
        if (builder.pages.isEmpty() || builder.activity.isFinishing()) {
            return;
        }
        if (!builder.alwaysShow && builder.label != null && prefs.getInt(builder.label, 0) > 0) {
            return;
        }
        if (builder.label != null) {
            prefs.edit().putInt(builder.label, prefs.getInt(builder.label, 0) + 1).apply();
        }
        pageIndex = 0;
        showPage();
        if (builder.onGuideChangedListener != null) {
            builder.onGuideChangedListener.onShowed(this);
        }
    }

    private void showPage() {
        ViewGroup content = builder.activity.findViewById(android.R.id.content);
        current = new GuideLayout(builder.activity, builder.pages.get(pageIndex), this);
        content.addView(current, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** A tap outside a clickable highlight: the next page, or the end of the guide. */
    void onPageTapped() {
        if (pageIndex + 1 < builder.pages.size()) {
            removeCurrent();
            pageIndex++;
            showPage();
        } else {
            remove();
        }
    }

    private void removeCurrent() {
        if (current != null && current.getParent() instanceof ViewGroup) {
            ((ViewGroup) current.getParent()).removeView(current);
        }
        current = null;
    }

    public boolean isShowing() {
        return current != null;
    }

    public void remove() {
        if (current == null) {
            return;
        }
        removeCurrent();
        if (builder.onGuideChangedListener != null) {
            builder.onGuideChangedListener.onRemoved(this);
        }
    }
}
