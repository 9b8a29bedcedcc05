/*
 * An interface with no members; it contributes only its type to implementers.
 */
package app.soltatia;

public interface OnBoardingSubscriptionLogoutBindingModelBuilder {
}
