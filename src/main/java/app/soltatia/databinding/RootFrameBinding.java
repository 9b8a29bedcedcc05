/*
 * Declares a binding for a layout that exposes no views or variables, so only the root view held
 * by the base class is reachable.
 */
package app.soltatia.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RootFrameBinding extends ViewDataBinding {
  protected RootFrameBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
