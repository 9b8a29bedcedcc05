/*
 * Fills one activity card in a RecyclerView: parsed start date, type title, an optional message
 * and duration, an icon badge coloured by energy, and an optional photo. bind passes the holder's
 * binding to bindActivity, which sets each view's content or visibility on every call.
 */
package activities

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.soltatia.R
import app.soltatia.domain.Activity
import app.soltatia.extensions.loadImage
import app.soltatia.databinding.ProfileWorkoutCardBinding
import app.display.formatActivityDuration
import app.display.formatDateTimeLong
import app.display.parseIsoDateTime
import app.push.ActivityIcons
import kotlin.math.roundToInt

class ActivityViewHolder(val binding  : ProfileWorkoutCardBinding) : RecyclerView.ViewHolder(binding.root) {

      fun bind(item: Activity){
          bindActivity(binding, item)
      }



    private fun bindActivity(binding: ProfileWorkoutCardBinding, activity : Activity) {

        val startDate = activity.startDate.parseIsoDateTime()

        binding.dateText.text = startDate.formatDateTimeLong()
        binding.titleText.text = activity.activityType

        // bind text
        val messageText = binding.countText
        // Both branches set visibility because holders are reused, so a recycled row must not keep
        // an earlier item's message.
        messageText.visibility = if (activity.workoutMessage.isNullOrBlank()) View.GONE else View.VISIBLE
        messageText.text = activity.workoutMessage

        // bind duration
        val duration = activity.formatActivityDuration()
        binding.subtitleText.visibility = if (duration.isNullOrBlank()) View.GONE else View.VISIBLE
        binding.subtitleText.text = duration


        // bind energy badge
        val energyIconView = binding.valueText

        val activityIconRes = ActivityIcons.activityIconRes(activity)
        energyIconView.setCompoundDrawablesWithIntrinsicBounds(activityIconRes, 0, 0, 0)
        energyIconView.text = ActivityIcons.activityValueText(activity)
        val context = binding.root.context
        val badgeBackgroundRes: Int
        val badgeColorRes: Int
        // Energy is rounded before bucketing, so 499.4 gives 499 and bronze, while 499.5 gives 500
        // and silver.
        val energy = activity.energy.roundToInt()
        if (energy in 0 until 500) {
            badgeBackgroundRes = R.drawable.rounded_bg_badge_bronze
            badgeColorRes = R.color.badge_bronze
        } else if (energy in 500 until 1000) {
            badgeBackgroundRes = R.drawable.rounded_bg_badge_silver
            badgeColorRes = R.color.badge_silver
        } else {
            badgeBackgroundRes = R.drawable.rounded_bg_badge_gold
            badgeColorRes = R.color.badge_gold
        }
        energyIconView.setBackgroundResource(badgeBackgroundRes)
        val badgeColor = ContextCompat.getColor(context, badgeColorRes)
        energyIconView.setTextColor(badgeColor)
        energyIconView.compoundDrawables[0]?.setTint(badgeColor)

        // bind image
        val image = binding.iconImage
        val workoutPhotoUrl = activity.workoutPhotoUrl
        // Hiding the view when the URL is null stops a recycled row from showing a previous photo.
        if (workoutPhotoUrl != null) {
            image.loadImage(workoutPhotoUrl)
            image.visibility = View.VISIBLE
        } else
            image.visibility = View.GONE
    }

}
