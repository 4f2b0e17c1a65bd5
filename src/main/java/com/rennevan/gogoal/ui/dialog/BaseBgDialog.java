/*
 * Abstract dialog with a title bar, a row of sub-tab labels and a content frame. Subclasses give
 * the default title resource through getTitle, and the tag passed in picks the setup done in
 * initFragment. onCreate sets the layout, applies the default title, then lets initFragment
 * override it. The bound view fields must be set by the time setContentView returns, since they
 * are used right after.
 */
package com.rennevan.gogoal.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.ui.fragment.StoreExchangeRecordFragment;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public abstract class BaseBgDialog extends BaseDialog {
    /**
     * Tag that sets up the exchange-record fragment and its title.
     */
    public static final String TAG_MY_EXCHANGE = "TAG_MY_EXCHANGE";
    @BindView(R.id.dialog_base_bg_tv_title)
    TextView dialogBaseBgTvTitle;
    @BindView(R.id.dialog_base_bg_subtitle_layout)
    LinearLayout dialogBaseBgSubtitleLayout;
    @BindView(R.id.dialog_base_bg_frame_layout)
    FrameLayout dialogBaseBgFrameLayout;
    private List<Fragment> mFragmentList = new ArrayList<>();
    private List<String> mTitleList = new ArrayList<>();
    /**
     * Labels for the chosen fragments, filled in step with mFragmentList.
     */
    private List<String> mChildTagList = new ArrayList<>();
    private final String mTag;

    public BaseBgDialog(@NonNull Context context, String tag) {
        super(context);
        this.mTag = tag;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_base_bg);
        dialogBaseBgTvTitle.setText(getTitle());
        initFragment(savedInstanceState);
    }

    /**
     * For TAG_MY_EXCHANGE, adds the exchange-record fragment, records its title and puts that
     * title in the header.
     */
    private void initFragment(Bundle savedInstanceState) {
        String title = "";
        // An unmatched tag adds no fragment and keeps the title from getTitle().
        switch (mTag) {
            case TAG_MY_EXCHANGE:
                title = ResourceUtils.hcString(R.string.pop_title_my_exchange);
                mFragmentList.add(StoreExchangeRecordFragment.getInstance());
                mChildTagList.add(title);
                break;
        }
        selectorFrament(0);
        // Only a non-empty title from a matched tag overrides the text from getTitle.
        if (!title.isEmpty()) {
            dialogBaseBgTvTitle.setText(title);
        }

    }

    protected abstract int getTitle();

    private void selectorFrament(int selectIndex) {
    }


    /**
     * Rebuilds the tab row from mTitleList. Each label is 75x27dp, labels after the first get a
     * 5dp left margin, and the first starts selected in white bold on the selected background.
     * With an empty list the row is only cleared.
     */
    protected void createChild() {
        dialogBaseBgSubtitleLayout.removeAllViews();
        if (!mTitleList.isEmpty()) {
            for (int i = 0; i < mTitleList.size(); i++) {
                final TextView tvTitleChild = new TextView(mContext);
                tvTitleChild.setTextColor(Color.parseColor("#9987ff"));
                tvTitleChild.setBackground(ResourceUtils.hcDrawable(R.mipmap.pop_table_bg_nor));
                tvTitleChild.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.dp2px(mContext, 14));
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(AutoSizeUtils.dp2px(mContext, 75), AutoSizeUtils.dp2px(mContext, 27));
                tvTitleChild.setText(mTitleList.get(i));
                tvTitleChild.setGravity(Gravity.CENTER);
                if (i != 0) {
                    params.setMargins(AutoSizeUtils.dp2px(mContext, 5), 0, 0, 0);
                } else {
                    tvTitleChild.setBackground(ResourceUtils.hcDrawable(R.mipmap.pop_table_bg_sel));
                    tvTitleChild.setTextColor(Color.WHITE);
                    tvTitleChild.setTypeface(Typeface.DEFAULT_BOLD);
                }
                dialogBaseBgSubtitleLayout.addView(tvTitleChild, params);
                tvTitleChild.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Resets every label in the row to the normal style before highlighting
                        // the clicked one, so only one tab looks selected; the cast holds because
                        // createChild fills the row with TextViews only.
                        for (int j = 0; j < dialogBaseBgSubtitleLayout.getChildCount(); j++) {
                            TextView childAt = (TextView) dialogBaseBgSubtitleLayout.getChildAt(j);
                            childAt.setBackground(ResourceUtils.hcDrawable(R.mipmap.pop_table_bg_nor));
                            childAt.setTextColor(Color.parseColor("#9987ff"));
                            childAt.setTypeface(Typeface.DEFAULT);
                        }
                        tvTitleChild.setBackground(ResourceUtils.hcDrawable(R.mipmap.pop_table_bg_sel));
                        tvTitleChild.setTextColor(Color.WHITE);
                        tvTitleChild.setTypeface(Typeface.DEFAULT_BOLD);
                    }
                });
            }
        }
    }

    @OnClick(R.id.dialog_base_bg_iv_close)
    public void onViewClicked() {
    }
}
