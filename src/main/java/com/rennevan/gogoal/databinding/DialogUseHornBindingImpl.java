/*
 * Connects the horn dialog's views to a click proxy. The constructor collects the views into a
 * twelve-slot array and passes them to the superclass. It then creates three click listeners
 * tagged 1, 2 and 3. The first rebind, queued by invalidateAll, attaches those listeners. Later
 * clicks arrive in _internalCallbackOnClick, which picks a handler by tag; each handler reads
 * mClick at click time and calls close, send or showGetHornDialog on it. mDirtyFlags is guarded by
 * synchronized(this) and records which of its two inputs changed since the last executeBindings.
 */
package com.rennevan.gogoal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.generated.callback.OnClickListener;

public class DialogUseHornBindingImpl extends DialogUseHornBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id maps to its slot in the array built by mapBindings; slots 0 to 3 are taken by
        // the views the constructor reads at indices 0 to 3, so the numbers here start at 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.etContent, 5);
        sViewsWithIds.put(R.id.inputNum, 6);
        sViewsWithIds.put(R.id.tvInputMax, 7);
        sViewsWithIds.put(R.id.speakerInfoContainer, 8);
        sViewsWithIds.put(R.id.tvSpeakers, 9);
        sViewsWithIds.put(R.id.tvSpeakersNum, 10);
        sViewsWithIds.put(R.id.ivHorn, 11);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;
    // OnClick listener
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    /**
     * The three listeners are created once in the constructor and never replaced, so the same
     * objects stay attached for the binding's life.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;

    public DialogUseHornBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size, covering indices 0 through 11; 11 is the highest index registered
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private DialogUseHornBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count, so no observable fields are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.EditText) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.LinearLayout) bindings[8]
                , (com.rennevan.gogoal.ui.views.StrokeTextView2Custom) bindings[2]
                , (com.rennevan.gogoal.ui.views.TextViewCustom) bindings[3]
                , (android.widget.TextView) bindings[7]
                , (com.rennevan.gogoal.ui.views.TextViewCustom) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (com.rennevan.gogoal.ui.views.TextViewCustom) bindings[4]
        );
        // Resets the view tags to null once the views have been located; setRootTag then stores
        // this binding on the root.
        this.btnClose.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.tvConfirm.setTag(null);
        this.tvGet.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new OnClickListener(this, 3);
        // These tags are the sourceId values that _internalCallbackOnClick switches on: 1 leads to
        // close, 2 to send and 3 to showGetHornDialog.
        mCallback14 = new OnClickListener(this, 1);
        mCallback15 = new OnClickListener(this, 2);
        // Queues the first rebind with flag 0x2 set, so executeBindings attaches the three
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags rather than ORing them, so a pending 0x1 from setClick is
            // dropped; executeBindings never tests 0x1, so nothing is lost.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, 0x1 or 0x2, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 1 is accepted. A value of the wrong type throws ClassCastException at the cast,
        // and any other id returns false without storing anything.
        if (1 == variableId) {
            setClick((com.rennevan.gogoal.ui.dialog.UseHornDialog.ClickProxy) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClick(@Nullable com.rennevan.gogoal.ui.dialog.UseHornDialog.ClickProxy Click) {
        this.mClick = Click;
        synchronized (this) {
            // Bit 0x1 marks the proxy as changed, but executeBindings acts only on 0x2, so a later
            // setClick does not reattach listeners. The handlers still pick up the new proxy
            // because they read mClick on each click.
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
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags under the lock, so a flag set while the views update
            // below is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.rennevan.gogoal.ui.dialog.UseHornDialog.ClickProxy Click = mClick;
        // Runs only after invalidateAll. For example, flags equal to 0x1 alone, from a setClick
        // after the first pass, skip this block.
        if ((dirtyFlags & 0x2L) != 0) {

            // btnClose fires tag 1 (close), tvConfirm fires tag 2 (send) and tvGet fires tag 3
            // (showGetHornDialog).
            this.btnClose.setOnClickListener(mCallback14);
            this.tvConfirm.setOnClickListener(mCallback15);
            this.tvGet.setOnClickListener(mCallback16);
        }
    }

    // callback impls
    private void _internalCallbackOnClick_3(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Click
        com.rennevan.gogoal.ui.dialog.UseHornDialog.ClickProxy Click = mClick;
        // Click != null
        boolean ClickJavaLangObjectNull = false;



        ClickJavaLangObjectNull = (Click) != (null);
        if (ClickJavaLangObjectNull) {




            // With no proxy set, the click is ignored.
            Click.showGetHornDialog();
        }
    }
    // callback impls
    private void _internalCallbackOnClick_1(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Click
        com.rennevan.gogoal.ui.dialog.UseHornDialog.ClickProxy Click = mClick;
        // Click != null
        boolean ClickJavaLangObjectNull = false;



        ClickJavaLangObjectNull = (Click) != (null);
        if (ClickJavaLangObjectNull) {




            Click.close();
        }
    }
    // callback impls
    private void _internalCallbackOnClick_2(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Click
        com.rennevan.gogoal.ui.dialog.UseHornDialog.ClickProxy Click = mClick;
        // Click != null
        boolean ClickJavaLangObjectNull = false;



        ClickJavaLangObjectNull = (Click) != (null);
        if (ClickJavaLangObjectNull) {




            Click.send();
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A sourceId other than 1, 2 or 3 matches no case, so the click is ignored.
        switch(sourceId) {
            case 3: {
                _internalCallbackOnClick_3(sourceId, callbackArg_0);
                return;
            }
            case 1: {
                _internalCallbackOnClick_1(sourceId, callbackArg_0);
                return;
            }
            case 2: {
                _internalCallbackOnClick_2(sourceId, callbackArg_0);
                return;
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
