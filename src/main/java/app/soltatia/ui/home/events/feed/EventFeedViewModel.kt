package app.soltatia.ui.home.events.feed

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.soltatia.domain.Post
import app.soltatia.extensions.getSuccessOrNull
import app.soltatia.extensions.launchWithHandler
import app.soltatia.extensions.retryWithBackoff
import app.soltatia.utils.CrashReporter
import app.soltatia.utils.EventLiveData
import base.BaseViewModel
import entity.toUser
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.soltatia.repository.ContentRepository
import app.soltatia.repository.UserRepository
import usecases.user.CurrentUserUseCase
import usecases.user.UserStatusUseCase

class EventFeedViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val getUserUseCase: UserStatusUseCase,
    private val getRemoteUserUseCase: CurrentUserUseCase,
    private val contentRepository: ContentRepository,
    private val crashManager: CrashReporter,
) : BaseViewModel() {
    sealed class FeedUiState {
        object Idle : FeedUiState()
        object Loaded : FeedUiState()
        object Error : FeedUiState()
        data class ShowEmpty(val isUserAdmin: Boolean) : FeedUiState()
        data class ShowItems(val list: List<EventFeedItem>, val isUserAdmin: Boolean) :
            FeedUiState()
    }

    private var loadJob: Job? = null

    private var currentUserId: String? = null
    private var markedIds = HashSet<String>()
    private val postsById = HashMap<String, Post>()
    private val mutableState = EventLiveData<FeedUiState>()
    val state: LiveData<FeedUiState> = mutableState

    private fun markPostAsRead(posts: List<Post>) {
        viewModelScope.launchWithHandler {
            runCatching {
                retryWithBackoff {
                    // Marking as read is done by passing the post ids to markFeedRead, with retries
                    // wrapped in runCatching so a final failure reaches onFailure instead of the
                    // handler.
                    contentRepository.markFeedRead(posts.map { it.id })
                }
            }.onSuccess {
                Log.d(javaClass.simpleName, "Post ${posts.joinToString(", ") { it.id }} marked as read")
            }.onFailure { error ->
                // Roll back the locally applied read mark
                currentUserId?.let { id ->
                    posts.forEach { post ->
                        postsById[post.id] =
                            post.copy(readBy = post.readBy.filter { readBy -> readBy != id })
                    }
                }
                // Runs after the rollback, so the cached posts drop the user's id even when
                // reporting the error fails.
                crashManager.logException(error)
            }
        }
    }

    fun markIdsAsRead(ids: List<String>) {
        markedIds.addAll(ids)
        kotlin.runCatching { loadJob?.cancel() }.onFailure { it.printStackTrace() }
        // Each call cancels the previous pending job; the pending job reads every id collected
        // in markedIds, so ids from earlier calls within 500 ms are still checked.
        loadJob = viewModelScope.launch {
            // Debounce so that ids arriving in quick succession are handled together
            delay(500)
            currentUserId?.let { id ->
                val posts = markedIds.toList().mapNotNull { postId -> postsById[postId] }
                    .filterNot { post ->
                        val cached = post.readBy.contains(id)
                        // Adds the user's id to the cached copy before the read check returns, so
                        // a repeat call within the debounce window treats the post as already read
                        // and skips it.
                        postsById[post.id] = post.copy(readBy = post.readBy + listOf(id))
                        cached
                    }
                if (posts.isNotEmpty()) {
                    // markedIds is cleared only when at least one post still needs marking. If
                    // every post was already read, the set keeps growing.
                    markedIds.clear()
                    markPostAsRead(posts)
                }
            }
        }
    }

    fun loadTeamFeed(teamName: String? = null) {
        viewModelScope.launchWithHandler {
            // Falls back to the user feed when no team is given or nothing was found for it
            val posts = runCatching {
                teamName?.let { contentRepository.getTeamPosts(teamName) }
                    ?: contentRepository.getUserFeed()
            }
            posts.onSuccess { fetchedPosts ->
                mutableState.emit(FeedUiState.Loaded)
                // The user id is resolved once and then reused. The local user is tried first and
                // the remote lookup only runs when it returns null.
                if (currentUserId == null) {
                    val userId =
                        getUserUseCase.run()?.toUser() ?: getRemoteUserUseCase.run().getSuccessOrNull()
                    currentUserId = userId?.uid
                }
                val teams = userRepository.getAllTeams()
                val team = teams.find { team -> team.id == teamName }
                // The user counts as admin only when a known user id matches the team's admin.
                val isUserAdmin = currentUserId != null && currentUserId == team?.admin
                // The cache is rebuilt from this fetch only, so ids from an earlier feed no longer
                // resolve in markIdsAsRead.
                postsById.clear()
                fetchedPosts.takeIf { it.isEmpty() }?.also { mutableState.emit(FeedUiState.ShowEmpty(isUserAdmin)) }
                    ?: mutableState.emit(
                    FeedUiState.ShowItems(
                        fetchedPosts.map { post ->
                            val item = EventFeedItem(post, currentUserId == post.author)
                            postsById[post.id] = post
                            item
                        }, isUserAdmin
                    )
                )
            }.onFailure {
                it.printStackTrace()
                // Loaded is emitted before Error so observers see a state change even if Error
                // was the last event.
                mutableState.emit(FeedUiState.Loaded)
                mutableState.emit(FeedUiState.Error)
            }
        }
    }
}
