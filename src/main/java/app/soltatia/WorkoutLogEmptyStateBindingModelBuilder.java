/*
 * No members; implementing it adds only this type.
 */
package app.soltatia;

public interface WorkoutLogEmptyStateBindingModelBuilder {
}
