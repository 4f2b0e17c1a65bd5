/*
 * Connects the reward-success dialog layout to a GameRewardSuccessDialog.ClickProxy. The
 * constructor maps the view tree into a nine-slot array, keeps the root FrameLayout and creates
 * four click listeners, then invalidateAll schedules the first binding pass. executeBindings
 * attaches the listeners only on a pass where the 0x2 bit is set. Each tap comes back through
 * _internalCallbackOnClick, which reads whatever proxy is current at that moment, so setClick only
 * swaps the proxy and sets a bit. mDirtyFlags is shared between these methods and is always read
 * or written under synchronized(this).
 */
package com.rennevan.gogoal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.generated.callback.OnClickListener;

public class DialogGameRewardSuccessBindingImpl extends DialogGameRewardSuccessBinding implements com.rennevan.gogoal.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression get the fixed slots 5 to 8. Slot 0 is
        // the root, and slots 1 to 4 are the four clickable views that the super call receives.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvCount, 5);
        sViewsWithIds.put(R.id.tvTitle, 6);
        sViewsWithIds.put(R.id.tvContent, 7);
        sViewsWithIds.put(R.id.adContainer, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    private OnClickListener mCallback54;
    private OnClickListener mCallback52;
    private OnClickListener mCallback53;
    private OnClickListener mCallback51;

    public DialogGameRewardSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogGameRewardSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[8]
            , (com.rennevan.gogoal.ui.views.StrokeTextView2Custom) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (com.rennevan.gogoal.ui.views.TextViewCustom) bindings[4]
            , (com.rennevan.gogoal.ui.views.StrokeTextView2Custom) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags the layout put on the bound views so that they were findable during
        // mapping, leaving each view's tag free. It must follow the super call, which is what
        // stores these view fields.
        this.btnAd.setTag(null);
        this.ivClose.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPlay.setTag(null);
        this.tvPlay2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback54 = new OnClickListener(this, 4);
        // Each number is the sourceId the listener reports back: 1 for ivClose, 2 for btnAd, 3 for
        // tvPlay2 and 4 for tvPlay, as assigned in executeBindings and switched on in
        // _internalCallbackOnClick.
        mCallback52 = new OnClickListener(this, 2);
        mCallback53 = new OnClickListener(this, 3);
        mCallback51 = new OnClickListener(this, 1);
        // This must come after every field is set, because it requests a pass that reads the
        // listener fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flags, so the initial all-ones value, or a pending
                // 0x1, is replaced by the single listener-attaching bit 0x2.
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
        // Variable id 1 is click, the only variable here. Any other id returns false, and a value
        // of the wrong type fails at the cast.
        if (1 == variableId) {
            setClick((com.rennevan.gogoal.ui.dialog.GameRewardSuccessDialog.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Leaves the views alone, because the listeners read mClick when tapped. The 0x1 bit set here
     * triggers a pass that does no work: 0x1 & 0x2 = 0.
     */
    public void setClick(@Nullable com.rennevan.gogoal.ui.dialog.GameRewardSuccessDialog.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags in one locked step means a setClick that races with this
        // pass leaves its bit for the next pass rather than losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.rennevan.gogoal.ui.dialog.GameRewardSuccessDialog.ClickProxy click = mClick;
        // For example, after invalidateAll the flags are 0x2, so the four listeners are attached
        // once; a later pass with only 0x1 skips this block.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnAd.setOnClickListener(mCallback52);
            this.ivClose.setOnClickListener(mCallback51);
            this.tvPlay.setOnClickListener(mCallback54);
            this.tvPlay2.setOnClickListener(mCallback53);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // An id outside 1 to 4 falls through the switch, and the tap does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click
                com.rennevan.gogoal.ui.dialog.GameRewardSuccessDialog.ClickProxy click = mClick;
                boolean clickJavaLangObjectNull = false;



                // mClick was read once into a local, so the null check and the call see the same
                // proxy. A null proxy turns the tap into a no-op.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.close();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click
                com.rennevan.gogoal.ui.dialog.GameRewardSuccessDialog.ClickProxy click = mClick;
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.showAd();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // click
                com.rennevan.gogoal.ui.dialog.GameRewardSuccessDialog.ClickProxy click = mClick;
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.playNow();
                }
                break;
            }
            // Same action as case 3, so tvPlay and tvPlay2 both call playNow.
            case 4: {
                // localize variables for thread safety
                // click
                com.rennevan.gogoal.ui.dialog.GameRewardSuccessDialog.ClickProxy click = mClick;
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.playNow();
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
