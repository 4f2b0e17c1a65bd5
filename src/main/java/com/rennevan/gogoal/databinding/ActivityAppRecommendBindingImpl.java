/*
 * Concrete binding for the app-recommend screen: it finds the views by slot, attaches one
 * OnClickListener per button, and routes each click to the current ClickProxy. The constructor
 * builds four OnClickListener wrappers with source ids 1 to 4, then calls invalidateAll, which
 * sets the 0x2 flag and requests a rebind. executeBindings clears the flags under the lock and
 * installs the listeners only when 0x2 was set. setClick only swaps mClick and sets flag 0x1,
 * while each click reads mClick at click time in _internalCallbackOnClick and dispatches by source
 * id.
 */
package com.rennevan.gogoal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rennevan.gogoal.R;

public class ActivityAppRecommendBindingImpl extends ActivityAppRecommendBinding implements com.rennevan.gogoal.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Maps views that have an id but no binding tag to their slot in the bindings array. Only
        // vpApp (slot 5) is found this way; the other slots come from binding tags, which the
        // constructor clears.
        sViewsWithIds.put(R.id.vpApp, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback65;
    /**
     * Each callback carries the source id that the switch in _internalCallbackOnClick tests: 65 is
     * 4 (play), 63 is 2 (previous), 64 is 3 (next) and 62 is 1 (close).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback63;
    @Nullable
    private final android.view.View.OnClickListener mCallback64;
    @Nullable
    private final android.view.View.OnClickListener mCallback62;

    public ActivityAppRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into an array of 6 slots: the root layout at 0, the four
        // buttons at 1 to 4 and the pager at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityAppRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the parameters in the order btnBack 1, ivLeft 2, ivPlay 4, ivRight 3, vpApp
        // 5, so ivPlay and ivRight are not in slot order. The 0 is the count of observable fields
        // tracked, none here.
        super(bindingComponent, root, 0
            , (com.rennevan.gogoal.ui.views.ImageViewCustom) bindings[1]
            , (com.rennevan.gogoal.ui.views.ImageViewCustom) bindings[2]
            , (com.rennevan.gogoal.ui.views.ImageViewCustom) bindings[4]
            , (com.rennevan.gogoal.ui.views.ImageViewCustom) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        // Clearing the binding tags, once mapping has used them, leaves each view's tag free for
        // the app.
        this.btnBack.setTag(null);
        this.ivLeft.setTag(null);
        this.ivPlay.setTag(null);
        this.ivRight.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that later lookups from that view find it.
        setRootTag(root);
        // listeners
        mCallback65 = new com.rennevan.gogoal.generated.callback.OnClickListener(this, 4);
        mCallback63 = new com.rennevan.gogoal.generated.callback.OnClickListener(this, 2);
        mCallback64 = new com.rennevan.gogoal.generated.callback.OnClickListener(this, 3);
        mCallback62 = new com.rennevan.gogoal.generated.callback.OnClickListener(this, 1);
        // Marks the binding dirty so the first executeBindings installs the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x1 bit is replaced by 0x2, the only bit
                // executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the variable id for click. Any other id leaves the binding unchanged and returns
        // false, so the caller can tell the variable was not taken.
        if (1 == variableId) {
            setClick((com.rennevan.gogoal.ui.activity.AppRecommendActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.rennevan.gogoal.ui.activity.AppRecommendActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // The OR keeps a pending 0x2 bit. 0x1 alone does not reinstall the listeners, since
            // executeBindings tests only 0x2.
            mDirtyFlags |= 0x1L;
        }
        // Announces property id 1 to registered callbacks before the rebind is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound (local field count 0), so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing in one locked step keeps a bit set on another thread after this
            // point for the next pass.
            mDirtyFlags = 0;
        }
        com.rennevan.gogoal.ui.activity.AppRecommendActivity.ClickProxy click = mClick;
        if ((dirtyFlags & 0x2L) != 0) {

            // The listeners are fixed objects that look up mClick on each click, so installing
            // them once is enough.
            this.btnBack.setOnClickListener(mCallback62);
            this.ivLeft.setOnClickListener(mCallback63);
            this.ivPlay.setOnClickListener(mCallback65);
            this.ivRight.setOnClickListener(mCallback64);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.rennevan.gogoal.ui.activity.AppRecommendActivity.ClickProxy click = mClick;



        // Example: tapping ivLeft fires mCallback63 with sourceId 2, so previous() runs on the
        // handler copied into click above. If no handler is set, the tap is dropped.
        switch(sourceId) {
            case 4: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.playNow();
                }
                break;
            }
            case 2: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.previous();
                }
                break;
            }
            case 3: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.next();
                }
                break;
            }
            case 1: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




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
