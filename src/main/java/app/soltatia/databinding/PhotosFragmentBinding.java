/*
 * Holds typed references to the three views of the photos fragment layout: a loader, a no-photos
 * text and a photo list. It creates them through static inflate methods, and the concrete subclass
 * passes the views in constructor order into final fields.
 */
package app.soltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.soltatia.R;

public abstract class PhotosFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final TextView noPhotosText;

  @NonNull
  public final RecyclerView photoRecyclerView;

  /**
   * Names and order of the parameters match the fields one for one.
   */
  protected PhotosFragmentBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final ProgressBar loader, final TextView noPhotosText,
      final RecyclerView photoRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loader = loader;
    this.noPhotosText = noPhotosText;
    this.photoRecyclerView = photoRecyclerView;
  }

  @NonNull
  public static PhotosFragmentBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and forwards to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhotosFragmentBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
    // Inflates activity_photos_fragment and casts the returned binding to this type. The view is
    // added to root only when attachToRoot is true.
    return (PhotosFragmentBinding) inflateInternal(inflater, R.layout.activity_photos_fragment, root, attachToRoot, component);
  }
}
