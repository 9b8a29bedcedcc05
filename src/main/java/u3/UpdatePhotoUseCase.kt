/*
 * Wraps the photo URL string in PhotoUrl and returns the repository's postChatPhoto result
 * unchanged, without switching dispatcher.
 */
package u3

import app.soltatia.domain.PhotoUrl
import app.soltatia.repository.UserRepository
import app.soltatia.usecases.BaseUseCase
import model.Result

class UpdatePhotoUseCase(private val userRepo: UserRepository) : BaseUseCase {

	data class Param(val photoUrl: String)

	suspend fun updatePhotoUrl(param: Param): Result<Any> {
		return userRepo.postChatPhoto(PhotoUrl(param.photoUrl))
	}
}
