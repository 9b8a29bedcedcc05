/*
 * Two chainable setters, a subtitle text and a text resource id, each returning the builder.
 */
package app.soltatia;

public interface ActiveChallengeSubtitleBindingModelBuilder {
    ActiveChallengeSubtitleBindingModelBuilder subtitle(CharSequence charSequence);

    ActiveChallengeSubtitleBindingModelBuilder textRes(int textRes);
}
