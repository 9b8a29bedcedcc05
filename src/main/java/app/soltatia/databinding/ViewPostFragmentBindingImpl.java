/*
 * Concrete binding for the view-post fragment layout. It wires the included post card as a child
 * binding and keeps its own dirty flags alongside the child's. Invalidating this binding also
 * invalidates the child, and a pass here clears its own flags before running the child's pending
 * bindings. Pending work is reported when either this binding or the child has some.
 */
package app.soltatia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.soltatia.R;

public class ViewPostFragmentBindingImpl extends ViewPostFragmentBinding {
  /**
   * Sized to the 4 binding slots that mapBindings fills.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);

  private static final SparseIntArray sViewsWithIds;

  static {
    // Declares that the view in slot 1 contains an include tagged view_post, whose binding goes
    // into slot 2 and is inflated from R.layout.view_post.
    sIncludes.setIncludes(1, new String[] {"view_post"}, new int[] {2}, new int[] {R.layout.view_post});
    sViewsWithIds = new SparseIntArray();
    // postedInChallenges is found by id into slot 3; slot 0 is the ScrollView root.
    sViewsWithIds.put(R.id.postedInChallenges, 3);
  }

  private final ScrollView scrollRoot;

  private final LinearLayoutCompat postedContainer;

  /**
   * All bits set at start, so a first pass is pending.
   */
  private long mDirtyFlags = -1L;

  public ViewPostFragmentBindingImpl(final DataBindingComponent bindingComponent,
      final View view) {
    this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean setVariable(final int variableId, final Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // Local field 0 is the included post binding; a change reported from it sets bit 1 so a pass
    // is scheduled. Any other id is ignored and returns false.
    if (localFieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resetting the flags first means a change that arrives during the child's pass marks this
      // binding dirty again.
      mDirtyFlags = 0;
    }
    // Runs the included card's pending bindings as part of this pass.
    executeBindingsOn(viewPost);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The child's pending work counts as this binding's pending work.
    if (viewPost.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets bit 2, distinct from the bit 1 used for child changes. For example, after
      // construction the flags are 2, a child change makes them 3, and executeBindings returns
      // them to 0.
      mDirtyFlags = 2L;
    }
    // The child is invalidated too, so it also rebinds fully.
    viewPost.invalidateAll();
    requestRebind();
  }

  private ViewPostFragmentBindingImpl(final DataBindingComponent bindingComponent,
      final View root0, final Object[] bindings) {
    // Passes 1 local field so the included binding can be observed as field 0. viewPost comes from
    // slot 2 and postedInChallenges from slot 3.
    super(bindingComponent, root0, 1, (EventCardBinding) bindings[2], (TextView) bindings[3]);
    this.scrollRoot = (ScrollView) bindings[0];
    this.scrollRoot.setTag(null);
    // The slot-1 container holding the include is tagged null like the root.
    this.postedContainer = (LinearLayoutCompat) bindings[1];
    this.postedContainer.setTag(null);
    // Registers viewPost as a child of this binding, so the runtime treats it as contained here.
    setContainedBinding(viewPost);
    setRootTag(root0);
    // Marks this binding and the child dirty, then queues the first pass.
    invalidateAll();
  }
}
