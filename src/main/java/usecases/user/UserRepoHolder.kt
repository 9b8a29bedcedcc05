/*
 * Keeps a private UserRepository but exposes no members that use it.
 */
package usecases.user

import app.soltatia.repository.UserRepository

class UserRepoHolder(
        private val userRepo: UserRepository
){
}
