/*
 * Chainable setters for a connected flag, a message text and a View click listener.
 */
package app.soltatia;

import android.view.View;

public interface WearablesNoneConnectedBindingModelBuilder {
    WearablesNoneConnectedBindingModelBuilder connected(boolean connected);

    WearablesNoneConnectedBindingModelBuilder message(CharSequence charSequence);

    WearablesNoneConnectedBindingModelBuilder onClick(View.OnClickListener onClickListener);
}
