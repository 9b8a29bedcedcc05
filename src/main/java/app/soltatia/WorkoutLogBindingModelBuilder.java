/*
 * Empty interface; implementers gain only this type.
 */
package app.soltatia;

public interface WorkoutLogBindingModelBuilder {
}
