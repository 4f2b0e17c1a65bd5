/*
 * Binds the phone-verification screen layout: it finds its views through a static slot table,
 * attaches three click listeners that call into a ClickProxy held in mClick, and passes rebinding
 * and lifecycle work on to the included request-state binding. Pending work is kept as bits in a
 * long mask, guarded by synchronizing on this. Setters and field-change callbacks set bits,
 * requestRebind schedules a pass, and executeBindings takes and clears the mask before it applies
 * changes. Each listener carries a source id (1, 2 or 3), and _internalCallbackOnClick switches on
 * that id to pick which ClickProxy method runs.
 */
package com.rennevan.gogoal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rennevan.gogoal.R;

public class ActivityVerifyPhoneBindingImpl extends ActivityVerifyPhoneBinding implements com.rennevan.gogoal.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 9 here matches the slot count passed to mapBindings. The root at slot 0 contains one
        // include, include_request_state, whose binding is stored at slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"include_request_state"},
            new int[] {4},
            new int[] {R.layout.include_request_state});
        // Views reached by id are put at fixed slots 5 to 8, and the constructor casts them back
        // to the title and phone-related text views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tvUsingPhone, 6);
        sViewsWithIds.put(R.id.tvSend, 7);
        sViewsWithIds.put(R.id.tvTo, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    @Nullable
    private final android.view.View.OnClickListener mCallback48;
    @Nullable
    private final android.view.View.OnClickListener mCallback50;

    public ActivityVerifyPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and returns a 9-element array indexed by the slots
        // declared above; the private constructor then casts each entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityVerifyPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; field 0 is the included stateContainer
        // binding, whose changes reach onFieldChange.
        super(bindingComponent, root, 1
            , (com.rennevan.gogoal.ui.views.StrokeTextView2Custom) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (com.rennevan.gogoal.databinding.IncludeRequestStateBinding) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        // The tags are cleared on each view read from the bindings array, here and for the two
        // private views below.
        this.bindBtnBundle.setTag(null);
        this.btnBack.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Attaches the include to this binding as its container; from then on executeBindings
        // drives the include's pass through executeBindingsOn.
        setContainedBinding(this.stateContainer);
        setRootTag(root);
        // listeners
        mCallback49 = new com.rennevan.gogoal.generated.callback.OnClickListener(this, 2);
        mCallback48 = new com.rennevan.gogoal.generated.callback.OnClickListener(this, 1);
        mCallback50 = new com.rennevan.gogoal.generated.callback.OnClickListener(this, 3);
        // Marks the binding dirty so that the first executeBindings pass attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only bit 0x4, the flag tied to no variable, is what makes
                // executeBindings install the listeners; it replaces any pending bits rather than
                // adding to them.
                mDirtyFlags = 0x4L;
        }
        // The include is invalidated too, so that both bindings refresh on the same pass.
        stateContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as well, so this returns true when either mask is
        // nonzero.
        if (stateContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the click variable; any other id returns false so the caller knows it
        // was not taken. A value of the wrong type throws ClassCastException at the cast.
        if (1 == variableId) {
            setClick((com.rennevan.userinfo.ui.activity.VerifyPhoneActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.rennevan.userinfo.ui.activity.VerifyPhoneActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // Sets bit 0x2, which executeBindings does not test; the listeners read mClick when
            // clicked, so a new proxy takes effect without rebinding any view.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of property id 1, the id that setVariable routes to this setter.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        stateContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the include; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeStateContainer((com.rennevan.gogoal.databinding.IncludeRequestStateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateContainer(com.rennevan.gogoal.databinding.IncludeRequestStateBinding StateContainer, int fieldId) {
        switch (fieldId) {
            // Any change reported by the include marks bit 0x1 and returns true, telling the
            // caller that a rebind is needed.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so any bits set while binding runs stay
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.rennevan.userinfo.ui.activity.VerifyPhoneActivity.ClickProxy click = mClick;
        // Only bit 0x4 installs the listeners. After invalidateAll the mask is 0x4 and this block
        // runs; a pass set off by setClick alone sees 0x2 and skips it.
        if ((dirtyFlags & 0x4L) != 0) {
            this.bindBtnBundle.setOnClickListener(mCallback49);
            this.btnBack.setOnClickListener(mCallback48);
            this.mboundView3.setOnClickListener(mCallback50);
        }
        // The include's bindings run on every pass, whatever bits were set.
        executeBindingsOn(stateContainer);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mClick is read at click time, so the proxy set at that moment gets the call; if no proxy
        // is set, the click does nothing.
        com.rennevan.userinfo.ui.activity.VerifyPhoneActivity.ClickProxy click = mClick;

        // Source 2 is bindBtnBundle, 1 is btnBack and 3 is the text view at slot 3, as set up in
        // the constructor; any other id does nothing.
        switch(sourceId) {
            case 2: {
                // click != null
                boolean clickJavaLangObjectNull = false;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.sendSMS();
                }
                break;
            }
            case 1: {
                // click != null
                boolean clickJavaLangObjectNull = false;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.goback();
                }
                break;
            }
            case 3: {
                // click != null
                boolean clickJavaLangObjectNull = false;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.verify();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stateContainer
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}
