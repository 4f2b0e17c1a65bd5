// Stand-in for NewbieGuide (com.app.hubert.guide, JitPack only, not served here).
package com.app.hubert.guide;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.app.hubert.guide.core.Builder;

/** Guides that dim a screen and point at its views; each label is shown once unless alwaysShow. */
public class NewbieGuide {
    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public static Builder with(Fragment fragment) {
        return new Builder(fragment.requireActivity());
    }
}
