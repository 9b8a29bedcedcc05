/*
 * No methods are declared here; it acts purely as a type.
 */
package app.soltatia;

public interface OnBoardingSubscriptionTitleBindingModelBuilder {
}
