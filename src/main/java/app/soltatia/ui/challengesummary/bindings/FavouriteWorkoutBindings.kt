/*
 * Puts a user's favourite workout activity type into the title of a text-and-icon view.
 */
package app.soltatia.ui.challengesummary.bindings

import app.soltatia.domain.UserFavouriteWorkout
import app.soltatia.databinding.TextIconBinding

fun TextIconBinding.bindFavouriteWorkout(favouriteWorkout: UserFavouriteWorkout) {
    titleText.text = favouriteWorkout.activityType
}
