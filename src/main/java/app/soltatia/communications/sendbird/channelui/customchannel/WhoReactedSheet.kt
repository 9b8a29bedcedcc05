/*
 * Bottom sheet listing who reacted with one emoji. newInstance puts a WhoReacted in the arguments,
 * and onBindingCreated reads it back to fill in a header and one UserInfoView per member.
 */
package app.soltatia.communications.sendbird.channelui.customchannel

import androidx.core.os.bundleOf
import app.soltatia.R
import app.soltatia.domain.ManualUserInfo
import app.soltatia.widgets.BaseBindingBottomSheet
import app.soltatia.widgets.UserInfoView
import app.soltatia.databinding.TextLayoutBinding

class WhoReactedSheet : BaseBindingBottomSheet<TextLayoutBinding>() {

    companion object {
        fun newInstance(
            whoReacted: WhoReacted
        ) = WhoReactedSheet().apply {
            arguments = bundleOf(Pair("EXTRA_REACTION_DATA", whoReacted))
        }
    }

    override fun getLayoutResId() = R.layout.bottom_sheet_who_reacted

    override fun onBindingCreated(binding: TextLayoutBinding) {
        // Missing arguments leave the header text unchanged and add no rows.
        val reactedData = arguments?.getParcelable<WhoReacted>("EXTRA_REACTION_DATA")
        bindHeader(reactedData)
        bindMembers(reactedData?.members)
    }

    private fun addUserView(whoReactedItemView: UserInfoView) {
        getBinding().layout.addView(whoReactedItemView)
    }

    private fun bindHeader(whoReacted: WhoReacted?) {
        whoReacted?.let {
            val reaction = it.key
            // Null entries are counted too. Example: key "👍" with members [user, null] shows "👍
            // 2", though only one row gets user data.
            val count = it.members.size.toString()
            getBinding().textView.text = "$reaction $count"
        }
    }

    private fun bindMembers(membersList: List<ManualUserInfo?>?) {
        membersList?.forEach { user ->
            val whoReactedItemView = UserInfoView(requireContext()).apply {
                // A null member still adds a row, left without user data.
                if (user != null) this.setUser(user)
            }
            addUserView(whoReactedItemView)
        }
    }
}
