/*
 * Concrete quick-reaction binding that shows either the icon or the label depending on one
 * Boolean. The value arrives through setReactionVisible or through setVariable with id 20, and
 * either path stores it, sets the value's dirty bit and asks for a rebind. executeBindings later
 * takes and clears the flags under the lock. If the value bit or the whole-layout bit is set, it
 * shows one view and hides the other.
 */
package app.soltatia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class QuickReactionBindingImpl extends QuickReactionBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Both tables are null, so mapBindings finds all three views by the binding tags in the layout
    // rather than by id.
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  public QuickReactionBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private QuickReactionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[2]
        , (AppCompatTextView) bindings[1]
        );
    // The tags used for mapping are cleared once the views are held in fields.
    this.reactionIcon.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.reactionLabel.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Any other id returns false, which tells the caller this binding has no such variable.
    if (20 == variableId) {
      setReactionVisible((java.lang.Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setReactionVisible(@Nullable java.lang.Boolean reactionVisible) {
    this.mReactionValue = reactionVisible;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    // Copying and zeroing the flags inside the lock means a setter called during this pass marks
    // the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean reactionValue = mReactionValue;
    boolean value = false;
    boolean reactionValueBooleanValueNot = false;

    if ((dirtyFlags & 0x3L) != 0) {
        // a null value counts as false
        value = ViewDataBinding.safeUnbox(reactionValue);
        reactionValueBooleanValueNot = ViewDataBinding.safeUnbox(!value);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // the icon shows for a true value, the label otherwise
      app.soltatia.utils.ViewUtils.setVisible(this.reactionIcon, value);
      app.soltatia.utils.ViewUtils.setVisible(this.reactionLabel, reactionValueBooleanValueNot);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): reactionValue
      flag 1 (0x2L): null
    flag mapping end*/
}
