/*
 * Declares no methods, so it serves only as a marker type.
 */
package app.soltatia;

public interface WorkoutLogDayBindingModelBuilder {
}
