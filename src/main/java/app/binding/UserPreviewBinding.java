/*
 * Declares a binding for a user preview layout with three values: selected, muted and user info. A
 * subclass must implement the abstract setters for them. The static inflate methods build the
 * layout LayoutIds.userPreview through the data binding runtime and can attach it to a given
 * parent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

import com.sendbird.uikit.interfaces.UserInfo;
import com.sendbird.uikit.widgets.UserPreview;

public abstract class UserPreviewBinding extends ViewDataBinding {
  @NonNull
  public final UserPreview userPreview;

  /**
   * These are boxed Booleans, so null is a possible third state besides true and false.
   */
  protected Boolean selected;

  protected Boolean muted;

  protected UserInfo userInfo;

  protected UserPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UserPreview userPreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userPreview = userPreview;
  }

  public abstract void setSelected(@Nullable Boolean selected);

  public abstract void setMuted(@Nullable Boolean muted);

  public abstract void setUserInfo(@Nullable UserInfo userInfo);

  @NonNull
  public static UserPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; root and attachToRoot behave as they do in
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserPreviewBinding>inflateInternal(inflater, LayoutIds.userPreview, root, attachToRoot, component);
  }
}
