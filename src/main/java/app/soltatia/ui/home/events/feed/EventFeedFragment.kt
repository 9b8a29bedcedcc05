/*
 * Shows a scrollable feed of event posts, reloading it on each resume (for one team when the
 * "extra_team_id" argument is present) and turning the view model's FeedUiState into progress,
 * error, empty or list views. Whenever items are shown or the list scrolls, the ids of the visible
 * items go to the view model to be marked as read. Create, edit, delete and view clicks launch
 * activities. Their results are applied to the adapter's current list in place, without reloading
 * the feed.
 */
package app.soltatia.ui.home.events.feed

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.soltatia.R
import app.soltatia.domain.Post
import app.soltatia.ui.home.events.create_edit.CreateEventActivity
import app.soltatia.ui.home.events.delete.DeleteEventActivity
import app.soltatia.ui.home.events.feed.EventFeedViewModel.FeedUiState
import app.soltatia.utils.toNonNullLiveData
import base.BaseDaggerViewModelFragment
import app.soltatia.databinding.FragmentEventFeedBinding

class EventFeedFragment : BaseDaggerViewModelFragment() {

    private lateinit var binding: FragmentEventFeedBinding

    private lateinit var viewModel: EventFeedViewModel

    private lateinit var eventFeedAdapter: PostFeedAdapter

    companion object {
        /**
         * Request codes that onActivityResult uses to tell which launched activity returned, so
         * they must stay distinct.
         */
        const val CREATE_EVENT_REQUEST = 10001
        const val EDIT_EVENT_REQUEST = 10002
        const val DELETE_EVENT_REQUEST = 10003
        const val READ_EVENT_REQUEST = 10004
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEventFeedBinding.inflate(layoutInflater, container, false)

        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Obtained in onCreate, before onResume and onViewCreated use it.
        viewModel = getViewModel(EventFeedViewModel::class)
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the feed is fetched again when returning from any launched
        // activity as well as on first show.
        val teamId = arguments?.getString("extra_team_id")
        if (teamId != null) {
            viewModel.loadTeamFeed(teamId)
        } else {
            viewModel.loadTeamFeed()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // isAdmin only checks that the key exists, whereas onResume needs a non-null value, so a
        // key holding null still turns admin mode on here.
        eventFeedAdapter = PostFeedAdapter(
            isAdmin = arguments?.containsKey("extra_team_id") == true
        )

        // The adapter must be assigned above before these calls, which all read the lateinit
        // field.
        setupRecyclerView()
        setupClickListeners()
        observeViewState()
    }

    private fun setupClickListeners() {
        binding.btnCreatePost.setOnClickListener {
            CreateEventActivity.start(this, CREATE_EVENT_REQUEST)
        }
        binding.btnToolbarCreatePost.setOnClickListener {
            CreateEventActivity.start(this, CREATE_EVENT_REQUEST)
        }
    }

    private fun prefetchVisibleItems() {
        val lm = binding.listEvents.layoutManager as LinearLayoutManager
        val firstItemPos = lm.findFirstVisibleItemPosition()
        // A negative position means nothing is laid out yet, so nothing is marked.
        if (firstItemPos < 0) return

        // The end index of subList is exclusive, hence +1: with items 2 to 5 visible, subList(2,
        // 6) yields four ids.
        val last = lm.findLastVisibleItemPosition() + 1
        val ids = eventFeedAdapter.currentList.subList(firstItemPos, last).map { it.post.id }

        viewModel.markIdsAsRead(ids)
    }

    private fun observeViewState() {
        // Observed with the fragment as lifecycle owner; each state maps to exactly one view
        // update.
        viewModel.state.toNonNullLiveData().observe(this) { uiState ->
            when (uiState) {
                FeedUiState.Loaded -> hideProgress()
                FeedUiState.Error -> showError()
                is FeedUiState.ShowEmpty -> showEmptyState(uiState.isUserAdmin)
                FeedUiState.Idle -> showProgress()
                is FeedUiState.ShowItems -> showItems(uiState.list, uiState.isUserAdmin)
            }
        }
    }

    private fun showEmptyState(isUserAdmin: Boolean) {
        binding.emptyState.isVisible = true
        // Admins keep the layout's default texts and create button; other users get the non-admin
        // texts and no create button.
        if (!isUserAdmin) {
            binding.textEmpty.setText(R.string.feed_home_title_non_admin)
            binding.textTitle.setText(R.string.feed_home_empty_subtitle_non_admin)
            binding.btnCreatePost.isVisible = false
        }
        // Hidden for both roles; only showItems shows it again, and only for admins.
        binding.btnToolbarCreatePost.isVisible = false
    }

    private fun showError() {
        // Clears any listed items so only the error message remains; the progress bar and toolbar
        // button are left as they were.
        eventFeedAdapter.submitList(emptyList())
        binding.emptyState.isVisible = true
        binding.textEmpty.setText(R.string.error_loading_feed)
        binding.textTitle.setText(R.string.error_unknown_error)
        binding.btnCreatePost.isVisible = false
    }

    private fun showItems(items: List<EventFeedItem>, isUserAdmin: Boolean) {
        binding.emptyState.isVisible = false
        binding.btnToolbarCreatePost.isVisible = isUserAdmin
        eventFeedAdapter.submitList(items)
        // Deferred with post so the visible positions are read after the view has handled the
        // newly submitted list, not before it is laid out.
        binding.listEvents.post {
            prefetchVisibleItems()
        }
    }

    private fun showProgress() {
        binding.progressBar.isVisible = true
    }

    private fun hideProgress() {
        binding.progressBar.isVisible = false
    }

    private fun setupRecyclerView() {
        with(binding.listEvents) {
            adapter = eventFeedAdapter
            // Marks the visible range on every scroll callback, so the same ids can be sent many
            // times while the user scrolls.
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    prefetchVisibleItems()
                }
            })
        }
        // Each click launches an activity with its own request code, so its result reaches the
        // matching branch of onActivityResult.
        eventFeedAdapter.setListener(object : OnPostClickListener {
            override fun onEditClick(post: Post) {
                CreateEventActivity.startForEdit(
                    fragment = this@EventFeedFragment,
                    requestCode = EDIT_EVENT_REQUEST,
                    post = post,
                )
            }

            override fun onDeleteClick(post: Post) {
                DeleteEventActivity.start(
                    fragment = this@EventFeedFragment,
                    requestCode = DELETE_EVENT_REQUEST,
                    post = post
                )
            }

            override fun onPostClick(post: Post, isUserAuthor: Boolean) {
                ViewPostActivity.launch(
                    this@EventFeedFragment,
                    post,
                    isUserAuthor,
                    READ_EVENT_REQUEST
                )
            }

        })
    }

    @Suppress("DEPRECATION", "KotlinRedundantDiagnosticSuppress")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every branch acts only when the result carries a Post under "extra_post"; resultCode is
        // not examined.
        when (requestCode) {
            CREATE_EVENT_REQUEST -> {
                val newPost = data?.getParcelableExtra<Post>("extra_post")
                if (newPost != null) {
                    // currentList is read-only, so a copy is changed and resubmitted; for example,
                    // three items become four, with the new post at position 0 and isUserAuthor
                    // set to true.
                    val updated = eventFeedAdapter.currentList.toMutableList().apply {
                        add(0, EventFeedItem(newPost, true))
                    }
                    eventFeedAdapter.submitList(updated)
                    // The scroll waits 100 ms so the submitted list has been applied before
                    // jumping to the top.
                    binding.listEvents.postDelayed({
                        binding.listEvents.scrollToPosition(0)
                    }, 100)
                }
            }
            EDIT_EVENT_REQUEST -> {
                val updatedPost = data?.getParcelableExtra<Post>("extra_post")
                if (updatedPost != null) {
                    val current = eventFeedAdapter.currentList
                    // Matched by post id; if the post is no longer listed, nothing changes.
                    val index = current.indexOfFirst { it.post.id == updatedPost.id }
                    if (index >= 0) {
                        // The item is replaced at the same index so it keeps its place in the
                        // feed.
                        val mutable = current.toMutableList().apply {
                            removeAt(index)
                            add(index, EventFeedItem(updatedPost, true))
                        }
                        eventFeedAdapter.submitList(mutable)
                        eventFeedAdapter.notifyItemChanged(index)
                    }
                }
            }
            DELETE_EVENT_REQUEST -> {
                val deletedPost = data?.getParcelableExtra<Post>("extra_post")
                if (deletedPost != null) {
                    val current = eventFeedAdapter.currentList
                    val index = current.indexOfFirst { it.post.id == deletedPost.id }
                    if (index >= 0) {
                        val mutable = current.toMutableList().apply {
                            removeAt(index)
                        }
                        eventFeedAdapter.submitList(mutable)
                        eventFeedAdapter.notifyItemChanged(index)
                        // Once the adapter reports no items, the empty state is shown in its admin
                        // form.
                        if (eventFeedAdapter.itemCount == 0) {
                            showEmptyState(true)
                        }
                    }
                }
            }
            READ_EVENT_REQUEST -> {
                // A viewed post may come back deleted or edited; handle it as that result
                val isDeleted = data?.getBooleanExtra("extra_is_deleted", false) ?: false
                // Calls itself with the same data: when extra_is_deleted is true, the delete
                // branch removes the post by id; otherwise the edit branch replaces it in place.
                onActivityResult(
                    if(isDeleted) DELETE_EVENT_REQUEST else EDIT_EVENT_REQUEST,
                    resultCode,
                    data
                )
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }
}
