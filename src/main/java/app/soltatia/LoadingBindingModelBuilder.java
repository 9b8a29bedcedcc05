package app.soltatia;

/**
 * Empty builder interface; it declares no setters for its model.
 */
public interface LoadingBindingModelBuilder {
}
