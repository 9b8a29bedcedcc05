package app.soltatia;

import android.view.View;

import app.soltatia.domain.User;

/**
 * Each setter returns the builder so calls can be chained.
 */
public interface ProfileHeaderBindingModelBuilder {
    ProfileHeaderBindingModelBuilder user(User p0);

    ProfileHeaderBindingModelBuilder editProfileClickListener(View.OnClickListener p0);
}
