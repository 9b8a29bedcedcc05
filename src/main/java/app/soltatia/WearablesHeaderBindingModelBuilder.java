/*
 * Chainable setters for a header string and a title text.
 */
package app.soltatia;

public interface WearablesHeaderBindingModelBuilder {
    WearablesHeaderBindingModelBuilder headerText(String str);

    WearablesHeaderBindingModelBuilder title(CharSequence charSequence);
}
