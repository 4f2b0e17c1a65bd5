/*
 * Connects a LottoWinWindowDialog to its layout. The constructor looks up each view by resource
 * id, stores it in the matching dialog field, and sends taps on four clickable views to the
 * dialog's single onViewClicked handler. By default the lookup root is the dialog window's decor
 * view. References to the clickable views are kept in this object so unbind can detach their
 * listeners. unbind then nulls every dialog field, and it throws if called a second time, so it
 * must run at most once.
 */
package com.rennevan.SuperLotto.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennevan.gogoal.R;

public class LottoWinWindowDialog_ViewBinding implements Unbinder {
  /**
   * The dialog being bound. It becomes null after unbind, and that null is how a repeated unbind
   * is detected.
   */
  private LottoWinWindowDialog target;

  /**
   * Held only so unbind can remove this view's click listener; the three view fields below follow
   * the same pattern.
   */
  private View viewTvViewMore;

  private View viewIvView;

  private View viewIvShare;

  private View viewIvClose;

  /**
   * Uses the dialog's window decor view as the search root, so the dialog's content must already
   * be set when this constructor runs, or the required lookups fail.
   */
  public LottoWinWindowDialog_ViewBinding(LottoWinWindowDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public LottoWinWindowDialog_ViewBinding(final LottoWinWindowDialog target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call searches source for the id. It throws, quoting the given
    // field description, when the view is absent or is not of the requested class, so a layout
    // that drops an id breaks at binding time rather than later.
    target.lottoWinTvShareBonus = Utils.findRequiredViewAsType(source, R.id.lotto_win_tv_share_bonus, "field 'lottoWinTvShareBonus'", TextView.class);
    target.lottoWindowHShareWinNumbers = Utils.findRequiredViewAsType(source, R.id.lotto_window_h_share_win_numbers, "field 'lottoWindowHShareWinNumbers'", TextView.class);
    target.lottoWinLayoutShareOpenNumbers = Utils.findRequiredViewAsType(source, R.id.lotto_win_layout_share_open_numbers, "field 'lottoWinLayoutShareOpenNumbers'", LinearLayout.class);
    target.lottoWinLayoutShareMyNumbers = Utils.findRequiredViewAsType(source, R.id.lotto_win_layout_share_my_numbers, "field 'lottoWinLayoutShareMyNumbers'", LinearLayout.class);
    target.lottoWinLayoutShare = Utils.findRequiredViewAsType(source, R.id.lotto_win_layout_share, "field 'lottoWinLayoutShare'", RelativeLayout.class);
    target.ivCoin = Utils.findRequiredViewAsType(source, R.id.iv_coin, "field 'ivCoin'", ImageView.class);
    target.tvCoinWin = Utils.findRequiredViewAsType(source, R.id.tv_coin_win, "field 'tvCoinWin'", TextView.class);
    target.llCoin = Utils.findRequiredViewAsType(source, R.id.ll_coin, "field 'llCoin'", LinearLayout.class);
    target.lottoWindowHTitle = Utils.findRequiredViewAsType(source, R.id.lotto_window_h_title, "field 'lottoWindowHTitle'", TextView.class);
    target.lottoWindowLayoutNumbers = Utils.findRequiredViewAsType(source, R.id.lotto_window_layout_numbers, "field 'lottoWindowLayoutNumbers'", LinearLayout.class);
    // Clickable views are found with findRequiredView and cast separately because the same view
    // both fills a field and receives a listener; the description string names both uses for the
    // error message.
    view = Utils.findRequiredView(source, R.id.tv_view_more, "field 'tvViewMore' and method 'onViewClicked'");
    target.tvViewMore = Utils.castView(view, R.id.tv_view_more, "field 'tvViewMore'", TextView.class);
    viewTvViewMore = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread has finished
    // with the previous one, so a quick double tap calls onViewClicked once. The handler receives
    // the tapped view and must tell the four buttons apart by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlYourNums = Utils.findRequiredViewAsType(source, R.id.rl_your_nums, "field 'rlYourNums'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_view, "field 'ivView' and method 'onViewClicked'");
    target.ivView = Utils.castView(view, R.id.iv_view, "field 'ivView'", TextView.class);
    viewIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", TextView.class);
    viewIvShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lottoWindowWinHTitle = Utils.findRequiredViewAsType(source, R.id.lotto_window_win_h_title, "field 'lottoWindowWinHTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    viewIvClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The id, not the field name, decides which view is found; here the two differ.
    target.shareAppIcon = Utils.findRequiredViewAsType(source, R.id.lotto_window_i_share_app_icon, "field 'shareAppIcon'", ImageView.class);
    target.lottoWinLayoutNor = Utils.findRequiredViewAsType(source, R.id.lotto_win_layout_nor, "field 'lottoWinLayoutNor'", RelativeLayout.class);
    target.winWindowTvMultiType = Utils.findRequiredViewAsType(source, R.id.win_window_tv_multi_type, "field 'winWindowTvMultiType'", TextView.class);
    target.rlWinWindowMulti = Utils.findRequiredViewAsType(source, R.id.rl_win_window_multi, "field 'rlWinWindowMulti'", RelativeLayout.class);
    target.winWindowIvNumsTop = Utils.findRequiredViewAsType(source, R.id.win_window_iv_nums_top, "field 'winWindowIvNumsTop'", ImageView.class);
    target.lottoWindowWinHShareType = Utils.findRequiredViewAsType(source, R.id.lotto_window_h_share_type, "field 'lottoWindowWinHShareType'", TextView.class);
    target.lottoWindowWinHShareNum = Utils.findRequiredViewAsType(source, R.id.lotto_window_h_share_my_number, "field 'lottoWindowWinHShareNum'", TextView.class);
    target.lottoWinHShareTitle = Utils.findRequiredViewAsType(source, R.id.lotto_win_h_share_title, "field 'lottoWinHShareTitle'", TextView.class);
    target.lottoWinShareLayoutOpenNumMain = Utils.findRequiredViewAsType(source, R.id.lotto_win_share_layout_open_numbers_main, "field 'lottoWinShareLayoutOpenNumMain'", LinearLayout.class);
    target.lottoWinShareLayoutMyNum = Utils.findRequiredViewAsType(source, R.id.lotto_window_layout_share_my_number, "field 'lottoWinShareLayoutMyNum'", RelativeLayout.class);
    target.lottoWinShareImg = Utils.findRequiredViewAsType(source, R.id.lotto_win_i_share_image, "field 'lottoWinShareImg'", ImageView.class);
    target.mLayoutBtn = Utils.findRequiredViewAsType(source, R.id.layout_btn, "field 'mLayoutBtn'", LinearLayout.class);
    target.lottoWinWindowShareDraw = Utils.findRequiredViewAsType(source, R.id.lotto_win_window_share_draw, "field 'lottoWinWindowShareDraw'", TextView.class);
    target.mIvAppStore = Utils.findRequiredViewAsType(source, R.id.iv_share_app_store, "field 'mIvAppStore'", ImageView.class);
    target.mIvGooglePlay = Utils.findRequiredViewAsType(source, R.id.iv_share_google_play, "field 'mIvGooglePlay'", ImageView.class);
    target.mContainerAdvertUpTo = Utils.findRequiredViewAsType(source, R.id.container_advert_up_to, "field 'mContainerAdvertUpTo'", ViewGroup.class);
    target.mTvAdvertUpTo = Utils.findRequiredViewAsType(source, R.id.tv_advert_up_to, "field 'mTvAdvertUpTo'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is cleared first, so a second unbind hits the
    // null check and throws instead of clearing fields twice.
    LottoWinWindowDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every view field releases the dialog's view references; dialog code that touches
    // these fields after unbind will see null.
    target.lottoWinTvShareBonus = null;
    target.lottoWindowHShareWinNumbers = null;
    target.lottoWinLayoutShareOpenNumbers = null;
    target.lottoWinLayoutShareMyNumbers = null;
    target.lottoWinLayoutShare = null;
    target.ivCoin = null;
    target.tvCoinWin = null;
    target.llCoin = null;
    target.lottoWindowHTitle = null;
    target.lottoWindowLayoutNumbers = null;
    target.tvViewMore = null;
    target.rlYourNums = null;
    target.ivView = null;
    target.ivShare = null;
    target.lottoWindowWinHTitle = null;
    target.ivClose = null;
    target.shareAppIcon = null;
    target.lottoWinLayoutNor = null;
    target.winWindowTvMultiType = null;
    target.rlWinWindowMulti = null;
    target.winWindowIvNumsTop = null;
    target.lottoWindowWinHShareType = null;
    target.lottoWindowWinHShareNum = null;
    target.lottoWinHShareTitle = null;
    target.lottoWinShareLayoutOpenNumMain = null;
    target.lottoWinShareLayoutMyNum = null;
    target.lottoWinShareImg = null;
    target.mLayoutBtn = null;
    target.lottoWinWindowShareDraw = null;
    target.mIvAppStore = null;
    target.mIvGooglePlay = null;
    target.mContainerAdvertUpTo = null;
    target.mTvAdvertUpTo = null;

    // Listeners are removed through the stored views because the dialog's fields were just nulled;
    // removing them also drops each anonymous listener's reference to the dialog.
    viewTvViewMore.setOnClickListener(null);
    viewTvViewMore = null;
    viewIvView.setOnClickListener(null);
    viewIvView = null;
    viewIvShare.setOnClickListener(null);
    viewIvShare = null;
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
  }
}
