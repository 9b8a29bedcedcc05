package app.soltatia.usecases.mappers

import android.os.Parcelable
import app.soltatia.domain.TeamResponse
import kotlinx.android.parcel.Parcelize

/**
 * Represents the team model with the team data and current user's admin status in that team
 */
@Parcelize
data class Team(val data: TeamResponse, val isCurrentUserAdmin: Boolean) : Parcelable {
	companion object {
		/**
		 * Plain factory that passes both values straight to the constructor.
		 */
		fun fromResponse(response: TeamResponse, isCurrentUserAdmin: Boolean) = Team(response, isCurrentUserAdmin)
	}
}
