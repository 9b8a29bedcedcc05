/*
 * Exposes the checkbox, cover view, title text and root layout of a list-item layout, and inflates
 * that layout into this binding type through the data binding runtime. The one-argument inflate
 * supplies the default binding component, and both forms inflate without a parent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

import com.sendbird.uikit.widgets.ChannelCoverView;

public abstract class ChannelCoverItemBinding2 extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final ChannelCoverView coverView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final ConstraintLayout rootLayout;

  protected ChannelCoverItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox checkBox, ChannelCoverView coverView, AppCompatTextView titleText,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.coverView = coverView;
    this.titleText = titleText;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static ChannelCoverItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChannelCoverItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns an unattached root whose XML layout params are
    // not resolved against any parent; the caller must add the returned root to a container
    // itself.
    return ViewDataBinding.<ChannelCoverItemBinding2>inflateInternal(inflater, LayoutIds.SB_VIEW_USER_LIST_ITEM,
        null, false, component);
  }
}
