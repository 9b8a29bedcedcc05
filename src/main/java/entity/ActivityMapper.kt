/*
 * Copies an ActivityEntity into a domain Activity, renaming activityUser to user and not passing
 * on the generated activityId.
 */
package entity

import app.soltatia.domain.Activity

fun ActivityEntity.toActivity(): Activity {
    return Activity(
        activityType = this.activityType,
        startDate = this.startDate,
        endDate = this.endDate,
        energy = this.energy,
        workoutPhotoUrl = this.workoutPhotoUrl,
        automaticUpload = this.automaticUpload,
        user = this.activityUser,
        teamId = this.teamId,
        )
}
