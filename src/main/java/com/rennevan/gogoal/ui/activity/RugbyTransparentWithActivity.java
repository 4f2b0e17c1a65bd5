/*
 * Presents a rugby screen as a dialog-styled activity over a transparent window, with a title bar,
 * a content frame and a close button. onCreate reads the image, fragment-type and show-type extras
 * and restyles the frame for the white style. initFragment then picks the fragment and title from
 * the type, reusing a restored fragment when one is found by its tag. The title follows
 * language-switch events, and closing plays a short sound when sound is on.
 */
package com.rennevan.gogoal.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.BaseApplication;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.ui.fragment.BaseFragment;
import com.rennevan.gogoal.utils.ActivityJumpUtils;
import com.rennevan.gogoal.utils.SoundUtils;
import com.rennevan.rugby.ui.fragment.RugbyRankFragment;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class RugbyTransparentWithActivity extends BaseActivity {


    /**
     * Keys and values for the launch extras; the image, fragment-type and show-type values default
     * to 0 when absent.
     */
    public static final String FRAGMENT_TYPE = "fragment_type";
    public static final String IMG_TITLE = "img_title";
    public static final int TYPE_RUGBY_BET_RANK = 0;
    public static final String SHOW_TYPE = "show_type";
    public static final int SHOW_TYPE_DEFAULT = 0;
    public static final int SHOW_TYPE_WHITE = 1;
    @BindView(R.id.transparent_layout)
    LinearLayout mLayout;
    @BindView(R.id.dialog_base_bg_tv_title)
    TextView dialogBaseBgTvTitle;
    @BindView(R.id.dialog_base_bg_subtitle_layout)
    LinearLayout dialogBaseBgSubtitleLayout;
    @BindView(R.id.dialog_base_bg_frame_layout)
    FrameLayout dialogBaseBgFrameLayout;
    @BindView(R.id.dialog_base_bg_top)
    RelativeLayout dialogBaseBgTop;
    @BindView(R.id.dialog_base_bg_iv_close)
    ImageView dialogBaseBgIvClose;

    private Bundle data;
    private int img;
    private int fragmentType;
    private int titleId;
    private int showType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fullScreen(this,false);
        setContentView(R.layout.dialog_rugby_base_bg);
        ButterKnife.bind(this);
        // A transparent window background lets the screen behind show around the dialog layout.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        data = ActivityJumpUtils.getData(getIntent());
        // With no extras, all three fields keep 0, which selects the rugby bet rank fragment in
        // the default style.
        if (data != null){
            img = data.getInt(IMG_TITLE, 0);
            fragmentType = data.getInt(FRAGMENT_TYPE, 0);
            showType = data.getInt(SHOW_TYPE,0);
        }

        // The white style swaps the background, removes the top bar image and shrinks it to 35 dp,
        // and hides the subtitle row. It also makes the close button a 35 dp square with 8 dp
        // inner padding, offset 7 dp from the top-right corner.
        if (showType  == SHOW_TYPE_WHITE){
            mLayout.setBackground(ResourceUtils.hcMipmap(R.mipmap.img_lucky_5_bg));
            dialogBaseBgTop.setBackground(null);
            dialogBaseBgTop.getLayoutParams().height = AutoSizeUtils.dp2px(mContext,35);
            dialogBaseBgSubtitleLayout.setVisibility(View.GONE);
            dialogBaseBgIvClose.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap
                    .img_pop_number_close));
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) dialogBaseBgIvClose.getLayoutParams();
            params.width = AutoSizeUtils.dp2px(mContext, 35);
            params.height = AutoSizeUtils.dp2px(mContext, 35);
            params.rightMargin = AutoSizeUtils.dp2px(mContext, 7);
            params.topMargin = AutoSizeUtils.dp2px(mContext, 7);
            dialogBaseBgIvClose.setPadding(AutoSizeUtils.dp2px(mContext, 8),
                    AutoSizeUtils.dp2px(mContext, 8),
                    AutoSizeUtils.dp2px(mContext, 8),
                    AutoSizeUtils.dp2px(mContext, 8));
        }

        initFragment(savedInstanceState);


    }

    protected void initFragment(Bundle savedInstanceState) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Fragment fragment = null;
        BaseFragment.CreateFragmentImpl createFragment = null;
        // Reset to 0, so an unrecognised type chooses no title resource and leaves createFragment
        // null, meaning no fragment is added.
        titleId = 0;

        switch (fragmentType) {
            case TYPE_RUGBY_BET_RANK:
                titleId = R.string.rank_title;
                createFragment = RugbyRankFragment::new;
            break;

        }

        LiveEventBus.get("SWITCH_LANGUAGE_EVENT", String.class)
                .observe(this, s -> dialogBaseBgTvTitle.setText(ResourceUtils.hcString(titleId)));
        dialogBaseBgTvTitle.setText(ResourceUtils.hcString(titleId));
        // the displayed title doubles as the fragment tag
        String tag = dialogBaseBgTvTitle.getText().toString();
        // After recreation the fragment manager has already restored the fragment, so it is looked
        // up by tag instead of creating a second copy.
        if (savedInstanceState != null) {
            fragment = getSupportFragmentManager().findFragmentByTag(tag);

        }
        if (fragment == null && createFragment != null) {
            fragment = createFragment.createFragment();
        }
        if (fragment != null) {
            if (data!=null) {
                // The whole launch bundle becomes the fragment's arguments, type keys included.
                fragment.setArguments(data);
            }
            // A restored fragment is already added and is only shown; a new one is added into the
            // frame under the title tag.
            if (fragment.isAdded()) {
                transaction.show(fragment);
            } else {
                transaction.add(R.id.dialog_base_bg_frame_layout, fragment, tag);
            }
        }
        // commitAllowingStateLoss lets this run even if state was already saved, at the cost of
        // the transaction being lost on a later restore.
        transaction.commitAllowingStateLoss();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The "SOUND" preference defaults to true, so the sound plays unless it was explicitly
        // turned off.
        if (BaseApplication.getSpUtil().getBoolean("SOUND",true)){
            SoundUtils.playSoundShort(mContext, R.raw.close_popup_page);
        }
    }

    @OnClick(R.id.dialog_base_bg_iv_close)
    public void viewClick(View view){
        finish();
    }
}
