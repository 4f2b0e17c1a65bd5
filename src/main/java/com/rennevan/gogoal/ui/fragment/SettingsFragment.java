/*
 * Drives the settings screen: it inflates the layout, lets ButterKnife fill the annotated view
 * fields, localises their labels, shows an unread-feedback badge and sends every row click through
 * viewClick. The music and sound switches keep their state in two booleans. onResume reloads those
 * booleans from the shared preferences under "MUSIC" and "SOUND", and each toggle writes its new
 * value back. Most clicks run their action inside a triggerAd callback with a tag, while rate-us
 * and recommended jump directly. Two event-bus channels refresh the labels after a language switch
 * and clear the badge once feedback history is read.
 */
package com.rennevan.gogoal.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.BaseApplication;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.impl.SimpleHttpCallBack;
import com.rennevan.gogoal.model.AccountDeleteModel;
import com.rennevan.gogoal.model.BadgeModel;
import com.rennevan.gogoal.model.MainModel;
import com.rennevan.gogoal.model.UserInfoModel;
import com.rennevan.gogoal.model.VersionCheckModel;
import com.rennevan.gogoal.ui.dialog.SwitchLanguageDialog;
import com.rennevan.gogoal.ui.dialog.WarmPromptDialog;
import com.rennevan.gogoal.ui.views.BadgeView;
import com.rennevan.gogoal.utils.ActivityJumpUtils;
import com.rennevan.gogoal.utils.SoundUtils;
import com.rennevan.gogoal.utils.ToastUtil;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 描述：设置页面
 */

public class SettingsFragment extends BaseFragment {
    /**
     * ButterKnife.bind in onCreateView fills these fields and unbind in onDestroyView sets them to
     * null, so they are usable only between those two calls.
     */
    @BindView(R.id.iv_music_btn)
    ImageView ivMusicBtn;
    @BindView(R.id.iv_sound_btn)
    ImageView ivSoundBtn;


    @BindView(R.id.rl_language)
    RelativeLayout rlLanguage;
    @BindView(R.id.rl_privacy_policy)
    RelativeLayout rlPrivacyPolicy;
    @BindView(R.id.rl_terms_of_use)
    RelativeLayout rlTermsOfUse;
    @BindView(R.id.rl_contact_us)
    RelativeLayout rlContactUs;
    @BindView(R.id.tv_app_version)
    TextView tvAppVersion;
    @BindView(R.id.rl_app_version)
    RelativeLayout rlAppVersion;
    @BindView(R.id.iv_logout)
    TextView ivLogout;

    @BindView(R.id.setting_tv_volume)
    TextView settingTvVolume;
    @BindView(R.id.setting_tv_music)
    TextView settingTvMusic;
    @BindView(R.id.setting_tv_sound)
    TextView settingTvSound;
    @BindView(R.id.setting_tv_info)
    TextView settingTvInfo;
    @BindView(R.id.setting_tv_recommend)
    TextView settingTvRecommend;
    @BindView(R.id.setting_tv_language)
    TextView settingTvLanguage;
    @BindView(R.id.setting_tv_privacy_policy)
    TextView settingTvPrivacyPolicy;
    @BindView(R.id.setting_tv_term_use)
    TextView settingTvTermUse;
    @BindView(R.id.setting_tv_contact)
    TextView settingTvContact;
    @BindView(R.id.setting_tv_version)
    TextView settingTvVersion;

    @BindView(R.id.recommended)
    RelativeLayout mLayoutAppRecommended;
    @BindView(R.id.setting_tv_delete_user)
    TextView settingTvDeleteUser;
    /**
     * Kept so onDestroyView can release the bindings; a second unbind call throws
     * IllegalStateException.
     */
    private Unbinder unbinder;
    /**
     * 音乐按钮是打开关闭的状态
     */
    private boolean isMusicOn = true;
    /**
     * Both flags start as true to match the preference defaults. onResume overwrites them from
     * preferences each time, so a value changed elsewhere shows up when the screen returns.
     */
    private boolean isSoundOn = true;
    /**
     * Badge attached beside the contact label; its number comes from BadgeModel and drops to 0
     * when the feedback-history-read event arrives.
     */
    private BadgeView mBvHistory;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_settings, container, false);
        // Binding must follow inflation and precede any field use; tvAppVersion is still null
        // until bind returns.
        unbinder = ButterKnife.bind(this, view);
        tvAppVersion.setText(BaseApplication.getVersion());

        initView();

        // Re-running initView on each language-switch event reloads all twelve labels in the new
        // language without recreating the fragment; observe(this, ...) ties the observer to this
        // fragment's lifecycle.
        LiveEventBus.get("SWITCH_LANGUAGE_EVENT", String.class).observe(this, s -> {
            initView();
        });


        //未读小红点
        mBvHistory = new BadgeView(mContext);

        // Badge type 0 with no overlap. The margins of 5, 5, 15 and 0 dp are converted to pixels
        // for the current screen before the badge is attached to settingTvContact.
        mBvHistory.setBadgeType(0)
                .setBadgeOverlap(false)
                .setBadgeMargins(AutoSizeUtils.dp2px(mContext, 5), AutoSizeUtils.dp2px(mContext, 5), AutoSizeUtils.dp2px(mContext, 15), 0)
                .bindToTargetView(settingTvContact);

        // Each level of BadgeModel is null-checked before the count is read, and a missing model
        // or a count of 0 or less shows 0. For example, a feedback count of 3 shows 3 and a count
        // of -1 shows 0.
        if (BadgeModel.getBadgeModel() != null && BadgeModel.getBadgeModel().getData() != null
                && BadgeModel.getBadgeModel().getData().getFeedBackNum() > 0) {
            mBvHistory.setBadgeNumber(BadgeModel.getBadgeModel().getData().getFeedBackNum());
        } else {
            mBvHistory.setBadgeNumber(0);
        }
        // Any message on this channel clears the badge; the payload string is ignored.
        LiveEventBus.get("FEEDBACK_HISTORY_READ_EVENT", String.class).observe(this, s -> mBvHistory.setBadgeNumber(0));


        //按版本开关控制条目是否显示
        VersionCheckModel.switchView(view,
                new long[]{
                        36028797018963968L,//语言
                        72057594037927936L,//隐私策略
                        144115188075855872L,//使用条款
                        288230376151711744L//联系我们
                }, new int[]{
                        R.id.rl_language, R.id.rl_privacy_policy, R.id.rl_terms_of_use, R.id.rl_contact_us
                });

        return view;
    }

    /**
     * The two arrays are paired by index, so the twelve views and twelve string ids must keep the
     * same order and length. A view added to one array needs its string id at the same position in
     * the other.
     */
    private void initView() {
        //动态设置语言
        ResourceUtils.batchSetString(
                new TextView[]{settingTvVolume, settingTvMusic, settingTvSound, settingTvInfo,
                        settingTvRecommend, settingTvLanguage, settingTvPrivacyPolicy, settingTvTermUse, settingTvContact,
                        settingTvVersion, ivLogout, settingTvDeleteUser},
                new int[]{R.string.volume, R.string.music, R.string.sound, R.string.info,
                        R.string.recommend, R.string.language, R.string.privacy_policy, R.string.terms_of_use, R.string.pop_title_feedback_top,
                        R.string.app_version, R.string.btn_log_out, R.string.delete_account});
    }

    @Override
    public void onResume() {
        // Reading preferences here makes the switch images match the stored values each time the
        // fragment becomes visible; a missing key counts as on.
        super.onResume();
        //判断音乐按钮是开还是关
        isMusicOn = BaseApplication.getSpUtil().getBoolean("MUSIC", true);
        if (isMusicOn) {
            ivMusicBtn.setImageResource(R.mipmap.index_pop_settings_btn_on_bg);
        } else {
            ivMusicBtn.setImageResource(R.mipmap.index_pop_settings_btn_off_bg);
        }

        //判断声音按钮是开还是关
        isSoundOn = BaseApplication.getSpUtil().getBoolean("SOUND", true);
        if (isSoundOn) {
            ivSoundBtn.setImageResource(R.mipmap.index_pop_settings_btn_on_bg);
        } else {
            ivSoundBtn.setImageResource(R.mipmap.index_pop_settings_btn_off_bg);
        }
    }

    /**
     * One handler serves all eleven clickable views and switches on the view id. rl_app_version is
     * bound but has no case, so its clicks land in default and do nothing.
     */
    @OnClick({R.id.iv_music_btn, R.id.iv_sound_btn, R.id.rl_language, R.id.rl_privacy_policy,//
            R.id.rl_terms_of_use, R.id.rl_contact_us, R.id.rate_us, R.id.recommended//
            , R.id.rl_app_version, R.id.iv_logout, R.id.rl_delete_user})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_music_btn://音乐按钮
                // The music toggle runs inside the callback given to triggerAd. It flips
                // isMusicOn, swaps the image, stops or loops R.raw.global_bgm through SoundUtils,
                // then stores the new value so onResume restores it.
                triggerAd("setting_music", () -> {
                    if (isMusicOn) {
                        ivMusicBtn.setImageResource(R.mipmap.index_pop_settings_btn_off_bg);//替换音乐按钮
                        isMusicOn = false;
                        //关闭播放器
                        SoundUtils.stop();
                    } else {
                        ivMusicBtn.setImageResource(R.mipmap.index_pop_settings_btn_on_bg);//替换音乐按钮
                        isMusicOn = true;
                        //打开播放器
                        SoundUtils.playSoundLoop(mContext, R.raw.global_bgm);
                    }

                    // Saved after the flip, so the stored value is the new state; for example,
                    // switching from on to off stores false.
                    BaseApplication.getSpUtil().putBoolean("MUSIC", isMusicOn);
                });
                break;
            case R.id.iv_sound_btn://声音按钮
                // The sound toggle changes only the image, the flag and the "SOUND" preference; no
                // player call is made here.
                triggerAd("setting_sound", () -> {
                    if (isSoundOn) {
                        ivSoundBtn.setImageResource(R.mipmap.index_pop_settings_btn_off_bg);//替换声音按钮
                        isSoundOn = false;
                    } else {
                        ivSoundBtn.setImageResource(R.mipmap.index_pop_settings_btn_on_bg);//替换声音按钮
                        isSoundOn = true;
                    }

                    BaseApplication.getSpUtil().putBoolean("SOUND", isSoundOn);
                });
                break;
            case R.id.rl_language://语言
                triggerAd("setting_language", () -> {
                    SwitchLanguageDialog switchLanguageDialog = new SwitchLanguageDialog(mContext);
                    switchLanguageDialog.show();
                });
                break;
            case R.id.rl_privacy_policy://隐私政策
                triggerAd("setting_private_policy", () -> {
                    // The integer passed to jump selects the destination inside ActivityJumpUtils;
                    // the null bundle carries no extras.
                    ActivityJumpUtils.jump(mContext, 86, null);
                });
                break;
            case R.id.rl_terms_of_use://使用条款
                triggerAd("setting_terms", () -> {
                    ActivityJumpUtils.jump(mContext, 101, null);
                });
                break;
            case R.id.rate_us://欢迎评价gogoal
                // Rate-us skips triggerAd and hands the R.string.app_url text to jump under the
                // key "url".
                Bundle bundle = new Bundle();
                bundle.putString("url", ResourceUtils.hcString(R.string.app_url));
                ActivityJumpUtils.jump(mContext, 10, bundle);
                break;
            case R.id.rl_contact_us://联系我们
                triggerAd("setting_feed_back", () -> {
                    ActivityJumpUtils.jump(mContext, 80, null);
                });
                break;
            case R.id.recommended://一站式应用推荐(推荐更多应用)

                ActivityJumpUtils.jump(mContext, 84, null);
                break;
            case R.id.iv_logout:
                // Multiplying by 1000 puts mRefusePhoneLoginTime on the scale of getCurrentTime,
                // and a negative difference means that time has passed: 2000 × 1000 = 2,000,000
                // against a current time of 2,000,500 gives -500, so the prompt shows.
                // String.format("%s", ...) turns the user type into text whatever its type, so it
                // can match "100". A null type formats as "null" and skips the prompt.
                long valueCount = MainModel.mRefusePhoneLoginTime * 1000L - BaseApplication.getCurrentTime();
                //用户类型为100且拒绝手机号登录的时间已过时，先提示绑定
                if (UserInfoModel.getUserInfo() != null && UserInfoModel.getUserInfo().getData() != null &&
                        "100".equals(String.format("%s", UserInfoModel.getUserInfo().getData().getUserType()))
                        && valueCount < 0) {
                    //弹窗提醒绑定账号
                    final WarmPromptDialog warmPromptDialog = new WarmPromptDialog(mContext, ResourceUtils.hcString(R.string.bundle_account_logout_title)
                            , ResourceUtils.hcString(R.string.bundle_account_logout_tips), ResourceUtils.hcString(R.string.bundle_account_logout_ok), ResourceUtils.hcString(R.string.bundle_account_logout_bundle));
                    warmPromptDialog.show();
                    // In this dialog the cancel callback opens the binding screen and the sure
                    // callback logs out, so only the sure path ends the session.
                    warmPromptDialog.setOnClickListener(new WarmPromptDialog.onClickListener() {
                        @Override
                        public void onClickCancel() {
                            //去绑定界面
                            ActivityJumpUtils.jump(mContext, 40, null);
                        }

                        @Override
                        public void onClickSure() {
                            //确定退出登录
                            UserInfoModel.logout(getActivity());
                        }
                    });
                } else {
                    // Users outside the prompt case are logged out at once, with no dialog.
                    UserInfoModel.logout(getActivity());
                }
                break;
            case R.id.rl_delete_user:
                // Here the listener is set before show. The cancel callback sends the delete
                // request, and the sure callback is empty, so it does nothing in this code.
                final WarmPromptDialog warmPromptDialog = new WarmPromptDialog(mContext, ResourceUtils.hcString(R.string.delete_this_account_permanently)
                        , ResourceUtils.hcString(R.string.after_deletion_all_data), ResourceUtils.hcString(R.string.let_me_think), ResourceUtils.hcString(R.string.delete));
                warmPromptDialog.setOnClickListener(new WarmPromptDialog.onClickListener() {
                    @Override
                    public void onClickCancel() {
                        AccountDeleteModel.Companion.deleteAccount(new SimpleHttpCallBack<AccountDeleteModel>() {
                            @Override
                            public void onComplete(AccountDeleteModel accountDeleteModel) {
                                // Only a result of exactly 1 counts as deleted. Any other result,
                                // a null model or null data leaves the user signed in with no
                                // message.
                                if (accountDeleteModel != null && accountDeleteModel.getData() != null &&
                                        accountDeleteModel.getData().getResult() == 1) {
                                    ToastUtil.showToastByIOS(mContext,ResourceUtils.hcString(R.string.deleted));
                                    UserInfoModel.logout(getActivity());
                                }
                            }
                        });
                    }

                    @Override
                    public void onClickSure() {

                    }
                });
                warmPromptDialog.show();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views bound in onCreateView. The fields are null afterwards, so nothing may
        // touch them past this point.
        unbinder.unbind();
    }
}
