package app.soltatia.usecases

/**
 * Marker interface for use cases; each names its own execute method and types.
 */

// TODO: Find a way to make base use cases for now they are marker interfaces for better structure of the code
interface BaseUseCase
