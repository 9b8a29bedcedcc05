/*
 * Data-binding holder for the tooltip text row: it keeps typed references to the label and the
 * info icon. Its static inflate methods inflate view_tooltip_textview through
 * ViewDataBinding.inflateInternal and cast the result to this type. The three-argument inflate
 * passes the default binding component on to the four-argument one, so both take the same path.
 */
package app.soltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.soltatia.R;

/**
 * Holds the label and the info icon of a tooltip text row.
 */
public abstract class TooltipTextBinding extends ViewDataBinding {
  public final AppCompatTextView textView;

  public final AppCompatImageView tooltip;

  /**
   * The subclass finds the views and passes them in; they are stored as they arrive, with no null
   * check.
   */
  protected TooltipTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView textView, AppCompatImageView tooltip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
    this.tooltip = tooltip;
  }

  public static TooltipTextBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates view_tooltip_textview and casts the result to this type.
   */
  public static TooltipTextBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToParent, Object component) {
    return (TooltipTextBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_tooltip_textview, root, attachToParent, component);
  }
}
