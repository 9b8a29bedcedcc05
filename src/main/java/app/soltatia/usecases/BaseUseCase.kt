package app.soltatia.usecases

/**
 * @param Result represents the data type returned by the use case
 * @param ExecutableParam represents the data type of the argument used to execute the use case
 */

// TODO: Find a way to make base use cases for now they are marker interfaces for better structure of the code
interface BaseUseCase<Result, ExecutableParam>
