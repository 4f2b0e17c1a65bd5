/*
 * Implements the rules-item binding by copying the item's title and content into two TextViews
 * under a LinearLayout root. setItem and invalidateAll only set bits in mDirtyFlags and schedule a
 * rebind. executeBindings later takes those bits under the lock and writes the texts. Because of
 * this, an item set several times before a frame is drawn is bound once, with its latest value.
 */
package com.rennevan.gogoal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.rennevan.gogoal.R;

public class ItemPokerRulesBindingImpl extends ItemPokerRulesBinding {

    /**
     * Both tables are null because all three views are found through their binding tags and not
     * through view ids.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemPokerRulesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 3-slot array: slot 0 is the LinearLayout root,
        // and slots 1 and 2 are the two TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPokerRulesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Once the view is held in a field, its lookup tag is removed so that the tag is not seen
        // by other code that reads view tags.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view, so a later bind call on that view can find it.
        setRootTag(root);
        // Schedules the first full binding pass, so the texts are filled even if setItem is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. It falls inside the 0x3 mask that executeBindings
                // tests, so both texts are rewritten.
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
        // Only variable id 2 maps to item. Any other id returns false, telling the caller the
        // variable does not belong to this layout.
        if (2 == variableId) {
            setItem((com.rennevan.gogoal.model.RulesModel.RulesItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.rennevan.gogoal.model.RulesModel.RulesItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Marks only the item bit (0x1). This bit also passes the 0x3 test, so the texts are
            // refreshed without a full invalidation.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered for property 2 before the rebind is scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no observable fields (its local field count is 0), so no field
        // change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared in one locked step. A setItem call that arrives while
            // binding runs sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.rennevan.gogoal.model.RulesModel.RulesItem item = mItem;
        String itemTitle = null;
        String itemContent = null;
        // For example, after setItem the flags are 0x1, and 0x1 & 0x3 = 0x1, so the branch runs.
        // Zero flags skip all view writes.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item leaves both strings null, so both TextViews are cleared and do not keep
            // the previous item's text.
            if (item != null) {
                itemTitle = item.getTitle();
                itemContent = item.getContent();
            }
            TextViewBindingAdapter.setText(this.mboundView1, itemTitle);
            TextViewBindingAdapter.setText(this.mboundView2, itemContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
