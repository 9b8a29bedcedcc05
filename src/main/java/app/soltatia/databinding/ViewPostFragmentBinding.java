/*
 * Exposes the view-post fragment's included post card as a child binding, plus a text for where
 * the post appeared, and inflates the fragment_view_post layout through static methods. The
 * concrete subclass passes both references to the constructor, and they are stored once in final
 * fields.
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

public abstract class ViewPostFragmentBinding extends ViewDataBinding {
  /**
   * viewPost is the binding of an included layout, so the post's own views are reached through its
   * fields.
   */
  @NonNull
  public final EventCardBinding viewPost;

  @NonNull
  public final TextView postedInChallenges;

  protected ViewPostFragmentBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final EventCardBinding viewPost,
      final TextView postedInChallenges) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPost = viewPost;
    this.postedInChallenges = postedInChallenges;
  }

  @NonNull
  public static ViewPostFragmentBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPostFragmentBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
    // Inflates fragment_view_post into root, attaching it when attachToRoot is true, and casts the
    // returned binding.
    return (ViewPostFragmentBinding) inflateInternal(inflater, R.layout.fragment_view_post, root, attachToRoot, component);
  }
}
