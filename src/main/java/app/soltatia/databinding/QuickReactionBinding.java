/*
 * Abstract binding for a quick-reaction item with an icon, a label and one bindable Boolean that
 * the subclass applies to them. Callers set the value through setReactionVisible and build the
 * binding with the inflate helpers, which load item_quick_reaction into an optional parent.
 */
package app.soltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.soltatia.R;

public abstract class QuickReactionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView reactionIcon;

  @NonNull
  public final AppCompatTextView reactionLabel;

  /**
   * The field is a Boolean rather than a boolean, so it may be null, and the subclass treats null
   * as false.
   */
  @Bindable
  protected Boolean mReactionValue;

  protected QuickReactionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView reactionIcon, AppCompatTextView reactionLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reactionIcon = reactionIcon;
    this.reactionLabel = reactionLabel;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind rather than updating the
   * views directly.
   */
  public abstract void setReactionVisible(@Nullable Boolean reactionValue);

  @NonNull
  public static QuickReactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QuickReactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_quick_reaction, root, attachToRoot, component);
  }
}
