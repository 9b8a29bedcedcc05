/*
 * Connects an image-text item layout's views to the base class fields with no variables or
 * expressions. A static table gives the left image, text view and right image slots 1 to 3, and
 * mapBindings fills a four-slot array with the root in slot 0. The constructor casts each slot
 * into the base constructor. A rebind pass only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

public class ImageTextItemBindingImpl extends ImageTextItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private long dirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.leftImage, 1);
    sViewsWithIds.put(ViewIds.textView, 2);
    sViewsWithIds.put(ViewIds.rightImage, 3);
  }

  public ImageTextItemBindingImpl(DataBindingComponent bindingComponent,
      View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent,
        view, 4, sIncludes, sViewsWithIds));
  }

  private ImageTextItemBindingImpl(DataBindingComponent bindingComponent, View _root,
      Object[] bindings) {
    // Casts are passed as root, slot 1, slot 3, slot 2, so each slot number in the static table
    // must keep the type cast here.
    super(bindingComponent, _root, 0, (ConstraintLayout) bindings[0], (ImageView) bindings[1], (ImageView) bindings[3], (TextView) bindings[2]);
    this.rootLayout.setTag(null);
    setRootTag(_root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // With no variables declared, the value is ignored and every id is reported as handled.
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
