package app.soltatia;

import android.view.View;

import app.soltatia.domain.User;

/**
 * Each setter returns the builder so calls can be chained.
 */
public interface ProfileHeaderBindingModelBuilder {
    /**
     * Text shown as the header title.
     */
    ProfileHeaderBindingModelBuilder title(CharSequence p0);

    ProfileHeaderBindingModelBuilder user(User p0);

    ProfileHeaderBindingModelBuilder onClickListener(View.OnClickListener p0);
}
