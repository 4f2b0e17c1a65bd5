/*
 * Binds the fragment's annotated fields to views found in the inflated layout. It routes clicks on
 * the play button, the how-to-win row and the tips close icon to onViewClicked. Each required
 * lookup fails if the id is absent or the view has the wrong type. The three clickable views are
 * kept in fields so unbind can detach their listeners. unbind works once: it clears the target and
 * every bound field, and a second call throws IllegalStateException.
 */
package com.rennevan.SuperLotto.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennevan.SuperLotto.views.SuperPickPagerSlidingTabStripExtends;
import com.rennevan.gogoal.R;

public class SuperPickChildFragment_ViewBinding implements Unbinder {
    /**
     * Set to null in unbind; null means the bindings are already released.
     */
    private SuperPickChildFragment target;

    /**
     * Clickable views are held so that unbind can remove their listeners.
     */
    private View view2131297183;
    private View view2131297191;
    private View view2131297190;

    @UiThread
    public SuperPickChildFragment_ViewBinding(final SuperPickChildFragment target, View source) {
        this.target = target;

        target.mLayoutTips = Utils.findRequiredViewAsType(source, R.id.fragment_pick_child_layout_tips, "field 'mLayoutTips'", RelativeLayout.class);
        target.mTvPerPlay = Utils.findRequiredViewAsType(source, R.id.fragment_pick_child_tv_per_play, "field 'mTvPerPlay'", TextView.class);
        target.mTvTips = Utils.findRequiredViewAsType(source, R.id.fragment_pick_child_tv_tips, "field 'mTvTips'", TextView.class);
        target.mTvJackpot = Utils.findRequiredViewAsType(source, R.id.fragment_pick_child_tv_jackpot, "field 'mTvJackpot'", TextView.class);
        target.mSlicingTab = Utils.findRequiredViewAsType(source, R.id.fragment_pick_child_slicing_tab, "field 'mSlicingTab'", SuperPickPagerSlidingTabStripExtends.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.fragment_pick_child_view_pager, "field 'mViewPager'", ViewPager.class);
        target.mGuideViewClear = Utils.findRequiredView(source, R.id.fragment_pick_child_guide_clear, "field 'mGuideViewClear'");
        target.mPagerLayout = Utils.findRequiredViewAsType(source, R.id.fragment_pick_child_pager_layout, "field 'mPagerLayout'", RelativeLayout.class);
        // A view that is both a field and a click target is looked up once, cast for the field,
        // and then given a listener.
        View view = Utils.findRequiredView(source, R.id.fragment_pick_child_btn_play, "field 'mBtnPlay' and method 'onViewClicked'");
        target.mBtnPlay = Utils.castView(view, R.id.fragment_pick_child_btn_play, "field 'mBtnPlay'", TextView.class);
        view2131297183 = view;
        // A debouncing listener forwards the click to onViewClicked, so a quick repeat tap is not
        // handled twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fragment_pick_child_layout_how_to_win, "field 'mLayoutHowToWin' and method 'onViewClicked'");
        target.mLayoutHowToWin = Utils.castView(view, R.id.fragment_pick_child_layout_how_to_win, "field 'mLayoutHowToWin'", RelativeLayout.class);
        view2131297191 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The close icon has no field, only a listener.
        view = Utils.findRequiredView(source, R.id.fragment_pick_child_iv_tips_close, "method 'onViewClicked'");
        view2131297190 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SuperPickChildFragment target = this.target;
        // Guards against a second unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLayoutTips = null;
        target.mTvPerPlay = null;
        target.mTvTips = null;
        target.mTvJackpot = null;
        target.mSlicingTab = null;
        target.mViewPager = null;
        target.mGuideViewClear = null;
        target.mPagerLayout = null;
        target.mBtnPlay = null;
        target.mLayoutHowToWin = null;

        // Removing the listeners drops the references from these views back to the fragment.
        view2131297183.setOnClickListener(null);
        view2131297183 = null;
        view2131297191.setOnClickListener(null);
        view2131297191 = null;
        view2131297190.setOnClickListener(null);
        view2131297190 = null;
    }
}
