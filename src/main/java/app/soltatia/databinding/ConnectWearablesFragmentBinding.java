/*
 * Holds typed references to the six views of the connect-wearables fragment layout, and builds
 * them from that layout through two static inflate methods. A concrete subclass supplies the views
 * to the protected constructor in its declared order, and every field is final and set once.
 */
package app.soltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.soltatia.R;

public abstract class ConnectWearablesFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView label;

  /**
   * loading is a plain View, while progress is the ProgressBar, so calls specific to progress bars
   * go through progress.
   */
  @NonNull
  public final View loading;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView subheader;

  @NonNull
  public final ConstraintLayout syncLoading;

  /**
   * Parameter names match the fields and their order, so each argument lands in the field of the
   * same name.
   */
  protected ConnectWearablesFragmentBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final TextView label, final View loading,
      final ProgressBar progress, final RecyclerView recyclerView, final TextView subheader,
      final ConstraintLayout syncLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
    this.loading = loading;
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.subheader = subheader;
    this.syncLoading = syncLoading;
  }

  @NonNull
  public static ConnectWearablesFragmentBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // This is the usual entry point; it supplies DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConnectWearablesFragmentBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
    // Inflates fragment_connect_wearables. When attachToRoot is false, root only supplies layout
    // parameters and the returned view is not added to it.
    return (ConnectWearablesFragmentBinding) inflateInternal(inflater, R.layout.fragment_connect_wearables, root, attachToRoot, component);
  }
}
