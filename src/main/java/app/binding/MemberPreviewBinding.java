/*
 * Abstract base that holds the member preview view and offers static inflate helpers. The
 * three-argument inflate fills in the default binding component. Both inflate the member preview
 * layout through the data binding library.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sendbird.uikit.widgets.MemberPreview;

import app.resources.LayoutIds;

public abstract class MemberPreviewBinding extends ViewDataBinding {
  public final MemberPreview memberPreview;

  protected MemberPreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MemberPreview memberPreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.memberPreview = memberPreview;
  }

  public static MemberPreviewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static MemberPreviewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The attachToRoot flag is passed through unchanged, so with true the inflated layout is added
    // to root.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.memberPreview, root, attachToRoot, component);
  }
}
