/*
 * Connects the reward dialog's views to a click proxy: an image and a text view call close() when
 * tapped, and the share text calls share(). The constructor fills a twelve-slot array from the
 * inflated layout, passes nine views to the superclass, keeps the root and the two close views
 * privately, and creates three listeners that route back here by source id. executeBindings
 * attaches these listeners once the 0x2 bit set by invalidateAll is present, while setClick only
 * replaces the proxy and sets bit 0x1. Because each click reads mClick at that moment, changing
 * the proxy needs no new listener.
 */
package com.rennevan.gogoal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.generated.callback.OnClickListener;

public class DialogGameFiRewardBindingImpl extends DialogGameFiRewardBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 4 to 11 hold views found only by id, and slots 0 to 3 are the views the layout
        // tags for binding, giving the 12 slots passed to mapBindings.
        sViewsWithIds.put(R.id.ivCoin, 4);
        sViewsWithIds.put(R.id.tvCoin, 5);
        sViewsWithIds.put(R.id.tvPlayName, 6);
        sViewsWithIds.put(R.id.shareContainer, 7);
        sViewsWithIds.put(R.id.ivLogo, 8);
        sViewsWithIds.put(R.id.tvName, 9);
        sViewsWithIds.put(R.id.ivAppStore, 10);
        sViewsWithIds.put(R.id.ivGooglePlay, 11);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.rennevan.gogoal.ui.views.ImageViewCustom mboundView1;
    @NonNull
    private final com.rennevan.gogoal.ui.views.TextViewCustom mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;

    public DialogGameFiRewardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogGameFiRewardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers match the id map above for eight of the views; slot 3 is the tagged share
        // text, which is stored as tvShare.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (com.rennevan.gogoal.ui.views.ImageViewCustom) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (com.rennevan.gogoal.ui.views.ImageViewCustom) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (com.rennevan.gogoal.ui.views.TextViewCustom) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (com.rennevan.gogoal.ui.views.TextViewCustom) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.rennevan.gogoal.ui.views.ImageViewCustom) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.rennevan.gogoal.ui.views.TextViewCustom) bindings[2];
        this.mboundView2.setTag(null);
        // tvShare is cleared as well because, unlike the other superclass views, it carries a
        // binding tag.
        this.tvShare.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new OnClickListener(this, 3);
        mCallback10 = new OnClickListener(this, 1);
        mCallback11 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any pending bits; only 0x2 drives the listener wiring.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only id 1, the click proxy, is accepted; any other id leaves everything unchanged
            // and returns false.
            if (1 == variableId) {
                setClick((com.rennevan.gameFi.ui.dialog.GameFiRewardDialog.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.rennevan.gameFi.ui.dialog.GameFiRewardDialog.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Signals property 1 to observers and schedules a rebind; the attached listeners stay
        // valid because they look up mClick on each click.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setClick made during this pass sets new
            // bits and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, flags of 0x3 from construction plus an early setClick include 0x2 and wire
        // all three views; flags of 0x1 from a later setClick skip this block.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback10);
            this.mboundView2.setOnClickListener(mCallback11);
            this.tvShare.setOnClickListener(mCallback12);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean androidXDatabindingViewDatabindingNeededClickNull = false;
        com.rennevan.gameFi.ui.dialog.GameFiRewardDialog.ClickProxy click = mClick;

        // Ids 1 and 2 both close and id 3 shares; every call is skipped while no proxy is set.
        switch(sourceId) {
            case 2: {

                androidXDatabindingViewDatabindingNeededClickNull = (click) != (null);
                if (androidXDatabindingViewDatabindingNeededClickNull) {



                    click.close();
                }
                break;
            }
            case 3: {

                androidXDatabindingViewDatabindingNeededClickNull = (click) != (null);
                if (androidXDatabindingViewDatabindingNeededClickNull) {



                    click.share();
                }
                break;
            }
            case 1: {

                androidXDatabindingViewDatabindingNeededClickNull = (click) != (null);
                if (androidXDatabindingViewDatabindingNeededClickNull) {



                    click.close();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
