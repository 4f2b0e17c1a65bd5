/*
 * Acts as the common parent for the app's screens. On creation, each instance adds a weak
 * reference to itself to a static list. It forces portrait orientation unless the launch data says
 * otherwise, and it subscribes to LiveEventBus channels for award notices, level-ups, new-device
 * codes and forced update checks; each observer acts only when its class equals the current
 * activity's class. After every global layout pass it walks the decor view tree and uses
 * reflection on View internals to wrap click listeners in a proxy. On resume it compares stored
 * timestamps against a configured delay to claim praise, share and commission rewards.
 */
package com.rennevan.gogoal.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.rennevan.SuperLotto.activity.LottoWinWindowDialog;
import com.rennevan.baseball.ui.dialog.BaseballWinWindowDialog;
import com.rennevan.baseball.ui.dialog.BaseballWinWindowManyDialog;
import com.rennevan.basketball.ui.dialog.BasketballWinWindowDialog;
import com.rennevan.basketball.ui.dialog.BasketballWinWindowManyDialog;
import com.rennevan.gameFi.ui.dialog.GameFiRewardDialog;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.BaseApplication;
import com.rennevan.gogoal.base.BaseSubscriber;
import com.rennevan.gogoal.base.LanguageType;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.impl.BaseHttpCallBack;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.BaseRetrofit;
import com.rennevan.gogoal.model.LoginSendAutoCodeModel;
import com.rennevan.gogoal.model.MainModel;
import com.rennevan.gogoal.model.MemberInfoBean;
import com.rennevan.gogoal.model.NoticeAwardModel;
import com.rennevan.gogoal.model.NoticeLevelUpModel;
import com.rennevan.gogoal.model.VersionCheckModel;
import com.rennevan.gogoal.ui.dialog.AccountVerificationCodeDialog;
import com.rennevan.gogoal.ui.dialog.BannerDialog;
import com.rennevan.gogoal.ui.dialog.RewardFullDialog;
import com.rennevan.gogoal.ui.dialog.RewardSuccessDialog;
import com.rennevan.gogoal.ui.dialog.UpdateDialog;
import com.rennevan.gogoal.ui.dialog.WarmPromptDialog;
import com.rennevan.gogoal.utils.ActivityJumpUtils;
import com.rennevan.gogoal.utils.BtnTriggerAdManager;
import com.rennevan.gogoal.utils.IProxyClickListener;
import com.rennevan.gogoal.utils.ScreenUtils;
import com.rennevan.gogoal.utils.StringUtils;
import com.rennevan.gogoal.utils.VirtualApkManager;
import com.rennevan.rugby.ui.dialog.RugbyWinWindowDialog;
import com.rennevan.rugby.ui.dialog.RugbyWinWindowManyDialog;
import com.rennevan.task.model.ShareRewardModel;
import com.rennevan.treasure.ui.TreasureAwardDialog;
import com.rennevan.userinfo.ui.dialog.BecomeNobleDialog;
import com.rennevan.userinfo.ui.dialog.LevelUpDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class BaseActivity extends MySwipeBackActivity implements ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Protected and non-final, so subclasses can read or reassign it. onRequestPermissionsResult
     * compares the incoming code against it before it rechecks the location grants.
     */
    protected int LOCATION_REQUEST_CODE = 400;
    /**
     * Both this code and GET_UNKNOWN_APP_SOURCES are routed by onActivityResult to
     * checkIsAndroidO, whatever the result code.
     */
    private final int INSTALL_PACKAGES_REQUESTCODE = 100;
    private final int GET_UNKNOWN_APP_SOURCES = 200;


    /**
     * True from onPause until the next onResume sets it false, and onDestroy also sets it true. It
     * is public, so other code can read it to tell whether this screen is in the foreground.
     */
    public boolean mPause;
    /**
     * Set to this activity in onCreate and used as the context for every dialog built here. It is
     * null if any of these paths runs before onCreate.
     */
    public Context mContext;

    /**
     * Shared by all instances. Each onCreate appends one weak reference, so
     * closeAllActivitiesExcept can reach live screens without keeping finished ones reachable.
     * Cleared references are skipped when the list is walked.
     */
    private static final List<WeakReference<BaseActivity>> activityList = new ArrayList<>();

    /**
     * This activity's own entry in activityList.
     */
    private WeakReference<BaseActivity> mWeakReference;

    /**
     * The last guess-ball reward dialog created by the award observer. onResume dismisses it while
     * it is showing if the stored DESTRY_REWARD_DIALOG flag is true.
     */
    private RewardFullDialog mRewardFullDialog;

    /**
     * While it is showing, onPause and onResume are forwarded to it, so its playback follows the
     * activity lifecycle.
     */
    protected BannerDialog mRewardVideoDialog; //视频广告弹窗

    /**
     * While this dialog is showing, FORCIBLY_UPDATE_VERSION events are ignored, so a second forced
     * check does not start on top of it.
     */
    protected UpdateDialog mUpdateDialog;

    protected File mUpdataDownloadFile;

    private WarmPromptDialog mDeviceOauthCodeWarmPromptDialog;
    /**
     * Before a new code dialog is created, any showing instance of either field is dismissed, so
     * this activity shows at most one code dialog at a time.
     */
    private AccountVerificationCodeDialog mDeviceOauthCodeDialog;

    /**
     * These views are supplied by subclasses through the setters and stay null until set.
     * descViewCoin is passed to the GameFi and share reward dialogs, and descViewCash only to the
     * share reward dialog.
     */
    private View descViewCash;
    private View descViewCoin;

    /**
     * Created inside the share reward callback in onResume and exposed by getBaseRewardDialog.
     */
    private RewardSuccessDialog mBaseRewardDialog;


    /**
     * Created in onCreate and handed to the match win dialogs, the many-award dialogs and the
     * lotto dialog. It is destroyed in onDestroy.
     */
    protected BtnTriggerAdManager mBtnTriggerAdManager;

    /**
     * The window's decor view, whose layout changes trigger click listener hooking.
     */
    private View mRootView;

    /**
     * Tag key marking views whose click listener has been wrapped.
     */
    private int mPrivateTagKey;

    /**
     * Reflective handle on the mOnClickListener field of View's hidden ListenerInfo class. It is
     * used to read a view's click listener and replace it in place.
     */
    private Field sHookField;

    /**
     * Reflective handle on View's private getListenerInfo method, which returns the object that
     * holds the click listener.
     */
    private Method sHookMethod;

    /**
     * Passed as the proxy to every WrapClickListener that hookClickListener creates.
     */
    private IProxyClickListener mInnerClickProxy;

    private int mClickType;

    private String mClickValue;

    /**
     * The activity is registered in activityList before anything else, and the orientation request
     * is made before the content is shown. All observers are bound to this activity as their
     * lifecycle owner.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mWeakReference = new WeakReference<>(this);

        activityList.add(mWeakReference);

        // Launch extras are read through ActivityJumpUtils. A missing bundle leaves landscape at
        // 0, which means portrait is forced.
        Bundle data = ActivityJumpUtils.getData(getIntent());
        int landscape = 0;
        if (data != null) {
            landscape = data.getInt(WebViewActivity.ACTION_LANDS_SCAPE, 0);
        }

        // Portrait is requested unless the device runs API 26 or the launch data carries a
        // non-zero landscape value. For example, an intent whose value is 1 leaves the orientation
        // untouched.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O && landscape == 0) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        mContext = this;

        mBtnTriggerAdManager = new BtnTriggerAdManager(this);
        initNoticeAward();
        initLevelUp();
        initNewDeviceOauthCode();
        initListener();
        initForciblyUpdateVersion();
    }

    public BtnTriggerAdManager getBtnTriggerAdManager() {
        return mBtnTriggerAdManager;
    }

    /**
     * Replacing the manager does not destroy the previous one; onDestroy destroys only the manager
     * held at that moment.
     */
    public void setBtnTriggerAdManager(BtnTriggerAdManager BtnTriggerAdManager) {
        mBtnTriggerAdManager = BtnTriggerAdManager;
    }

    public Context getContext() {
        return mContext;
    }

    public void setRewardVideoDialog(BannerDialog dialog) {
        mRewardVideoDialog = dialog;
    }

    public BannerDialog getRewardVideoDialog() {
        return mRewardVideoDialog;
    }

    public void setUpdateDialog(UpdateDialog dialog) {
        mUpdateDialog = dialog;
    }

    public UpdateDialog getUpdateDialog() {
        return mUpdateDialog;
    }

    /**
     * Every live BaseActivity observes NEW_DEVICE_OAUTH_CODE. The class comparison with
     * BaseApplication's current activity lets only the foreground screen's class open the dialog,
     * and isFinishing keeps a closing screen from attaching one.
     */
    private void initNewDeviceOauthCode() {
        LiveEventBus.get("NEW_DEVICE_OAUTH_CODE", LoginSendAutoCodeModel.class).observe(this, model -> {
            if (!isFinishing() && BaseApplication.getmCurrentActivity() != null && BaseApplication.getmCurrentActivity().getClass().equals(BaseActivity.this.getClass())) {
                if (mDeviceOauthCodeWarmPromptDialog != null && mDeviceOauthCodeWarmPromptDialog.isShowing())
                    mDeviceOauthCodeWarmPromptDialog.dismiss();

                if (mDeviceOauthCodeDialog != null && mDeviceOauthCodeDialog.isShowing())
                    mDeviceOauthCodeDialog.dismiss();

                // Requires model.getData() to be non-null, because the code is read from it with
                // no check.
                mDeviceOauthCodeDialog = new AccountVerificationCodeDialog(mContext, model.getData().getCode());
                mDeviceOauthCodeDialog.show();
            }
        });
    }

    /**
     * init must run first so the reflective handles exist before the first layout pass reaches
     * hookViews.
     */
    private void initListener() {
        init();

        mRootView = getWindow().getDecorView();
        // onGlobalLayout fires on every layout pass of the whole window, so views added or
        // re-bound later are also examined. onDestroy removes this listener.
        mRootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    /**
     * Resolves each reflective handle only while it is still null, so repeated calls do nothing
     * more once both are found. A failed lookup is logged and leaves that handle null.
     * hookClickListener then fails inside its try block for every view and only logs.
     */
    public void init() {
        if (sHookMethod == null) {
            try {
                Class<?> viewClazz = Class.forName("android.view.View");
                if (viewClazz != null) {
                    sHookMethod = viewClazz.getDeclaredMethod("getListenerInfo");
                    if (sHookMethod != null) {
                        sHookMethod.setAccessible(true);
                    }
                }
            } catch (Exception e) {
                Log.e("init", e.getMessage());
            }
        }

        if (sHookField == null) {
            try {
                Class<?> listenerInfoClazz = Class.forName("android.view.View$ListenerInfo");
                if (listenerInfoClazz != null) {
                    sHookField = listenerInfoClazz.getDeclaredField("mOnClickListener");
                    if (sHookField != null) {
                        sHookField.setAccessible(true);
                    }
                }
            } catch (Exception e) {
                Log.e("init", e.getMessage());
            }
        }
    }

    /**
     * Walks the tree depth-first and decides which views get their click listener wrapped. depth
     * is 0 outside any list, 1 for a direct child of an AbsListView or RecyclerView, and it grows
     * by one for each ViewGroup level inside that item. A view that is not VISIBLE is skipped
     * along with its whole subtree, so it is only reached on a later layout pass after it becomes
     * visible.
     */
    private void hookViews(View rootView, int depth) {
        if (rootView.getVisibility() != View.VISIBLE) {
            return;
        }

        int recycledContainerDeep = depth;

        // The root view of a list item, at depth 1, is hooked whether or not it is clickable.
        // Every other view must pass the clickability test in hookClickListener.
        boolean forceHook = recycledContainerDeep == 1;
        if (rootView instanceof ViewGroup) {
            boolean isListItem = recycledContainerDeep > 0;
            ViewGroup vg = (ViewGroup) rootView;
            // A list container outside a list is not hooked itself, and its children restart at
            // depth 1. Inside an item, every ViewGroup is hooked and deepens the count, including
            // nested lists. Example: a RecyclerView at depth 0 gives a forced hook to its row
            // LinearLayout at depth 1, and a TextView inside that row arrives with depth 2 and is
            // hooked only if it is clickable.
            if (!(vg instanceof AbsListView || vg instanceof RecyclerView) || isListItem) {
                hookClickListener(rootView, depth, forceHook);
                if (isListItem) {
                    ++recycledContainerDeep;
                }
            } else {
                //the depth of the items equals to 1
                recycledContainerDeep = 1;
            }
            for (int i = 0, n = vg.getChildCount(); i < n; i++) {
                hookViews(vg.getChildAt(i), recycledContainerDeep);
            }
        } else {
            hookClickListener(rootView, depth, forceHook);
        }
    }


    /**
     * Swaps the view's click listener for a WrapClickListener that holds the original listener and
     * mInnerClickProxy. Without forceHook the view must be clickable. At depth 0 it must also
     * carry no tag under mPrivateTagKey, so views outside lists are wrapped once. At depth 2 or
     * more the tag is not consulted, and only the instanceof test prevents wrapping twice.
     */
    private void hookClickListener(View view, int depth, boolean forceHook) {
        if (!forceHook) {
            forceHook = view.isClickable();
            if (forceHook && depth == 0) {
                Object tag = view.getTag(mPrivateTagKey);
                forceHook = tag == null;
            }
        }

        if (forceHook) {
            try {
                // A null ListenerInfo is treated as having no listener. A view with no click
                // listener, or one already wrapped, is left unchanged, and the depth tag is
                // written only after a wrap.
                Object listenerInfo = sHookMethod.invoke(view);
                View.OnClickListener listener = listenerInfo == null ? null : (View.OnClickListener) sHookField.get(listenerInfo);
                if (listener != null && !(listener instanceof IProxyClickListener.WrapClickListener)) {
                    sHookField.set(listenerInfo, new IProxyClickListener.WrapClickListener(listener, mInnerClickProxy));
                    view.setTag(mPrivateTagKey, depth);
                }
            } catch (Exception e) {
                Log.e("init", e.getMessage());
            }
        }
    }

    /**
     * Acts only for the foreground activity class while this activity is not destroyed. A level
     * above 0 opens the level-up dialog, and a level of 0 with a lucky-man type above 0 opens the
     * noble dialog. Negative levels, or level 0 with type 0, open nothing.
     */
    private void initLevelUp() {
        LiveEventBus.get("NOTICE_LEVEL_UP_EVENT", NoticeLevelUpModel.class).
                observe(this, model -> {
                    if (BaseApplication.getmCurrentActivity() != null && BaseApplication.getmCurrentActivity().getClass().equals(BaseActivity.this.getClass()) && !isDestroyed()) {
                        if (model != null && model.getData().getLevel() > 0) {
                            LevelUpDialog dialog = new LevelUpDialog(mContext, model.getData());
                            dialog.show();
                        } else if (model != null && model.getData().getLevel() == 0
                                && model.getData().getCurrentLuckyManType() > 0) {
                            BecomeNobleDialog dialog = new BecomeNobleDialog(mContext);
                            dialog.show();
                        }

                    }
                });
    }

    /**
     * The string payload is never read, so any post on FORCIBLY_UPDATE_VERSION starts
     * VersionCheckModel.forciblyUpdateVersion for the foreground class.
     */
    private void initForciblyUpdateVersion() {
        LiveEventBus.get("FORCIBLY_UPDATE_VERSION", String.class).
                observe(this, s -> {
                    if (!isDestroyed() && BaseApplication.getmCurrentActivity() != null && BaseApplication.getmCurrentActivity().getClass().equals(BaseActivity.this.getClass())) {
                        //如果不显示更新弹窗,则检查版本更新
                        if (mUpdateDialog == null || !mUpdateDialog.isShowing()) {
                            VersionCheckModel.forciblyUpdateVersion(this);
                        }
                    }
                });
    }

    /**
     * One NOTICE_AWARD_EVENT runs through independent blocks, one per award kind, so a single
     * event can open several dialogs at once. Each sport list follows the same rule. One award
     * opens the single-award dialog. With several awards the bonuses are summed: if all awards
     * share one matchId, the first award's bonus is replaced by the total and the single dialog
     * opens; otherwise the many-award dialog receives the count and both totals. Every non-empty
     * sport list also posts update_user_info_event.
     */
    private void initNoticeAward() {
        LiveEventBus.get("NOTICE_AWARD_EVENT", NoticeAwardModel.class).
                observe(this, model -> {
                    // model is re-checked for null in each block below. Its getData() result is
                    // dereferenced with no check, so it must be non-null.
                    if (BaseApplication.getmCurrentActivity() != null && BaseApplication.getmCurrentActivity().getClass().equals(BaseActivity.this.getClass()) && !isDestroyed()) {
                        // Only a positive bonus opens the GameFi dialog and posts the user-info
                        // refresh; a zero bonus does neither.
                        if (model != null && model.getData().getAxieAwards() != null && model.getData().getAxieAwards().getBonus() > 0) {
                            GameFiRewardDialog dialog = new GameFiRewardDialog(mContext,
                                    descViewCoin, model.getData().getAxieAwards());
                            dialog.show();

                            LiveEventBus.get("update_user_info_event").post("");
                        }

                        if (model != null && model.getData().getMatchAwards() != null) {
                            if (!model.getData().getMatchAwards().isEmpty()) {
                                LiveEventBus.get("update_user_info_event").post("");
                            }
                            if (model.getData().getMatchAwards().size() == 1) {
                                WinWindowDialog dialog = new WinWindowDialog(mContext, model.getData().getMatchAwards().get(0),
                                        mBtnTriggerAdManager);
                                dialog.show();
                            } else if (model.getData().getMatchAwards().size() > 1) {
                                int matchId = -1;
                                double bonus = 0, advertBonus = 0;
                                // matchId starts at -1 as unset and takes the first award's id. It
                                // becomes -2 as soon as a later id differs, and stays at -2 from
                                // then on. Example: ids 7, 7, 9 go -1, 7, 7, -2, and bonuses 1.5,
                                // 2 and 0.5 total 4.0 for the many-award dialog.
                                for (NoticeAwardModel.DataBean.MatchAwardsBean bean : model.getData().getMatchAwards()) {
                                    bonus += bean.getBonus();
                                    advertBonus += bean.getAdvertBonus();
                                    if (matchId == -1) matchId = bean.getMatchId();
                                    else if (matchId != bean.getMatchId()) matchId = -2;
                                }

                                if (matchId == -2) {
                                    WinWindowManyDialog dialog = new WinWindowManyDialog(mContext,
                                            BaseActivity.this,
                                            model.getData().getMatchAwards().size(), bonus, advertBonus,
                                            mBtnTriggerAdManager);
                                    dialog.show();
                                } else {
                                    // The first award object in the model is modified in place.
                                    // For example, two awards for match 7 with bonuses 2 and 3
                                    // give one dialog that shows 5.
                                    model.getData().getMatchAwards().get(0).setBonus(bonus);
                                    WinWindowDialog dialog = new WinWindowDialog(mContext, model.getData().getMatchAwards().get(0),
                                            mBtnTriggerAdManager);
                                    dialog.show();
                                }
                            }
                        }

                        // Same single or many rule as the match awards. The single basketball
                        // dialog receives no ad manager, but the many-award dialog does.
                        if (model != null && model.getData().getBasketballAwards() != null) {
                            if (!model.getData().getBasketballAwards().isEmpty()) {
                                LiveEventBus.get("update_user_info_event").post("");
                            }

                            if (model.getData().getBasketballAwards().size() == 1) {
                                BasketballWinWindowDialog dialog = new BasketballWinWindowDialog(mContext,
                                        model.getData().getBasketballAwards().get(0));
                                dialog.show();
                            } else if (model.getData().getBasketballAwards().size() > 1) {
                                int matchId = -1;
                                double bonus = 0, advertBonus = 0;
                                for (NoticeAwardModel.DataBean.MatchAwardsBean bean : model.getData().getBasketballAwards()) {
                                    bonus += bean.getBonus();
                                    advertBonus += bean.getAdvertBonus();
                                    if (matchId == -1) matchId = bean.getMatchId();
                                    else if (matchId != bean.getMatchId()) matchId = -2;
                                }

                                if (matchId == -2) {
                                    BasketballWinWindowManyDialog dialog = new BasketballWinWindowManyDialog(mContext,
                                            BaseActivity.this,
                                            model.getData().getBasketballAwards().size(), bonus, advertBonus,
                                            mBtnTriggerAdManager);
                                    dialog.show();
                                } else {
                                    model.getData().getBasketballAwards().get(0).setBonus(bonus);
                                    BasketballWinWindowDialog dialog = new BasketballWinWindowDialog(mContext,
                                            model.getData().getBasketballAwards().get(0));
                                    dialog.show();
                                }
                            }
                        }

                        // Same rule for baseball, with the ad manager again passed only to the
                        // many-award dialog.
                        if (model != null && model.getData().getBaseballAwards() != null) {
                            if (!model.getData().getBaseballAwards().isEmpty()) {
                                LiveEventBus.get("update_user_info_event").post("");
                            }

                            if (model.getData().getBaseballAwards().size() == 1) {
                                BaseballWinWindowDialog dialog = new BaseballWinWindowDialog(mContext,
                                        model.getData().getBaseballAwards().get(0));
                                dialog.show();
                            } else if (model.getData().getBaseballAwards().size() > 1) {
                                int matchId = -1;
                                double bonus = 0, advertBonus = 0;
                                for (NoticeAwardModel.DataBean.MatchAwardsBean bean : model.getData().getBaseballAwards()) {
                                    bonus += bean.getBonus();
                                    advertBonus += bean.getAdvertBonus();
                                    if (matchId == -1) matchId = bean.getMatchId();
                                    else if (matchId != bean.getMatchId()) matchId = -2;
                                }

                                if (matchId == -2) {
                                    BaseballWinWindowManyDialog dialog = new BaseballWinWindowManyDialog(mContext,
                                            BaseActivity.this,
                                            model.getData().getBaseballAwards().size(), bonus, advertBonus,
                                            mBtnTriggerAdManager);
                                    dialog.show();
                                } else {
                                    model.getData().getBaseballAwards().get(0).setBonus(bonus);
                                    BaseballWinWindowDialog dialog = new BaseballWinWindowDialog(mContext,
                                            model.getData().getBaseballAwards().get(0));
                                    dialog.show();
                                }
                            }
                        }

                        // Same rule for the American football list, which uses the rugby dialogs.
                        if (model != null && model.getData().getAmericanFootballAwards() != null) {
                            if (!model.getData().getAmericanFootballAwards().isEmpty()) {
                                LiveEventBus.get("update_user_info_event").post("");
                            }

                            if (model.getData().getAmericanFootballAwards().size() == 1) {
                                RugbyWinWindowDialog dialog = new RugbyWinWindowDialog(mContext,
                                        model.getData().getAmericanFootballAwards().get(0));
                                dialog.show();
                            } else if (model.getData().getAmericanFootballAwards().size() > 1) {
                                int matchId = -1;
                                double bonus = 0, advertBonus = 0;
                                for (NoticeAwardModel.DataBean.MatchAwardsBean bean : model.getData().getAmericanFootballAwards()) {
                                    bonus += bean.getBonus();
                                    advertBonus += bean.getAdvertBonus();
                                    if (matchId == -1) matchId = bean.getMatchId();
                                    else if (matchId != bean.getMatchId()) matchId = -2;
                                }

                                if (matchId == -2) {
                                    RugbyWinWindowManyDialog dialog = new RugbyWinWindowManyDialog(mContext,
                                            BaseActivity.this,
                                            model.getData().getAmericanFootballAwards().size(), bonus, advertBonus,
                                            mBtnTriggerAdManager);
                                    dialog.show();
                                } else {
                                    model.getData().getAmericanFootballAwards().get(0).setBonus(bonus);
                                    RugbyWinWindowDialog dialog = new RugbyWinWindowDialog(mContext,
                                            model.getData().getAmericanFootballAwards().get(0));
                                    dialog.show();
                                }
                            }
                        }

                        // Lotto, pick and ball5 awards share one dialog that receives the whole
                        // data object. It opens once even when all three lists are non-empty, and
                        // no user-info refresh is posted for them here.
                        if ((model != null && model.getData().getLottoAwards() != null
                                && !model.getData().getLottoAwards().isEmpty())
                                || (model != null && model.getData().getPickAwards() != null
                                && !model.getData().getPickAwards().isEmpty())
                                || (model != null && model.getData().getBall5Awards() != null
                                && !model.getData().getBall5Awards().isEmpty())) {
                            LottoWinWindowDialog dialog = new LottoWinWindowDialog(mContext,
                                    this, model.getData(), mBtnTriggerAdManager);
                            dialog.show();
                        }

                        // An empty treasure list opens nothing. Otherwise all entries go to a
                        // single dialog.
                        if (model != null && model.getData().getTreasureAwardBeans() != null) {
                            List<NoticeAwardModel.DataBean.TreasureAwardBean> awardBeans = model.getData().getTreasureAwardBeans();
                            if (awardBeans.size() != 0) {
                                TreasureAwardDialog dialog = new TreasureAwardDialog(mContext, awardBeans);
                                dialog.show();
                            }
                        }


                        if (model != null && model.getData().getGuessBallAwards() != null) {
                            List<NoticeAwardModel.DataBean.GuessBallAwardsBean> guessBallAwards = model.getData().getGuessBallAwards();
                            // Opens only if the first guess-ball award has at least one prize. The
                            // dialog is kept in mRewardFullDialog so onResume can dismiss it.
                            if (guessBallAwards.size() != 0 && guessBallAwards.get(0).getPrizes().size()!=0) {
                                mRewardFullDialog = new RewardFullDialog(mContext,guessBallAwards);
                                mRewardFullDialog.show();
                            }
                        }
                    }
                });
    }

    /**
     * 隐藏系统栏并保持屏幕常亮
     */
    public void initWindow() {
        int systemUiVisibility = getWindow().getDecorView().getSystemUiVisibility();
        // The combined test reduces to the current flags not being exactly hide-navigation,
        // fullscreen and sticky-immersive, because sticky alone also differs from that
        // combination. When the flags already match, nothing changes, so repeated calls are
        // harmless.
        if (systemUiVisibility == View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                || systemUiVisibility != (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)) {
            // Below API 19 only the keep-screen-on flag is added.
            if (Build.VERSION.SDK_INT >= 19) {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
            }
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    /**
     * 全屏
     *
     * @param isBlack 状态栏是否使用深色图标
     */
    public static void fullScreen(Activity activity, boolean isBlack) {
        // On API 21 and above, content is laid out behind transparent status and navigation bars,
        // with dark status icons when isBlack is true. On API 19 and 20 only a translucent status
        // flag is added, and below 19 nothing happens.
        if (Build.VERSION.SDK_INT >= 19) {
            if (Build.VERSION.SDK_INT >= 21) {
                Window window = activity.getWindow();
                View decorView = window.getDecorView();
                int option = isBlack
                        ? View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        : View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
                // This replaces every existing system UI flag on the decor view instead of adding
                // to them, so an earlier immersive or hide-navigation setting is lost.
                decorView.setSystemUiVisibility(option);
                window.setStatusBarColor(Color.TRANSPARENT);
                window.setNavigationBarColor(Color.TRANSPARENT);
            } else {
                Window window = activity.getWindow();
                WindowManager.LayoutParams lp = window.getAttributes();
                // The flag is OR-ed into the current flags, so other window flags survive, and
                // setAttributes is needed for the window to apply the change.
                lp.flags = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | lp.flags;
                window.setAttributes(lp);
            }
        }
    }

    public static void showDialog(Activity activity, Dialog dialog) {
        // The dialog window is not focusable while it is shown and while it copies the activity's
        // system UI flags. Focus is restored afterwards so the dialog still takes input.
        // dialog.getWindow() must be non-null.
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        dialog.show();
        dialog.getWindow().getDecorView().setSystemUiVisibility(activity.getWindow().getDecorView().getSystemUiVisibility());
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }


    protected void setStatusBar(int color) {
        // On API 23 and above the bar is painted with color, and its icons turn dark when
        // isLightColor holds. Either branch replaces all other system UI flags on the decor view.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().setStatusBarColor(color);
            if (isLightColor(color)) {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            } else {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            }
        }

        //MIUI
        MIUISetStatusBarLightMode(getWindow(), true);
        FlymeSetStatusBarLightMode(getWindow(), true);
    }


    /**
     * 设置小米的状态栏字体颜色
     */
    public static boolean MIUISetStatusBarLightMode(Window window, boolean dark) {
        // Reads a dark-mode bit from a vendor LayoutParams class and calls the window's
        // setExtraFlags(value, mask). A value equal to the mask sets the bit, and a value of 0
        // with the same mask clears it. Returns true only when every reflective step succeeds; any
        // failure is swallowed and returns false.
        boolean result = false;
        if (window != null) {
            Class clazz = window.getClass();
            try {
                Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                int darkModeFlag = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE").getInt(layoutParams);
                Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
                if (dark) {
                    //黑色字体
                    extraFlagField.invoke(window, darkModeFlag, darkModeFlag);
                } else {
                    //清除黑色字体
                    extraFlagField.invoke(window, 0, darkModeFlag);
                }
                result = true;
            } catch (Exception e) {

            }
        }
        return result;
    }
    /**
     * 设置魅族的状态栏字体颜色
     *
     * @param window 需要设置的窗口
     * @param dark   是否把状态栏字体及图标颜色设置为深色
     * @return boolean 成功执行返回true
     */
    public static boolean FlymeSetStatusBarLightMode(Window window, boolean dark) {
        // Reads the dark-icon bit from a static field, which is why getInt receives null. The bit
        // is set with OR or cleared with AND-NOT in a hidden flags field of the window's
        // LayoutParams, and setAttributes writes the edited params back. Returns false without
        // changes where those fields do not exist.
        boolean result = false;
        if (window != null) {
            try {
                WindowManager.LayoutParams lp = window.getAttributes();
                Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                int bit = darkFlag.getInt(null);
                int value = meizuFlags.getInt(lp);
                if (dark) {
                    value |= bit;
                } else {
                    value &= ~bit;
                }
                meizuFlags.setInt(lp, value);
                window.setAttributes(lp);
                result = true;
            } catch (Exception e) {

            }
        }
        return result;
    }

    /**
     * 判断颜色是不是亮色
     */
    private boolean isLightColor(int color) {
        // The threshold applies to relative luminance, where pure white is 1.0 and pure black is
        // 0.0. Mid-grey #808080 is about 0.22, so it counts as dark and leaves light status icons.
        return ColorUtils.calculateLuminance(color) >= 0.5;
    }

    /**
     * 隐藏fragment
     */
    public static void hideFragment(FragmentTransaction transaction, Fragment fragment) {
        // Only a fragment that is already added is hidden. Exceptions are printed and swallowed,
        // and the caller still has to commit the transaction.
        try {
            if (fragment.isAdded()) {
                transaction.hide(fragment);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示fragment
     */
    public static void showFragment(FragmentTransaction transaction, int layoutId, Fragment fragment, String tag) {
        // Adds the fragment into layoutId under tag on first use, and later only shows it if it is
        // not visible, so these helpers never add the same instance twice. The transaction is not
        // committed here.
        try {
            if (fragment.isAdded()) {
                if (!fragment.isVisible()) {
                    transaction.show(fragment);
                }
            } else {
                transaction.add(layoutId, fragment, tag);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mRootView was set in onCreate through initListener, and removing this layout listener
        // stops further hookViews walks for this window.
        if (mBtnTriggerAdManager != null) {
            mBtnTriggerAdManager.destroy();
        }
        mRootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        mPause = true;
    }


    @Override
    protected void onPause() {
        super.onPause();
        mPause = true;

        // Pause is forwarded only while the video dialog is showing.
        if (mRewardVideoDialog != null && mRewardVideoDialog.isShowing()) {
            mRewardVideoDialog.onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The DESTRY_REWARD_DIALOG preference is read on every resume. When it is true, a showing
        // guess-ball dialog is closed.
        if (mRewardFullDialog != null && mRewardFullDialog.isShowing() && BaseApplication.getSpUtil().getBoolean("DESTRY_REWARD_DIALOG", false)) {
            mRewardFullDialog.dismiss();
        }
        if (mRewardVideoDialog != null && mRewardVideoDialog.isShowing()) {
            mRewardVideoDialog.onResume();
        }
        mPause = false;

        //任务
        if (ActivityJumpUtils.mPraiseTime != 0 && System.currentTimeMillis() - ActivityJumpUtils.mPraiseTime
                > Integer.parseInt(ResourceUtils.hcString(R.string.share_return_time))) {
            ActivityJumpUtils.mPraiseTime = 0;

            // The praise reward request passes no callback to BaseSubscriber, so nothing is done
            // with its result here.
            BaseRetrofit.getTradeRetrofit().receivePraiseReward()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseSubscriber(null));
        }
        //分享
        if (ActivityJumpUtils.mShareTime != 0 && System.currentTimeMillis() - ActivityJumpUtils.mShareTime
                > Integer.parseInt(ResourceUtils.hcString(R.string.share_return_time))) {
            ActivityJumpUtils.mShareTime = 0;

            ShareRewardModel.receiveShareReward(new BaseHttpCallBack() {
                @Override
                public void onComplete(BaseModel bean) {
                    // Once the activity is finishing, the whole result is dropped, including the
                    // cache update and the event posts.
                    if (isFinishing()) return;

                    if (bean != null) {
                        ShareRewardModel model = (ShareRewardModel) bean;
                        MemberInfoBean.updateUserInfo(model.getData().getMemberInfo());
                        // The dialog opens only when the returned member info carries reward
                        // items. The member info is stored through updateUserInfo either way.
                        if (!model.getData().getMemberInfo().getItems().isEmpty()) {
                            mBaseRewardDialog = new RewardSuccessDialog(mContext,
                                    model.getData().getMemberInfo().getItems(), "", ResourceUtils.hcString(R.string.btn_confirm)
                                    , descViewCash, descViewCoin);
                            mBaseRewardDialog.show();
                        }

                        MainModel mainModelConfig = MainModel.getMainModelConfig();
                        if (mainModelConfig != null) {
                            // The new share count is written into the cached main config, which is
                            // then persisted again as JSON, so later reads of that preference see
                            // it.
                            mainModelConfig.getData().setShareCount(model.getData().getShareCount());
                            String mainModelJson = BaseApplication.getGson().toJson(mainModelConfig);
                            BaseApplication.getSpUtil().putString("MAIN_INFO_DATA_2.5.0", mainModelJson);
                        }

                        // A remaining share count of 0 or less posts 12 on
                        // TASK_SINGLE_RECEIVE_EVENT. The three refresh events below are posted for
                        // every non-null result.
                        if (model.getData().getShareCount() <= 0)
                            LiveEventBus.get("TASK_SINGLE_RECEIVE_EVENT").post(12);
                        LiveEventBus.get("UPDATE_MAIN_COINS_EVENT").post("");
                        LiveEventBus.get("update_user_info_success_event").post("");
                        LiveEventBus.get("SHARE_REWARD_SUCCESS").post("");
                    }
                }
            });
        }
        //赚取佣金
        if (ActivityJumpUtils.mShareIncomeTime != 0 && System.currentTimeMillis() - ActivityJumpUtils.mShareIncomeTime
                > Integer.parseInt(ResourceUtils.hcString(R.string.share_return_time))) {
            ActivityJumpUtils.mShareIncomeTime = 0;

            BaseRetrofit.getTradeRetrofit().receiveShareIncome()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseSubscriber(model -> {
                        // Posts 30 on TASK_SINGLE_RECEIVE_EVENT once the commission request
                        // delivers a result to this callback.
                        LiveEventBus.get("TASK_SINGLE_RECEIVE_EVENT").post(30);
                    }));
        }
    }

    public RewardSuccessDialog getBaseRewardDialog() {
        return mBaseRewardDialog;
    }

    //关闭所有的activity(除了传入的activity和StartActivity)
    public static void closeAllActivitiesExcept(Class<? extends BaseActivity>... clazz) {
        // Finishes every live registered activity whose exact class is neither in clazz nor
        // StartActivity. equals is used, not isAssignableFrom, so a subclass of a listed class is
        // still closed. With no arguments, only StartActivity instances remain. finish only
        // schedules the close, so activityList is not modified during this loop.
        for (WeakReference<BaseActivity> ref : activityList) {
            BaseActivity target = ref.get();
            if (target != null) {
                boolean isNeedClose = true;

                for (Class<?> c : clazz) {
                    if (target.getClass().equals(c)) {
                        isNeedClose = false;
                    }
                }

                if (target.getClass().equals(StartActivity.class)) {
                    isNeedClose = false;
                }

                if (isNeedClose) {
                    target.finish();
                }
            }
        }
    }

    @Override
    public void onGlobalLayout() {
        // Restarts the walk from the decor view at depth 0 on every layout pass.
        hookViews(mRootView, 0);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The context returned by LanguageType.initLanguage replaces newBase before onCreate runs,
        // so every resource lookup through this activity goes through it.
        super.attachBaseContext(LanguageType.initLanguage(newBase));
    }

    public static void hideSoftKeyboard(Activity activity) {
        // Does nothing when no view has focus. HIDE_NOT_ALWAYS leaves a keyboard that was shown
        // with SHOW_FORCED on screen.
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // The grantResults array is ignored, and both fine and coarse location are rechecked
        // directly. checkAddress runs only when both are granted.
        if (requestCode == LOCATION_REQUEST_CODE) {
            if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                    && ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                VirtualApkManager.checkAddress(mContext);
            }
        }
    }


    public void setUpdataDownloadFile(File file) {
        mUpdataDownloadFile = file;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == INSTALL_PACKAGES_REQUESTCODE || requestCode == GET_UNKNOWN_APP_SOURCES) {
            checkIsAndroidO();
        }

    }

    public void setClickTipsAnim(TextView view, String text, double money) {
        // Hidden when money is 0 or less, or while VersionCheckModel.isAudit() is true. Otherwise
        // the view moves down by 30% of its own height over one second and back again, repeating
        // forever.
        if (money > 0 && !VersionCheckModel.isAudit()) {
            AnimationSet animationSet = new AnimationSet(true);
            //TranslateAnimation序言移动动画,创建TranslateAnimation值只改变内容在当前位置的相对坐标
            //参数1:内容x轴坐标方式,参数2:x轴初始坐标,参数3:x轴结束坐标;参数4:内容y轴坐标方式;参数5:y轴初始坐标;参数6:y轴结束坐标
            TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, 0.3f);
            translateAnimation.setDuration(1000);//移动时间
            translateAnimation.setRepeatCount(Animation.INFINITE);//重复次数,无限循环
            translateAnimation.setRepeatMode(Animation.REVERSE);//重复模式,REVERSE振荡
            animationSet.addAnimation(translateAnimation);

            // text must be a format string with one %s, which receives the amount with a leading
            // $. For example, if formatDouble returns 2.50, the text "Win %s" becomes "Win $2.50",
            // and only "$2.50" is coloured.
            String doubleStr = String.format("$%s", StringUtils.formatDouble(money));
            SpannableString ss = new SpannableString(String.format(text, doubleStr));
            ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#f4e609"));
            // indexOf finds the first occurrence, so if the surrounding text already contains the
            // same amount earlier, that earlier copy is coloured instead.
            ss.setSpan(span, ss.toString().indexOf(doubleStr), ss.toString().indexOf(doubleStr) + doubleStr.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            view.setVisibility(View.VISIBLE);
            // setAnimation attaches the animation so it runs when the view is next drawn, instead
            // of starting it at once.
            view.setAnimation(animationSet);
            view.setText(ss);
        } else {
            view.setVisibility(View.GONE);
        }
    }


    /**
     * view沉浸式效果
     */
    protected void immerseView(View view) {
        // The status bar height is added to the existing top padding, so calling this twice on the
        // same view adds it twice.
        if (view == null)
            return;

        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + ScreenUtils.getStatusBarHeight(this),
                view.getPaddingRight(), view.getPaddingBottom());
    }

    public View getDescViewCash() {
        return descViewCash;
    }

    public void setDescViewCash(View descViewCash) {
        this.descViewCash = descViewCash;
    }

    public View getDescViewCoin() {
        return descViewCoin;
    }

    public void setDescViewCoin(View descViewCoin) {
        this.descViewCoin = descViewCoin;
    }

    /**
     * Null until onCreate has run initListener.
     */
    public View getRootView() {
        return mRootView;
    }

    /**
     * These instance shortcuts pass the id unchanged to the matching ResourceUtils method.
     */
    public Bitmap hcGetBitmap(int id) {
        return ResourceUtils.hcGetBitmap(id);
    }
    public Drawable hcGetDrawable(int id) {
        return ResourceUtils.hcDrawable(id);
    }
    public String hcGetString(int id) {
        return ResourceUtils.hcString(id);
    }

    private void installApk() {
    }

    public void checkIsAndroidO() {
    }
}
