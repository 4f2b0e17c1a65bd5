/*
 * Connects SettingsFragment to its inflated layout. The constructor looks up each required view by
 * id, casts it to the field type and stores it on the fragment. For the eleven clickable ids it
 * also installs a debouncing listener that forwards the click to viewClick. Each clicked view is
 * kept in a field of its own, which unbind uses to remove the listeners after nulling the
 * fragment's twenty-one view fields. The constructor must run before the fragment reads its
 * fields, and unbind may run only once per binding.
 */
package com.rennevan.gogoal.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennevan.gogoal.R;

/**
 * 描述：设置页面的视图绑定
 */
public class SettingsFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks that the bindings were already cleared.
   */
  private SettingsFragment target;

  /**
   * Views that received a click listener, kept so unbind can detach it. rateUsView and
   * rlDeleteUserView exist only here because the fragment has no field for those ids.
   */
  private View ivMusicBtnView;
  private View ivSoundBtnView;
  private View rlLanguageView;
  private View rlPrivacyPolicyView;
  private View rlTermsOfUseView;
  private View rlContactUsView;
  private View rlAppVersionView;
  private View ivLogoutView;
  private View mLayoutAppRecommendedView;
  private View rateUsView;
  private View rlDeleteUserView;

  /**
   * The text passed with each lookup names the field and method involved and appears in the
   * exception if the id is missing from source or the view has another type. A layout change
   * therefore fails here rather than later as a null field.
   */
  public SettingsFragment_ViewBinding(final SettingsFragment target, View source) {
    this.target = target;

    View view;
    // The view is fetched once so the same object serves as the field value and as the listener
    // holder; castView then checks that it is an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_music_btn, "field 'ivMusicBtn' and method 'viewClick'");
    target.ivMusicBtn = Utils.castView(view, R.id.iv_music_btn, "field 'ivMusicBtn'", ImageView.class);
    ivMusicBtnView = view;
    // DebouncingOnClickListener ignores repeated clicks in quick succession. doClick passes the
    // clicked view on, so viewClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sound_btn, "field 'ivSoundBtn' and method 'viewClick'");
    target.ivSoundBtn = Utils.castView(view, R.id.iv_sound_btn, "field 'ivSoundBtn'", ImageView.class);
    ivSoundBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_language, "field 'rlLanguage' and method 'viewClick'");
    target.rlLanguage = Utils.castView(view, R.id.rl_language, "field 'rlLanguage'", RelativeLayout.class);
    rlLanguageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_privacy_policy, "field 'rlPrivacyPolicy' and method 'viewClick'");
    target.rlPrivacyPolicy = Utils.castView(view, R.id.rl_privacy_policy, "field 'rlPrivacyPolicy'", RelativeLayout.class);
    rlPrivacyPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_terms_of_use, "field 'rlTermsOfUse' and method 'viewClick'");
    target.rlTermsOfUse = Utils.castView(view, R.id.rl_terms_of_use, "field 'rlTermsOfUse'", RelativeLayout.class);
    rlTermsOfUseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_contact_us, "field 'rlContactUs' and method 'viewClick'");
    target.rlContactUs = Utils.castView(view, R.id.rl_contact_us, "field 'rlContactUs'", RelativeLayout.class);
    rlContactUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // Views without a click binding are looked up and cast in one step and get no holder field.
    target.tvAppVersion = Utils.findRequiredViewAsType(source, R.id.tv_app_version, "field 'tvAppVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_app_version, "field 'rlAppVersion' and method 'viewClick'");
    target.rlAppVersion = Utils.castView(view, R.id.rl_app_version, "field 'rlAppVersion'", RelativeLayout.class);
    rlAppVersionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_logout, "field 'ivLogout' and method 'viewClick'");
    target.ivLogout = Utils.castView(view, R.id.iv_logout, "field 'ivLogout'", TextView.class);
    ivLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.settingTvVolume = Utils.findRequiredViewAsType(source, R.id.setting_tv_volume, "field 'settingTvVolume'", TextView.class);
    target.settingTvMusic = Utils.findRequiredViewAsType(source, R.id.setting_tv_music, "field 'settingTvMusic'", TextView.class);
    target.settingTvSound = Utils.findRequiredViewAsType(source, R.id.setting_tv_sound, "field 'settingTvSound'", TextView.class);
    target.settingTvInfo = Utils.findRequiredViewAsType(source, R.id.setting_tv_info, "field 'settingTvInfo'", TextView.class);
    target.settingTvRecommend = Utils.findRequiredViewAsType(source, R.id.setting_tv_recommend, "field 'settingTvRecommend'", TextView.class);
    target.settingTvLanguage = Utils.findRequiredViewAsType(source, R.id.setting_tv_language, "field 'settingTvLanguage'", TextView.class);
    target.settingTvPrivacyPolicy = Utils.findRequiredViewAsType(source, R.id.setting_tv_privacy_policy, "field 'settingTvPrivacyPolicy'", TextView.class);
    target.settingTvTermUse = Utils.findRequiredViewAsType(source, R.id.setting_tv_term_use, "field 'settingTvTermUse'", TextView.class);
    target.settingTvContact = Utils.findRequiredViewAsType(source, R.id.setting_tv_contact, "field 'settingTvContact'", TextView.class);
    target.settingTvVersion = Utils.findRequiredViewAsType(source, R.id.setting_tv_version, "field 'settingTvVersion'", TextView.class);
    target.settingTvDeleteUser = Utils.findRequiredViewAsType(source, R.id.setting_tv_delete_user, "field 'settingTvDeleteUser'", TextView.class);
    view = Utils.findRequiredView(source, R.id.recommended, "field 'mLayoutAppRecommended' and method 'viewClick'");
    target.mLayoutAppRecommended = Utils.castView(view, R.id.recommended, "field 'mLayoutAppRecommended'", RelativeLayout.class);
    mLayoutAppRecommendedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // rate_us and rl_delete_user have no fragment field, so only the lookup and the listener are
    // set up.
    view = Utils.findRequiredView(source, R.id.rate_us, "method 'viewClick'");
    rateUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_delete_user, "method 'viewClick'");
    rlDeleteUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target into a local and nulling the field first makes a second call fail with
    // IllegalStateException instead of clearing twice.
    SettingsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every fragment view field drops the fragment's references to the old view tree.
    target.ivMusicBtn = null;
    target.ivSoundBtn = null;
    target.rlLanguage = null;
    target.rlPrivacyPolicy = null;
    target.rlTermsOfUse = null;
    target.rlContactUs = null;
    target.tvAppVersion = null;
    target.rlAppVersion = null;
    target.ivLogout = null;
    target.settingTvVolume = null;
    target.settingTvMusic = null;
    target.settingTvSound = null;
    target.settingTvInfo = null;
    target.settingTvRecommend = null;
    target.settingTvLanguage = null;
    target.settingTvPrivacyPolicy = null;
    target.settingTvTermUse = null;
    target.settingTvContact = null;
    target.settingTvVersion = null;
    target.settingTvDeleteUser = null;
    target.mLayoutAppRecommended = null;

    // Each listener is removed before its holder is dropped, so the detached views can no longer
    // call into the fragment.
    ivMusicBtnView.setOnClickListener(null);
    ivMusicBtnView = null;
    ivSoundBtnView.setOnClickListener(null);
    ivSoundBtnView = null;
    rlLanguageView.setOnClickListener(null);
    rlLanguageView = null;
    rlPrivacyPolicyView.setOnClickListener(null);
    rlPrivacyPolicyView = null;
    rlTermsOfUseView.setOnClickListener(null);
    rlTermsOfUseView = null;
    rlContactUsView.setOnClickListener(null);
    rlContactUsView = null;
    rlAppVersionView.setOnClickListener(null);
    rlAppVersionView = null;
    ivLogoutView.setOnClickListener(null);
    ivLogoutView = null;
    mLayoutAppRecommendedView.setOnClickListener(null);
    mLayoutAppRecommendedView = null;
    rateUsView.setOnClickListener(null);
    rateUsView = null;
    rlDeleteUserView.setOnClickListener(null);
    rlDeleteUserView = null;
  }
}
