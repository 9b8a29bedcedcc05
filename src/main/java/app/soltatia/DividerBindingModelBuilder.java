/*
 * Declares nothing; implementing it only adds this interface as a type.
 */
package app.soltatia;

public interface DividerBindingModelBuilder {
}
