/*
 * Builds the concrete binding for the action menu layout. A static table maps each view id to a
 * slot number, mapBindings fills a 17-slot array from the inflated tree, and the private
 * constructor casts those slots into the base class fields. setVariable ignores its input and
 * executeBindings writes nothing to the views, so the invalidateAll, hasPendingBindings and
 * executeBindings cycle only sets, tests and clears the dirty flags.
 */
package app.soltatia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;

import app.soltatia.R;

public class ActionMenuBindingImpl extends ActionMenuBinding  {
  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  /**
   * Root LinearLayout, taken from slot 0 of the bindings array rather than from the id table.
   */
  private final LinearLayout rootLayout;

  /**
   * Starts with every bit set, so the binding counts as dirty before invalidateAll() runs.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // Slot numbers start at 1 because slot 0 holds the root. For example, R.id.ivCopy maps to 7,
    // and the constructor casts bindings[7] to AppCompatImageView and passes it as ivCopy.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.emojiLayout, 1);
    sViewsWithIds.put(R.id.groupCopy, 2);
    sViewsWithIds.put(R.id.groupDelete, 3);
    sViewsWithIds.put(R.id.groupSave, 4);
    sViewsWithIds.put(R.id.view_copy, 5);
    sViewsWithIds.put(R.id.view_divider_copy, 6);
    sViewsWithIds.put(R.id.ivCopy, 7);
    sViewsWithIds.put(R.id.tvCopy, 8);
    sViewsWithIds.put(R.id.view_delete, 9);
    sViewsWithIds.put(R.id.view_divider_delete, 10);
    sViewsWithIds.put(R.id.ivDelete, 11);
    sViewsWithIds.put(R.id.tvDelete, 12);
    sViewsWithIds.put(R.id.view_save, 13);
    sViewsWithIds.put(R.id.view_divider_save, 14);
    sViewsWithIds.put(R.id.ivSave, 15);
    sViewsWithIds.put(R.id.tvSave, 16);
  }

  public ActionMenuBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 17 is one more than the highest slot number, 16, so every mapped view fits in the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private ActionMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
   {
    super(bindingComponent, root, 0, (LinearLayout) bindings[1], (Group) bindings[2], (Group) bindings[3], (Group) bindings[4], (AppCompatImageView) bindings[7], (AppCompatImageView) bindings[11], (AppCompatImageView) bindings[15], (TextView) bindings[8], (TextView) bindings[12], (TextView) bindings[16], (View) bindings[5], (View) bindings[9], (View) bindings[6], (View) bindings[10], (View) bindings[14], (View) bindings[13]);
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the tag left on the root view. setRootTag then attaches this binding to root so the
    // binding can be looked up from the view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Runs last, after every field is assigned, so the first rebind request sees all views in
    // place.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only bit 0x1, the one flag this layout uses, and then asks the base class to rebind
        // through requestRebind().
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
  public boolean setVariable(int variableId, Object variable) {
    // Stores nothing and returns true for any variableId.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags under the lock makes hasPendingBindings return false until
      // invalidateAll sets them again.
      mDirtyFlags = 0;
    }
  }
}
