/*
 * A BaseUseCase that takes a UserRepository and has no members of its own.
 */
package usecases.user

import app.soltatia.repository.UserRepository
import app.soltatia.usecases.BaseUseCase

class UserSessionUseCase(private val userRepo: UserRepository) : BaseUseCase
