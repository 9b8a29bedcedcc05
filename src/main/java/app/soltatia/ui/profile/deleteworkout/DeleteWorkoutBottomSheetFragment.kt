/*
 * Presents a workout's details in a full-height bottom sheet along with the challenges it counts
 * toward, and lets the user remove it from one challenge or from all of them. newInstance stores
 * the Mediator and reads its challenge list; onBindingCreated then builds the adapter, fills the
 * details from the Mediator's activity, which also loads the list, and wires the delete-all
 * button. Every deletion is confirmed in an AlertDialog, and the confirmed challenge ids go to
 * Mediator.onDeleteRequested. A single-row deletion shrinks the local list and keeps the sheet
 * open until no challenge is left.
 */
package app.soltatia.ui.profile.deleteworkout

import app.push.ActivityIcons
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import app.soltatia.R
import app.soltatia.domain.Activity
import app.soltatia.domain.ChallengeMetaData
import app.soltatia.extensions.loadImage
import app.soltatia.extensions.setDebouncedClickListener
import app.soltatia.widgets.BaseBindingBottomSheet
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.soltatia.databinding.ActivityDetailBinding
import app.display.formatDateTimeLong
import app.display.formatDurationBetween
import app.display.parseIsoDateTime

class DeleteWorkoutBottomSheetFragment : BaseBindingBottomSheet<ActivityDetailBinding>() {

    override fun getLayoutResId(): Int = R.layout.bottom_sheet_delete_workout

    /**
     * Supplies the activity and challenges and receives deletion requests; null unless built
     * through newInstance, in which case nothing is bound and a confirmed deletion sends nothing.
     */
    private var mediator: Mediator? = null
    private var adapter: DeleteChallengesAdapter? = null

    /**
     * Set only in newInstance; an instance made another way (the system re-creating the sheet)
     * holds no challenge.
     */
    private var allChallenges: List<ChallengeMetaData> = emptyList()

    override fun onBindingCreated(binding: ActivityDetailBinding) {

        // Has to run before bindActivity: refreshChallenges goes through adapter?. and would
        // silently do nothing while the adapter is still null.
        setupRecycler()

        // With no activity the detail views keep their layout defaults and the challenge list is
        // never filled.
        mediator?.activity?.let {
            bindActivity(it)
        }

        setupDeleteButton()
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)

        dialog.setOnShowListener {
            val bottomSheetDialog = it as BottomSheetDialog

            // If the Material sheet container is not found, the listener returns and the sheet
            // keeps its default height and state.
            val bottomSheet =
                bottomSheetDialog.findViewById<View>(
                    R.id.design_bottom_sheet
                ) ?: return@setOnShowListener

            val behavior = BottomSheetBehavior.from(bottomSheet).apply {
                isHideable = false
            }

            // The height is set to MATCH_PARENT before expanding, so the expanded state covers the
            // whole parent and not only the content's height.
            setFullHeight(bottomSheet)

            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    private fun setFullHeight(bottomSheet: View) {
        bottomSheet.layoutParams = bottomSheet.layoutParams.apply {
            height = ViewGroup.LayoutParams.MATCH_PARENT
        }
    }

    private fun setupDeleteButton() {
        // Sends the ids of every challenge still in allChallenges, not those first passed in, and
        // closes the sheet once confirmed.
        getBinding().deleteWorkoutButton.setDebouncedClickListener {
            submitDeletion(
                allChallenges,
                dismiss = true
            )
        }
    }

    private fun setupRecycler() {
        adapter = DeleteChallengesAdapter { challenge ->
            submitDeletion(listOf(challenge))
        }

        getBinding().challengesRecycler.adapter = adapter
    }

    private fun bindActivity(activity: Activity) {
        getBinding().dateTime.text =
            activity.startDate.parseIsoDateTime().formatDateTimeLong()
        getBinding().activityName.text = activity.activityType
        getBinding().activityTime.text =
            formatDurationBetween(
                activity.startDate.parseIsoDateTime(),
                activity.endDate.parseIsoDateTime()
            )

        getBinding().image.isVisible = !activity.workoutPhotoUrl.isNullOrBlank()
        activity.workoutPhotoUrl?.let { getBinding().image.loadImage(it) }

        // Only the start-side drawable is set; the three zeros leave top, end and bottom without
        // an icon.
        getBinding().calories.setCompoundDrawablesWithIntrinsicBounds(
            ActivityIcons.activityIconRes(activity),
            0,
            0,
            0
        )

        getBinding().message.isVisible = !activity.workoutMessage.isNullOrBlank()
        getBinding().message.text = activity.workoutMessage


        getBinding().calories.text = ActivityIcons.activityValueText(activity)

        refreshChallenges()
    }

    private fun refreshChallenges() {
        adapter?.setChallenges(getBinding().challengesRecycler, allChallenges)
    }

    /**
     * Example: with challenges A and B, tapping B's row and confirming sends [B.id], leaves [A]
     * and redraws the list; doing the same for A sends [A.id], empties the list and closes the
     * sheet. Cancelling at any point sends nothing and changes nothing.
     */
    private fun submitDeletion(
        challenges: List<ChallengeMetaData>,
        dismiss: Boolean = false
    ) {
        AlertDialog.Builder(requireContext())
            .setTitle(getString(R.string.delete_workout_confirmation_title))
            .setMessage(R.string.delete_workout_confirmation_body)
            .setPositiveButton(getString(R.string.confirmation_yes)) { dialog, _ ->
                mediator?.onDeleteRequested(challenges.map { it.id })
                dialog.dismiss()
                if (dismiss) {
                    dismiss()
                } else {
                    // The sheet stays open: the challenge taken out leaves its list. Out of its
                    // last challenge the workout is gone, and the sheet closes.
                    allChallenges = allChallenges - challenges.toSet()
                    if (allChallenges.isEmpty()) dismiss() else refreshChallenges()
                }
            }
            .setNegativeButton(getString(R.string.confirmation_no)) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    /**
     * Implemented by the host; challenges is read once in newInstance, and activity is read each
     * time the binding is created.
     */
    interface Mediator {
        val challenges: List<ChallengeMetaData>
        val activity: Activity?
        fun onDeleteRequested(selectedChallengeIds: List<String>)
    }

    companion object {
        fun newInstance(mediator: Mediator) =
            DeleteWorkoutBottomSheetFragment().also {
                it.mediator = mediator
                // The challenges property is read only here; a later value from the Mediator is
                // not picked up by this sheet.
                it.allChallenges = mediator.challenges
            }
    }
}
