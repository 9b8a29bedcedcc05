/*
 * Shows the chat channel list and opens a channel's chat screen when its row is tapped. On view
 * creation the adapter is built first and only then is the view model observed, because
 * observeViewModel registers a data observer through the nullable adapter reference. Loaded
 * channel lists go to the adapter and switch between the list and the empty layout. Fetches are
 * started on resume and whenever the parent view model emits a dialog-visibility value.
 */
package app.soltatia.ui.home.chat

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import app.soltatia.R
import app.soltatia.communications.sendbird.channelui.customchannel.CustomChannelChatActivity
import app.soltatia.ui.home.AutoSyncViewModel
import app.soltatia.ui.home.HomeActivity
import app.soltatia.utils.toNonNullLiveData
import base.BaseChildFragment
import app.soltatia.databinding.RecyclerCardBinding

/**
 * The fragment is itself the (String) -> Unit click listener handed to ChatAdapter.
 */
class ChatFragment :
    BaseChildFragment<RecyclerCardBinding, ChatViewModel, AutoSyncViewModel>(),
    (String) -> Unit {
    /**
     * Stays null until createAdapter runs, and the ?. calls below do nothing before that.
     */
    private var adapter: ChatAdapter? = null

    /**
     * If show is true, the empty layout is shown and the list is hidden; if false, the reverse.
     */
    private fun setEmptyState(show: Boolean) {
        binding.rootLayout.isVisible = show
        binding.recyclerView.isVisible = !show
    }

    private fun createAdapter(): ChatAdapter {
        return ChatAdapter(
            viewModel,
            this,
        ).also { adapter = it }
    }

    private fun setupRecyclerView() {
        binding.recyclerView.adapter = createAdapter()
        val divider =
            DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        binding.recyclerView.addItemDecoration(divider)
    }

    private fun observeViewModel() {
        // Loading and Error states change nothing, so the list keeps whatever it showed last.
        viewModel.channels.toNonNullLiveData().observeNonNull(viewLifecycleOwner) { state ->
            when (state) {
                is ChatViewState.Loading -> {}
                is ChatViewState.Error -> {}
                is ChatViewState.ChannelsLoaded -> {
                    adapter?.submitList(state.channels)
                    setEmptyState(state.channels.isEmpty())
                }
            }
        }
        // Any emitted value, shown or hidden, starts a new fetch.
        parentViewModel.dialogVisibleState.toNonNullLiveData().observeNonNull(this) {
            viewModel.fetchChannels()
        }
        // Whenever a diff inserts or moves rows, the list scrolls back to the top so a channel
        // that moved to the front stays in view.
        adapter?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                binding.recyclerView.scrollToPosition(0)
            }

            override fun onItemRangeMoved(
                fromPosition: Int,
                toPosition: Int,
                itemCount: Int
            ) {
                super.onItemRangeMoved(fromPosition, toPosition, itemCount)
                binding.recyclerView.scrollToPosition(0)
            }
        })
    }

    override fun getLayoutRes(): Int = R.layout.fragment_chat
    override fun getViewModelClass(): Class<ChatViewModel> = ChatViewModel::class.java
    override fun getParentViewModelClass(): Class<AutoSyncViewModel> =
        AutoSyncViewModel::class.java
    /**
     * The hosting activity must be a HomeActivity, or this cast throws ClassCastException.
     */
    override fun getViewModelStoreOwner(): ViewModelStoreOwner
        = activity as HomeActivity

    override fun onResume() {
        super.onResume()
        // isThrottled records the time only when it returns false, so two resumes within 200 ms
        // fetch just once.
        if (checkConnection() && !viewModel.isThrottled()) {
            viewModel.fetchChannels()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        observeViewModel()
    }

    /**
     * The adapter calls this with the tapped row's channelUrl.
     */
    override fun invoke(channelUrl: String) {
        CustomChannelChatActivity.start(channelUrl, context = requireContext())
    }
}
