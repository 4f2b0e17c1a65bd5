/*
 * Connects ProtocolDialog's annotated fields and click handler to the views in its layout. The
 * constructor looks up each view by id, stores it in the dialog's fields and routes taps on the
 * confirm and quit views to onViewClicked; unbind undoes all of that. ButterKnife.bind(this) in
 * ProtocolDialog.onCreate finds this class by name, so it has to run after setContentView for the
 * lookups to succeed.
 */
package com.rennevan.gogoal.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennevan.gogoal.R;

public class ProtocolDialog_ViewBinding implements Unbinder {
  private ProtocolDialog target;

  private View quitView;
  private View confirmView;

  @UiThread
  public ProtocolDialog_ViewBinding(ProtocolDialog target) {
    // Uses the dialog window's decor view as the search root, which holds the content view set by
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProtocolDialog_ViewBinding(final ProtocolDialog target, View source) {
    this.target = target;

    // Required lookups throw if the id is missing or the view has the wrong type; the quoted
    // description names the field in that error.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.protocol_tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.protocol_tv_content, "field 'mTvContent'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.protocol_tv_quit, "field 'mTvQuit' and method 'onViewClicked'");
    target.mTvQuit = Utils.castView(view, R.id.protocol_tv_quit, "field 'mTvQuit'", TextView.class);
    quitView = view;
    // DebouncingOnClickListener drops further clicks until a posted main-thread task re-enables
    // it, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.protocol_tv_confirm, "field 'mTvConfirm' and method 'onViewClicked'");
    target.mTvConfirm = Utils.castView(view, R.id.protocol_tv_confirm, "field 'mTvConfirm'", TextView.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProtocolDialog target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvContent = null;
    target.mTvQuit = null;
    target.mTvConfirm = null;

    // Removing the listeners drops their reference to the dialog, so the views no longer keep it
    // alive.
    quitView.setOnClickListener(null);
    quitView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
