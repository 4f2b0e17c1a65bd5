/*
 * Concrete binding for layout_usa_game_tab. It locates the two checkboxes and the title by id in
 * one mapBindings pass, passes them to the parent, and keeps the root FrameLayout in its own
 * field. One dirty bit marks a pending rebind, and because nothing is bound from data,
 * executeBindings only clears it.
 */
package com.rennevan.gogoal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennevan.gogoal.R;

public class LayoutUsaGameTabBindingImpl extends LayoutUsaGameTabBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // No bound includes, so mapBindings skips include handling.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers start at 1 because mapBindings reserves slot 0 for the root.
    sViewsWithIds.put(R.id.cbBg, 1);
    sViewsWithIds.put(R.id.cbIcon, 2);
    sViewsWithIds.put(R.id.tvTitle, 3);
  }

  @NonNull
  private final FrameLayout rootContainer;

  // view dirty flag
  private long dirtyFlags = -1L;

  public LayoutUsaGameTabBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 4 slots cover the root in slot 0 plus ids in slots 1 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private LayoutUsaGameTabBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (CheckBox) bindings[1], (CheckBox) bindings[2], (TextView) bindings[3]);
    this.rootContainer = (FrameLayout) bindings[0];
    // Clears the root's tag before setRootTag records this binding on the root.
    this.rootContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts any variable id without storing it.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With 0 local fields, no observed change can mark the binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
