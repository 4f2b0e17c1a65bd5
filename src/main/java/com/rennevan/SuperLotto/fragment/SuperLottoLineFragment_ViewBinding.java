/*
 * Connects SuperLottoLineFragment's annotated view fields and its onViewClicked handler to an
 * inflated layout, and undoes that wiring in unbind. The constructor looks up each view by ID in
 * source, assigns it to the fragment, and routes clicks on the clear, delete and play views to
 * onViewClicked. unbind nulls those fields and detaches the listeners, and it can succeed only
 * once per binding.
 */
package com.rennevan.SuperLotto.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.ui.views.MyScrollView;

public class SuperLottoLineFragment_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind, which makes a second unbind call throw.
     */
    private SuperLottoLineFragment target;

    /**
     * The three clickable views, kept so unbind can remove their click listeners.
     */
    private View view7f09038a;
    private View view7f090385;
    private View view7f090386;

    @UiThread
    public SuperLottoLineFragment_ViewBinding(final SuperLottoLineFragment target, View source) {
        this.target = target;

        View view;
        target.mSelRv = Utils.findRequiredViewAsType(source, R.id.fragment_lotto_line_sel_rv, "field 'mSelRv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.fragment_lotto_line_sel_btn_clear, "field 'mSelBtnClear' and method 'onViewClicked'");
        target.mSelBtnClear = Utils.castView(view, R.id.fragment_lotto_line_sel_btn_clear, "field 'mSelBtnClear'", ImageView.class);
        view7f09038a = view;
        // DebouncingOnClickListener drops a click that closely follows another, so a quick double
        // tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fragment_lotto_line_btn_delete, "field 'mBtnDelete' and method 'onViewClicked'");
        target.mBtnDelete = Utils.castView(view, R.id.fragment_lotto_line_btn_delete, "field 'mBtnDelete'", TextView.class);
        view7f090385 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTChoose6 = Utils.findRequiredViewAsType(source, R.id.fragment_lotto_line_t_choose_6, "field 'mTChoose6'", TextView.class);
        target.mRvRed = Utils.findRequiredViewAsType(source, R.id.fragment_lotto_line_rv_red, "field 'mRvRed'", RecyclerView.class);
        target.mTChoose1 = Utils.findRequiredViewAsType(source, R.id.fragment_lotto_line_t_choose_1, "field 'mTChoose1'", TextView.class);
        target.mRvBlue = Utils.findRequiredViewAsType(source, R.id.fragment_lotto_line_rv_blue, "field 'mRvBlue'", RecyclerView.class);
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.fragment_lotto_line_layout_scroll, "field 'mScrollView'", MyScrollView.class);
        target.mSwipeMenuLayout = Utils.findRequiredViewAsType(source, R.id.fragment_lotto_line_swipe_layout, "field 'mSwipeMenuLayout'", SwipeMenuLayout.class);
        view = Utils.findRequiredView(source, R.id.fragment_lotto_line_btn_play, "field 'mBtnPlay' and method 'onViewClicked'");
        target.mBtnPlay = Utils.castView(view, R.id.fragment_lotto_line_btn_play, "field 'mBtnPlay'", TextView.class);
        view7f090386 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SuperLottoLineFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSelRv = null;
        target.mSelBtnClear = null;
        target.mBtnDelete = null;
        target.mTChoose6 = null;
        target.mRvRed = null;
        target.mTChoose1 = null;
        target.mRvBlue = null;
        target.mScrollView = null;
        target.mSwipeMenuLayout = null;
        target.mBtnPlay = null;


        // Clearing the listeners removes the references from these views back to the fragment.
        view7f09038a.setOnClickListener(null);
        view7f09038a = null;

        view7f090385.setOnClickListener(null);
        view7f090385 = null;

        view7f090386.setOnClickListener(null);
        view7f090386 = null;
    }
}
