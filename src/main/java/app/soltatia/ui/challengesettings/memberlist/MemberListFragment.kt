/*
 * Lists a team's members with admins first, and lets the user remove a member or leave through
 * confirmation dialogs that call MemberListViewModel. onCreate gives the team from the arguments
 * to the view model, and onViewCreated builds the list before subscribing to its events. Events
 * are matched to rows by user uid. MemberActionSucceeded removes the row and updates the header
 * count, MemberActionFailed clears the row's busy flag, and ShowErrorMessage shows a toast.
 */
package app.soltatia.ui.challengesettings.memberlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.soltatia.R
import app.soltatia.databinding.ChallengeMemberListBinding
import app.soltatia.domain.TruncatedUser
import app.soltatia.usecases.mappers.Team
import app.soltatia.utils.toNonNullLiveData
import base.BaseDaggerViewModelFragment
import members.Member

class MemberListFragment() : BaseDaggerViewModelFragment() {

    // The team travels in the arguments, so a fragment the system re-creates has it too.
    constructor(team: Team) : this() {
        arguments = bundleOf("extra_team" to team)
    }

    /**
     * This is read from the arguments on every access, and the secondary constructor is what puts
     * it there.
     */
    private val team: Team get() = requireArguments().getParcelable("extra_team")!!

    private var memberAdapter: MemberAvatarAdapter? = null
    private lateinit var viewModel: MemberListViewModel
    private lateinit var binding: ChallengeMemberListBinding

    // Orders admins before the other members.
    class MemberComparator : Comparator<Member> {
        /**
         * compareValues orders false before true, so swapping the arguments puts admins first. For
         * an admin member1 and a non-admin member2, compareValues(false, true) is negative, so
         * member1 comes first. sortedWith is stable, so members with the same flag keep their
         * input order.
         */
        override fun compare(member1: Member, member2: Member): Int {
            return compareValues(member2.isAdmin, member1.isAdmin)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = getViewModel(MemberListViewModel::class) as MemberListViewModel
        viewModel.setTeam(team)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ChallengeMemberListBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupMemberList()
        observeViewState()
    }

    private fun setupMemberList() {
        // A member counts as admin when its uid equals team.data.admin. If memberDetails is null,
        // nothing runs: the header keeps its layout text and no adapter is made.
        team.data.memberDetails?.map { Member(it, team.data.admin == it.uid) }?.sortedWith(
                MemberComparator()
        )?.let { members ->
            binding.header.text = getString(R.string.x_mountaineers, members.size)
            // An empty list still sets the header to a count of zero. memberAdapter then stays
            // null, so updateMemberState ignores any later events.
            if (members.isNotEmpty()) {
                binding.list.apply {
                    layoutManager = LinearLayoutManager(requireContext())
                    isVisible = true
                }

                memberAdapter = MemberAvatarAdapter(requireContext()).apply {
                    // Selection follows the current user's admin status. For an admin user,
                    // tapping the admin row asks to leave and tapping any other row asks to
                    // remove. For other users, every tap asks to remove.
                    setSelectionEnabled(team.isCurrentUserAdmin)
                    addItems(members)
                    setOnMemberClickListener(object : MemberAvatarAdapter.OnMemberClickListener {
                                override fun onMemberSelected(member: Member) {
                                    confirmLeaveChallenge(member)
                                }

                                override fun onMemberClicked(member: Member) {
                                    confirmRemoveMember(member)
                                }

                            })
                    binding.list.adapter = this@apply
                }
            }
        }
    }

    /**
     * Cancel closes the dialog without calling the view model.
     */
    private fun confirmRemoveMember(member: Member) {
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.confirm_member_delete)
            .setNegativeButton(android.R.string.cancel) { _,_ -> }
            .setPositiveButton(R.string.remove) { _,_ ->
                viewModel.removeMember(member.truncatedUser)
            }
            .show()
    }

    private fun confirmLeaveChallenge(member: Member) {
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.confirm_challenge_leave)
            .setNegativeButton(android.R.string.cancel) { _,_ -> }
            .setPositiveButton(R.string.leave) { _,_ ->
                viewModel.leaveTeam(member.truncatedUser)
            }
            .show()
    }

    /**
     * With remove set, the row is dropped and the header is recounted from itemCount, so three
     * members become two. Otherwise showProgress is cleared so the button takes taps again. An
     * unknown uid changes nothing.
     */
    private fun updateMemberState(user: TruncatedUser, remove: Boolean) {
        memberAdapter?.apply {

            val position = getItems().indexOfFirst {
                (it as Member).truncatedUser.uid == user.uid
            }

            if (position >= 0) {
                if (remove) {
                    removeItemAt(position)
                    binding.header.text = getString(R.string.x_mountaineers, itemCount)
                } else {
                    (getItem(position) as Member).showProgress = false
                    notifyItemChanged(position)
                }
            }
        }
    }

    private fun showToast(@StringRes resId: Int) {
        Toast.makeText(requireContext(), resId, Toast.LENGTH_LONG).show()
    }

    private fun observeViewState() {
        viewModel.events.toNonNullLiveData().observe(this) {
            when (it) {
                is MemberListEvent.ShowErrorMessage -> showToast(it.messageRes)
                is MemberListEvent.MemberActionFailed -> updateMemberState(it.truncatedUser, false)
                is MemberListEvent.MemberActionSucceeded -> updateMemberState(it.truncatedUser, true)
            }
        }
    }
}
