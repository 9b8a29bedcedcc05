package app.soltatia.usecases

/**
 * @param Result represents the data type returned by the use case
 * @param ExecutableParam represents the data type of the argument used to execute the use case
 */
interface NonSuspendingBaseUseCase<Result, ExecutableParam>
