/*
 * Binds the single header text of a wearable list header row. It provides static inflate methods
 * for the row_wearable_header layout, and the concrete subclass hands the one TextView to the
 * constructor, which stores it in a final field.
 */
package app.soltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.soltatia.R;

public abstract class RowWearableHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView header;

  protected RowWearableHeaderBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final TextView header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
  }

  @NonNull
  public static RowWearableHeaderBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // The usual entry point; it uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowWearableHeaderBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    // Inflates row_wearable_header and casts the binding. With attachToRoot false, root only
    // supplies layout parameters, as list rows typically require.
    return (RowWearableHeaderBinding) inflateInternal(inflater, R.layout.row_wearable_header, root, attachToRoot, component);
  }
}
