/*
 * Has no methods at all; implementers gain only this marker type.
 */
package app.soltatia;

public interface BottomSheetNotchBindingModelBuilder {
}
