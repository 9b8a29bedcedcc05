/*
 * Chainable setters for a height in dp and a key text.
 */
package app.soltatia;

public interface SpacingBindingModelBuilder {
    SpacingBindingModelBuilder heightDp(int heightDp);

    SpacingBindingModelBuilder key(CharSequence charSequence);
}
