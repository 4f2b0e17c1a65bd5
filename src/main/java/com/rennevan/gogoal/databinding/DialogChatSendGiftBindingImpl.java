/*
 * Concrete binding for the send-gift dialog: it maps the inflated hierarchy into the typed fields,
 * tracks pending refreshes in a bit set, and routes clicks on two views to the click proxy. The
 * constructor resolves views through mapBindings, registers the three included count bindings as
 * contained, and creates two click callbacks keyed by source id. It then calls invalidateAll,
 * which schedules the first executeBindings. That pass attaches the callbacks, and later taps land
 * in _internalCallbackOnClick, which reads mClick at that moment and calls close or sendGift. The
 * dirty flags are read and written only inside blocks synchronized on this.
 */
package com.rennevan.gogoal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Implements the callback listener interface so both click callbacks can report back here with
 * their source id.
 */
public class DialogChatSendGiftBindingImpl extends DialogChatSendGiftBinding implements com.rennevan.gogoal.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Declares 12 binding slots. The includes registered under the view at slot 2 fill slots
        // 4, 5 and 6 with layout_gifts_count bindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(2, 
            new String[] {"layout_gifts_count", "layout_gifts_count", "layout_gifts_count"},
            new int[] {4, 5, 6},
            new int[] {com.rennevan.gogoal.R.layout.layout_gifts_count, com.rennevan.gogoal.R.layout.layout_gifts_count, com.rennevan.gogoal.R.layout.layout_gifts_count});
        // Views found by id fill slots 7 to 11, the indices the constructor reads below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.rennevan.gogoal.R.id.ivBg, 7);
        sViewsWithIds.put(com.rennevan.gogoal.R.id.quantityContainer, 8);
        sViewsWithIds.put(com.rennevan.gogoal.R.id.tvCoins, 9);
        sViewsWithIds.put(com.rennevan.gogoal.R.id.tvCash, 10);
        sViewsWithIds.put(com.rennevan.gogoal.R.id.tvQuantity, 11);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.rennevan.gogoal.ui.views.ImageViewCustom mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Source id 2: attached to ivSend and leads to sendGift.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback9;
    /**
     * Source id 1: attached to the view at slot 1 and leads to close.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback8;
    /**
     * Bit set of pending work. It starts with every bit set and is replaced by 0x10 when
     * invalidateAll runs during construction. The bits are listed in the flag mapping at the end
     * of the class.
     */
    private  long mDirtyFlags = -1L;

    public DialogChatSendGiftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogChatSendGiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields, one per included count binding. Slot 5
        // becomes cashCountContainer and slot 4 becomes coinsCountContainer, so slot order differs
        // from field order; keep both in step with the include table when editing.
        super(bindingComponent, root, 3
            , (com.rennevan.gogoal.databinding.LayoutGiftsCountBinding) bindings[5]
            , (com.rennevan.gogoal.databinding.LayoutGiftsCountBinding) bindings[4]
            , (com.rennevan.gogoal.ui.views.ImageViewCustom) bindings[7]
            , (com.rennevan.gogoal.ui.views.ImageViewCustom) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (com.rennevan.gogoal.databinding.LayoutGiftsCountBinding) bindings[6]
            , (com.rennevan.gogoal.ui.views.TextViewCustom) bindings[10]
            , (com.rennevan.gogoal.ui.views.TextViewCustom) bindings[9]
            , (com.rennevan.gogoal.ui.views.TextViewCustom) bindings[11]
            );
        // Registering each include as contained lets its changes reach onFieldChange.
        setContainedBinding(this.cashCountContainer);
        setContainedBinding(this.coinsCountContainer);
        // Clears the tags on these views once the references are held.
        this.ivSend.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.rennevan.gogoal.ui.views.ImageViewCustom) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.quantityCountContainer);
        // Marks the root so that later lookups on that view find this instance.
        setRootTag(root);
        mCallback9 = new com.rennevan.gogoal.generated.callback.OnClickListener(this, 2);
        mCallback8 = new com.rennevan.gogoal.generated.callback.OnClickListener(this, 1);
        // Must come after both callbacks exist, because the rebind it schedules attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        coinsCountContainer.invalidateAll();
        cashCountContainer.invalidateAll();
        quantityCountContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (coinsCountContainer.hasPendingBindings()) {
            return true;
        }
        if (cashCountContainer.hasPendingBindings()) {
            return true;
        }
        if (quantityCountContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setClick((com.rennevan.gogoal.ui.dialog.ChatSendGiftDialog.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x8 and notifies observers. executeBindings does not test that bit, so no listener
     * is reattached; the callbacks pick up the new proxy on the next tap.
     */
    public void setClick(@Nullable com.rennevan.gogoal.ui.dialog.ChatSendGiftDialog.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to all three includes so each one observes under the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        coinsCountContainer.setLifecycleOwner(lifecycleOwner);
        cashCountContainer.setLifecycleOwner(lifecycleOwner);
        quantityCountContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCashCountContainer((com.rennevan.gogoal.databinding.LayoutGiftsCountBinding) object, fieldId);
            case 1 :
                return onChangeQuantityCountContainer((com.rennevan.gogoal.databinding.LayoutGiftsCountBinding) object, fieldId);
            case 2 :
                return onChangeCoinsCountContainer((com.rennevan.gogoal.databinding.LayoutGiftsCountBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCashCountContainer(com.rennevan.gogoal.databinding.LayoutGiftsCountBinding CashCountContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQuantityCountContainer(com.rennevan.gogoal.databinding.LayoutGiftsCountBinding QuantityCountContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCoinsCountContainer(com.rennevan.gogoal.databinding.LayoutGiftsCountBinding CoinsCountContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags in one locked step, so a change that arrives during the pass
        // is kept for the next one. Example: after construction dirtyFlags is 0x10, so the
        // listeners are attached; a later setClick leaves only 0x8, which skips that block.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.rennevan.gogoal.ui.dialog.ChatSendGiftDialog.ClickProxy click = mClick;
        if ((dirtyFlags & 0x10L) != 0) {
            this.ivSend.setOnClickListener(mCallback9);
            this.mboundView1.setOnClickListener(mCallback8);
        }
        // Included bindings are flushed on every pass, whatever bits were set.
        executeBindingsOn(coinsCountContainer);
        executeBindingsOn(cashCountContainer);
        executeBindingsOn(quantityCountContainer);
    }

    /**
     * sourceId 1 comes from the view at slot 1 and calls close; sourceId 2 comes from ivSend and
     * calls sendGift. The proxy is read once into a local, and when it is null the tap does
     * nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            case 1: {
        boolean clickJavaLangObjectNull = false;
        com.rennevan.gogoal.ui.dialog.ChatSendGiftDialog.ClickProxy click = mClick;

        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {
            click.close();
        }
        break;
            }
        case 2: {
        boolean clickJavaLangObjectNull = false;
        com.rennevan.gogoal.ui.dialog.ChatSendGiftDialog.ClickProxy click = mClick;

        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {
            click.sendGift();
        }
        break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): cashCountContainer
        flag 1 (0x2L): quantityCountContainer
        flag 2 (0x4L): coinsCountContainer
        flag 3 (0x8L): click
        flag 4 (0x10L): null
    flag mapping end*/
}
