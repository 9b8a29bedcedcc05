/*
 * A single chainable setter for the divider's text.
 */
package app.soltatia;

public interface YourSubscriptionsDividerBindingModelBuilder {
    YourSubscriptionsDividerBindingModelBuilder text(CharSequence charSequence);
}
