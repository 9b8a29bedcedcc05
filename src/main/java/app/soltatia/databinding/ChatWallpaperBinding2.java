/*
 * Exposes five views of the activity_chat_wallpaper layout: an AppBarLayout, a Toolbar, a title
 * text, a FragmentContainerView and a ConstraintLayout. Its inflate methods take no parent, so the
 * view tree is created detached. The caller decides where to attach the returned root.
 */
package app.soltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.soltatia.R;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ChatWallpaperBinding2 extends ViewDataBinding {

  public final AppBarLayout appBar;

  public final FragmentContainerView fragmentContainer;

  public final ConstraintLayout contentLayout;

  public final AppCompatTextView titleText;

  public final Toolbar toolbar;

  protected ChatWallpaperBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, FragmentContainerView fragmentContainer,
      ConstraintLayout contentLayout, AppCompatTextView titleText, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.fragmentContainer = fragmentContainer;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }

  public static ChatWallpaperBinding2 inflate(LayoutInflater inflater) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ChatWallpaperBinding2 inflate(LayoutInflater inflater,
      Object component) {
    // Passes null as parent and false for attachToRoot. The root's layout_ attributes are
    // therefore not turned into layout params until the view is added to a parent.
    return (ChatWallpaperBinding2) inflateInternal(inflater, R.layout.activity_chat_wallpaper, null,
        false, component);
  }
}
