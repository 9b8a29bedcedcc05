package app.soltatia.usecases

/**
 * Marker interface for use cases; each names its own execute method and types.
 */
interface NonSuspendingBaseUseCase
