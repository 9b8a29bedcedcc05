/*
 * Connects the placeholder item layout's views to the base fields without variables or
 * expressions. A static table gives eight id-bearing views slots 1 to 8, and mapBindings fills a
 * nine-slot array with the root constraint layout in slot 0. The constructor hands slots 1 to 8 to
 * the base class and keeps the root in a private field. A rebind pass only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Placeholder;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

public class PlaceholderItemBindingImpl extends PlaceholderItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private long dirtyFlags = -1L;

  /**
   * Held privately because the base class exposes no root field; only the constructor uses it, to
   * clear its tag.
   */
  private final ConstraintLayout rootLayout;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers must stay in step with the casts in the private constructor, where they appear
    // in a different order.
    sViewsWithIds.put(ViewIds.firstImage, 1);
    sViewsWithIds.put(ViewIds.secondImage, 2);
    sViewsWithIds.put(ViewIds.secondPlaceholder, 3);
    sViewsWithIds.put(ViewIds.subtitleText, 4);
    sViewsWithIds.put(ViewIds.titleText, 5);
    sViewsWithIds.put(ViewIds.footerText, 6);
    sViewsWithIds.put(ViewIds.firstPlaceholder, 7);
    sViewsWithIds.put(ViewIds.barrier, 8);
  }

  public PlaceholderItemBindingImpl(DataBindingComponent bindingComponent,
      View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent,
        view, 9, sIncludes, sViewsWithIds));
  }

  private PlaceholderItemBindingImpl(DataBindingComponent bindingComponent, View _root,
      Object[] bindings) {
    // Casts run in base parameter order, for example the barrier from slot 8 first and the footer
    // text from slot 6 last.
    super(bindingComponent, _root, 0, (Barrier) bindings[8], (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[2], (Placeholder) bindings[7], (Placeholder) bindings[3], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[6]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(_root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variables exist, so every id is accepted and the value is ignored.
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }
}
