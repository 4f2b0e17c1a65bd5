/*
 * Connects HotGameListActivity to its layout. It finds the coin and diamond text views, the game
 * list and the state layout by id, and assigns them to the activity's fields. Clicks from the back
 * button and both balance panels go to onViewClicked with the clicked view, and the activity
 * switches on that view's id. unbind clears the fields and listeners and throws if called a second
 * time.
 */
package com.rennevan.gogoal.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennevan.gogoal.R;

public class HotGameListActivity_ViewBinding implements Unbinder {
    private HotGameListActivity target;

    private View btnBack;
    private View hotGameLayoutCoin;
    private View hotGameLayoutDiamond;

    public HotGameListActivity_ViewBinding(HotGameListActivity target) {
        // Views are looked up under the window's decor view, so setContentView has to run first or
        // the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    public HotGameListActivity_ViewBinding(final HotGameListActivity target, View source) {
        this.target = target;

        // Each required lookup fails with an exception naming the field if the id is absent or the
        // view has a different type.
        target.hotGameTvCoin = Utils.findRequiredViewAsType(source, R.id.hot_game_tv_coin, "field 'hotGameTvCoin'", TextView.class);
        target.hotGameTvDiamond = Utils.findRequiredViewAsType(source, R.id.hot_game_tv_diamond, "field 'hotGameTvDiamond'", TextView.class);
        target.hotGameRv = Utils.findRequiredViewAsType(source, R.id.hot_game_rv, "field 'hotGameRv'", RecyclerView.class);
        target.includeStateLayout = Utils.findRequiredViewAsType(source, R.id.include_state_layout, "field 'includeStateLayout'", RelativeLayout.class);
        btnBack = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
        // The debouncing listener ignores further taps until a reset posted to the main thread
        // runs, so a quick double tap finishes or jumps only once.
        btnBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        hotGameLayoutCoin = Utils.findRequiredView(source, R.id.hot_game_layout_coin, "method 'onViewClicked'");
        hotGameLayoutCoin.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        hotGameLayoutDiamond = Utils.findRequiredView(source, R.id.hot_game_layout_diamond, "method 'onViewClicked'");
        hotGameLayoutDiamond.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        HotGameListActivity target = this.target;
        // Clearing target first makes a repeat call fail fast instead of detaching the listeners
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.hotGameTvCoin = null;
        target.hotGameTvDiamond = null;
        target.hotGameRv = null;
        target.includeStateLayout = null;

        btnBack.setOnClickListener(null);
        btnBack = null;
        hotGameLayoutCoin.setOnClickListener(null);
        hotGameLayoutCoin = null;
        hotGameLayoutDiamond.setOnClickListener(null);
        hotGameLayoutDiamond = null;
    }
}
