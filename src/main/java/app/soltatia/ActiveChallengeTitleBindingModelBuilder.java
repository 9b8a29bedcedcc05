/*
 * Chainable setters for a title text and a transition name string, each returning the builder.
 */
package app.soltatia;

public interface ActiveChallengeTitleBindingModelBuilder {
    ActiveChallengeTitleBindingModelBuilder title(CharSequence charSequence);

    ActiveChallengeTitleBindingModelBuilder transitionName(String str);
}
