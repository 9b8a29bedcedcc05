/*
 * Holds the single text view of the photo separator item layout and inflates that layout. The
 * three-argument inflate supplies the default binding component to the four-argument one.
 */
package app.soltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.soltatia.R;

public abstract class PhotoSeparatorItemBinding extends ViewDataBinding {

  public final AppCompatTextView separatorText;

  protected PhotoSeparatorItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView separatorText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.separatorText = separatorText;
  }

  public static PhotoSeparatorItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return PhotoSeparatorItemBinding.inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static PhotoSeparatorItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The resource name must match the layout file exactly; renaming either side breaks this
    // reference at compile time.
    return (PhotoSeparatorItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_photo_seperator, root, attachToRoot, component);
  }
}
