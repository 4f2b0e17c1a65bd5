/*
 * Fills the two text views of a rules item from a RulesModel.RulesItem, showing each text only
 * when it is non-empty. setItem stores the item, marks bit 0x1 dirty and requests a rebind, while
 * invalidateAll marks bit 0x2. executeBindings takes and clears the flags under a lock, and if
 * either bit is set it reads title and content and pushes text and visibility to the views. The
 * views have no ids, so the library finds them by their layout tags and places them in slots 1 and
 * 2 of a three-slot array, with the root in slot 0.
 */
package com.rennevan.gogoal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.rennevan.gogoal.model.RulesModel;

public class ItemSimulateNflRulesBindingImpl extends ItemSimulateNflRulesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, all three views are located through their binding tags rather than by
        // id.
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    /**
     * Bit 0x1 means the item changed and bit 0x2 means a full rebind was requested; the initial
     * all-ones value is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemSimulateNflRulesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSimulateNflRulesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        // Each tag is cleared once it has been used to place the view, before setRootTag stores
        // this binding on the root.
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-rebind bit rather than 0x1, so a later setItem still adds its own
                // bit; both fall inside the 0x3 mask checked in executeBindings.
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
        // 2 is the generated id of the "item" variable
        if (2 == variableId) {
            setItem((RulesModel.RulesItem) variable);
        }
        else {
            // Unknown ids are reported as not set, so the caller can tell this binding has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable RulesModel.RulesItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // The flag is set before requestRebind so the scheduled pass sees the change.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered on this binding for the item property before the rebind is
        // queued.
        notifyPropertyChanged(2);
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
            // Snapshot then clear: a setItem arriving while the views are updated sets a fresh bit
            // and requests another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemTitle = null;
        String itemContent = null;
        RulesModel.RulesItem item = mItem;
        int itemTitleVisibility = 0;
        int itemContentVisibility = 0;

        // Example: title "Rules" with content "" gives itemTitle "Rules" VISIBLE and itemContent
        // "" GONE; a null item leaves both strings null, so both views get null text and GONE.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    itemTitle = item.getTitle();
                    itemContent = item.getContent();
                }
                // a missing or empty text hides its view
                itemTitleVisibility = (itemTitle == null || itemTitle.isEmpty()) ? View.GONE : View.VISIBLE;
                itemContentVisibility = (itemContent == null || itemContent.isEmpty()) ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Text is set even when the view is hidden, so a hidden view does not keep a stale
            // string from an earlier item.
            TextViewBindingAdapter.setText(this.mboundView1, itemTitle);
            this.mboundView1.setVisibility(itemTitleVisibility);
            TextViewBindingAdapter.setText(this.mboundView2, itemContent);
            this.mboundView2.setVisibility(itemContentVisibility);
        }
    }
}
