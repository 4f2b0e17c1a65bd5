/*
 * Maps a view tree whose root is a LinearLayout into the typed view fields of
 * ItemChartRightBinding, including a nested LayoutChartReplyEmojiBinding for one included layout.
 * The public constructor runs mapBindings over the root into a 17-slot array, and the private
 * constructor casts each slot to its view type and hands the results to the superclass. The layout
 * declares no variables. The rebind cycle therefore only sets and clears a single dirty bit, and
 * it forwards invalidation, pending checks, the lifecycle owner and execution to the included
 * binding.
 */
package com.rennevan.gogoal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rennevan.gogoal.R;

public class ItemChartRightBindingImpl extends ItemChartRightBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 (the root) contains one layout_chart_reply_emoji include, and its binding lands
        // at index 1 of the bindings array. 17 is the total slot count, the same number passed to
        // mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0,
            new String[] {"layout_chart_reply_emoji"},
            new int[] {1},
            new int[] {R.layout.layout_chart_reply_emoji});
        // Maps each view id to its slot in the bindings array. Slot 0 is the root and slot 1 is
        // the include, so ids start at 2, and every index here must match a cast in the private
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivCountry, 2);
        sViewsWithIds.put(R.id.ivError, 3);
        sViewsWithIds.put(R.id.ivFrame, 4);
        sViewsWithIds.put(R.id.ivHead, 5);
        sViewsWithIds.put(R.id.ivLoading, 6);
        sViewsWithIds.put(R.id.ivLv, 7);
        sViewsWithIds.put(R.id.longClickView, 8);
        sViewsWithIds.put(R.id.msgContainer, 9);
        sViewsWithIds.put(R.id.replyContainer, 10);
        sViewsWithIds.put(R.id.replyEmojiSpace, 11);
        sViewsWithIds.put(R.id.replyLineView, 12);
        sViewsWithIds.put(R.id.tvMsg, 13);
        sViewsWithIds.put(R.id.tvName, 14);
        sViewsWithIds.put(R.id.tvReplyContent, 15);
        sViewsWithIds.put(R.id.tvReplyName, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemChartRightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 17-entry array. The size must cover the
        // highest slot index, 16, plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemChartRightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because nothing is observed. The cast order must
        // follow the superclass parameter order, which puts the include from bindings[1] between
        // the two containers and the Space.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.rennevan.gogoal.databinding.LayoutChartReplyEmojiBinding) bindings[1]
            , (androidx.legacy.widget.Space) bindings[11]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, and setRootTag then records this binding on the root view.
        this.mboundView0.setTag(null);
        // Registers the include as a contained binding of this one.
        setContainedBinding(this.replyEmojiContainer);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag bit (see the flag mapping). It keeps hasPendingBindings
                // true until executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        // Invalidates the include as well, so both bindings rebind in the same pass.
        replyEmojiContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending work for this binding.
        if (replyEmojiContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable id belongs to this layout, so every call returns false.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to the include, so both bindings follow one lifecycle.
        replyEmojiContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change callback never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the flags under the lock, so a bit set by another thread after this
        // point starts a new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings inside this pass.
        executeBindingsOn(replyEmojiContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
