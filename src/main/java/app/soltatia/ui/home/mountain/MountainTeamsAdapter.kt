/*
 * A RecyclerView adapter that shows a mixed list of challenge cards and section headers, built
 * from TeamViewModel items held by BaseListAdapter. getItemViewType maps each item's subclass to
 * one of two view-type constants, onCreateViewHolder inflates the matching binding, and
 * onBindViewHolder casts the item and holder back to their concrete types and binds them.
 * Challenge cards show time text, progress, totals, an admin marker and member avatars. A tap on a
 * card is passed to the Callback set through setCallback, if there is one. Any item that is not a
 * TeamViewModel makes the cast in getItemViewType throw.
 */
package app.soltatia.ui.home.mountain

import base.BaseListAdapter
import base.BindingViewHolder
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import app.soltatia.R
import app.soltatia.domain.Challenge
import app.soltatia.usecases.mappers.Team
import avatars.AvatarItem
import avatars.MemberAvatarAdapter
import app.push.challengeIconRes
import app.push.challengeTotalValue
import app.soltatia.databinding.HomeHeaderBinding
import app.soltatia.databinding.MountainTeamItemBinding
import app.display.formatNumberOrZero
import app.display.hasEnded
import app.display.hasStarted
import app.display.formatDateTimeLong
import app.display.formatDurationBetween
import app.display.parseIsoDateTime
import java.time.LocalDateTime
import java.time.ZoneOffset

class MountainTeamsAdapter(context: Context) : BaseListAdapter(context) {
    /**
     * Stays null until setCallback is called, and taps made before then are dropped by the safe
     * call in handleChallengeClick.
     */
    private var callback: Callback? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The else branch throws for any other type. getItemViewType returns only the two
        // constants, so this branch is reached only if that mapping changes.
        return when (viewType) {
            TYPE_CHALLENGE -> {
                val itemBinding = MountainTeamItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ChallengeViewHolder(itemBinding)
            }

            TYPE_SEPARATOR -> {
                val headerBinding =
                    HomeHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                HeaderViewHolder(headerBinding)
            }

            else -> throw RuntimeException("Unknown type!!")
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The when is exhaustive over the sealed class, so adding a TeamViewModel subclass needs a
        // new branch here and in both other methods.
        return when (getItem(position) as TeamViewModel) {
            is TeamViewModel.ChallengeViewModel -> TYPE_CHALLENGE
            is TeamViewModel.HeaderViewModel -> TYPE_SEPARATOR
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            TYPE_CHALLENGE -> {
                val chViewModel = getItem(position) as TeamViewModel.ChallengeViewModel
                val viewHolder = holder as ChallengeViewHolder
                viewHolder.bindChallenge(chViewModel)
                // The listener is replaced on every bind and captures this position's model, so a
                // recycled holder reports the item it now shows rather than an earlier one.
                holder.itemView.setOnClickListener { view: View? ->
                    handleChallengeClick(
                        chViewModel
                    )
                }
            }

            TYPE_SEPARATOR -> {
                val separatorViewModel = getItem(position) as TeamViewModel.HeaderViewModel
                val separatorViewHolder = holder as HeaderViewHolder
                separatorViewHolder.bindHeader(separatorViewModel)
            }
        }
    }

    inner class ChallengeViewHolder(binding: MountainTeamItemBinding) :
        BindingViewHolder<MountainTeamItemBinding>(binding) {
        /**
         * The nested avatar list keeps a fixed size and has layout and scroll calls suppressed, so
         * it acts as a static row inside the card.
         */
        init {
            binding.teamList.setHasFixedSize(true)
            binding.teamList.suppressLayout(true)
        }

        /**
         * Chooses one of three texts. An ended challenge shows its end date. A running one shows
         * the time left until endDate. One that has not started shows the time until startDate.
         * hasEnded is checked first, so it wins over hasStarted. now is taken in UTC and used as
         * the start of each duration.
         */
        private fun formatTimeText(context: Context, ch: Challenge): String {
            val now = LocalDateTime.now(ZoneOffset.UTC)
            var text = ""
            if (ch.hasEnded()) {
                text = ch.endDate.parseIsoDateTime().formatDateTimeLong()
            } else if (ch.hasStarted()) {
                text += context.getString(R.string.time_left) + "  " + formatDurationBetween(
                    now,
                    ch.endDate.parseIsoDateTime()
                )
            } else {
                text += context.getString(R.string.starts_in) + "  " + formatDurationBetween(
                    now,
                    ch.startDate.parseIsoDateTime()
                )
            }
            return text
        }

        fun bindChallenge(model: TeamViewModel.ChallengeViewModel) {
            binding.textStatD.text = model.id
            val ch = model.challenge
            binding.textStatC.text = formatTimeText(binding.root.context, ch)
            // The bar shows only while the challenge is running, that is, started and not yet
            // ended.
            binding.progressBar.visibility =
                if (ch.hasStarted() && !ch.hasEnded()) View.VISIBLE else View.GONE
            // Max is set before progress, as the bar clamps progress to the max it holds; both
            // values are truncated to Int, so a target of 0.9 gives a max of 0.
            binding.progressBar.max = ch.target.toInt()
            binding.progressBar.progress = challengeTotalValue(ch).toInt()
            // The comparison with true makes a null isInfiniteChallenge take the finite branch.
            // Infinite challenges show only the running total with the default icon and reveal the
            // title.
            if (ch.isInfiniteChallenge == true) {
                binding.textStatB.text = challengeTotalValue(ch).formatNumberOrZero()
                binding.textStatB.setCompoundDrawablesWithIntrinsicBounds(
                    challengeIconRes(
                        ch
                    ), 0, 0, 0
                )
                binding.textTitle.visibility = View.VISIBLE
            } else {
                // Finite challenges show the formatted total and target joined by " / ", then the
                // reps or calories string, and they use the icon variant chosen by passing true.
                val type =
                    binding.textStatB.context.getString(if (ch.isRepChallenge) R.string.reps else R.string.calories)
                binding.textStatB.text =
                    challengeTotalValue(ch).formatNumberOrZero() + " / " + ch.target.formatNumberOrZero() + " " + type
                binding.textStatB.setCompoundDrawablesWithIntrinsicBounds(
                    challengeIconRes(
                        ch,
                        true
                    ), 0, 0, 0
                )
                binding.textTitle.visibility = View.GONE
            }
            // The stat view is shown only when the current user is an admin of the model's team.
            binding.textStatA.visibility =
                if (model.team.isCurrentUserAdmin) View.VISIBLE else View.GONE
            // An empty avatar list only hides the row. Otherwise a new MemberAvatarAdapter is
            // built on every bind and filled with this model's avatars.
            if (model.avatars.isEmpty()) {
                binding.teamList.visibility = View.GONE
            } else {
                binding.teamList.adapter = MemberAvatarAdapter(binding.root.context).apply {
                    addItems(model.avatars)
                }
                binding.teamList.visibility = View.VISIBLE
            }
        }
    }

    inner class HeaderViewHolder(binding: HomeHeaderBinding) :
        BindingViewHolder<HomeHeaderBinding>(binding) {
        fun bindHeader(model: TeamViewModel.HeaderViewModel) {
            binding.headerText.setText(model.titleResId)
        }
    }

    /**
     * The sealed set of row models the adapter accepts, with one subclass per view type.
     */
    sealed class TeamViewModel {
        data class ChallengeViewModel(
            val team: Team,
            val id: String,
            val challenge: app.soltatia.domain.Challenge,
            val avatars: List<AvatarItem>
        ) : TeamViewModel()

        /**
         * titleResId is a string resource id, and bindHeader passes it to setText.
         */
        data class HeaderViewModel(@param:StringRes val titleResId: Int) : TeamViewModel()
    }

    interface Callback {
        fun onChallengeSelected(challengeViewModel: TeamViewModel.ChallengeViewModel)
    }

    fun setCallback(callback: Callback) {
        this.callback = callback
    }

    private fun handleChallengeClick(viewModel: TeamViewModel.ChallengeViewModel) {
        callback?.onChallengeSelected(viewModel)
    }

    companion object {
        /**
         * The values only need to be distinct, because they are the view types RecyclerView uses
         * to pick and recycle holders.
         */
        private const val TYPE_CHALLENGE = 0
        private const val TYPE_SEPARATOR = 1
    }
}
