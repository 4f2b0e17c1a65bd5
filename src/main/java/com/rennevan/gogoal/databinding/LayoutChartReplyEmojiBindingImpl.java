/*
 * Builds the reply-emoji binding by collecting its views into a thirteen-slot array and handing
 * them to the base constructor. It then runs the usual dirty-flag cycle with nothing to bind. The
 * root is found through its binding tag and placed at slot 0, while the twelve inner views are
 * found by id through the static table. invalidateAll sets bit 0 and requests a rebind,
 * executeBindings clears the flags, and hasPendingBindings reports true until then.
 */
package com.rennevan.gogoal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennevan.gogoal.R;

public class LayoutChartReplyEmojiBindingImpl extends LayoutChartReplyEmojiBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each inner view id to its slot in the bindings array, leaving slot 0 for the tagged
        // root. For example, R.id.tvGood maps to slot 2, which later becomes the tvGood argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.goodLayout, 1);
        sViewsWithIds.put(R.id.tvGood, 2);
        sViewsWithIds.put(R.id.likeLayout, 3);
        sViewsWithIds.put(R.id.tvLike, 4);
        sViewsWithIds.put(R.id.happyLayout, 5);
        sViewsWithIds.put(R.id.tvHappy, 6);
        sViewsWithIds.put(R.id.surpriseLayout, 7);
        sViewsWithIds.put(R.id.tvSurprise, 8);
        sViewsWithIds.put(R.id.regretLayout, 9);
        sViewsWithIds.put(R.id.tvRegret, 10);
        sViewsWithIds.put(R.id.angerLayout, 11);
        sViewsWithIds.put(R.id.tvAnger, 12);
    }

    public LayoutChartReplyEmojiBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: one for the root plus the twelve ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutChartReplyEmojiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not slot order. Slot 11,
        // angerLayout, comes first, and slot 0, the root, goes sixth as replyEmojiContainer.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            );
        // Only the root is found by tag here; the id-mapped views are left untouched.
        this.replyEmojiContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions exist, so clearing the flags is the whole batch.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
