/*
 * Describes a team for JSON and parcel transfer; the "_id" key maps to id, and every property has
 * a default that is used when its key is missing.
 */
package app.soltatia.domain

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class TeamResponse(
    @Json(name = "_id") val id: String = "",
    var name: String = "",
    val admin: String = "",
    val adminDetails: TruncatedUser? = null,
    val members: List<String> = listOf(),
    val memberDetails: List<TruncatedUser>? = null,
    val challenges: List<String> = listOf(), // list of challenge ids
    val code: String = "",
    val conceded: Boolean = false,
    val personal: Boolean = false,
    val creationDate: String = "",
    val mostRecentChallenge: Challenge? = null,
    var challengeSettings: ChallengeSettings? = null,
    val autoStartChallengeId: String? = null,
) : Parcelable {

    fun hasOngoingChallenge(): Boolean {
        val challenge = mostRecentChallenge
        // With a mostRecentChallenge, this returns whether that challenge is not completed;
        // otherwise more than one challenge id counts, so ids [a, b] give true and [a] gives
        // false.
        return challenge?.completed?.not() ?: (challenges.size > 1)
    }

}
