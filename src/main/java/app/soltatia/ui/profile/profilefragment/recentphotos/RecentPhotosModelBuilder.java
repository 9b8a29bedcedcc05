/*
 * Declares the chainable setters for the recent photos model, each returning the builder itself.
 */
package app.soltatia.ui.profile.profilefragment.recentphotos;

import android.view.View;

import kotlin.jvm.functions.Function1;

import app.soltatia.model.RecentPhotosState;

/**
 * Builder interface for the generated recent photos Epoxy model.
 */
public interface RecentPhotosModelBuilder {
  RecentPhotosModelBuilder id(CharSequence id);

  RecentPhotosModelBuilder state(RecentPhotosState state);

  RecentPhotosModelBuilder onClick(View.OnClickListener onClick);

  /**
   * Takes a raw Function1, so the compiler does not check the callback's argument and result
   * types.
   */
  RecentPhotosModelBuilder onPhotoClick(Function1 onPhotoClick);
}
