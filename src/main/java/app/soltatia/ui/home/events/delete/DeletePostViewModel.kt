/*
 * Runs a delete screen for one post. setPost must be called first: it stores the post and shows
 * its teams as challenges. deletePost removes the whole post through the repository.
 * deleteChallenge drops one team and saves the edited post, or asks for confirmation when only one
 * team is left. Each outcome reaches observers as a DeleteEvent on state, and every remote call is
 * wrapped by Loading and then Idle.
 */
package app.soltatia.ui.home.events.delete

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.soltatia.domain.ChallengeMetaData
import app.soltatia.domain.Post
import app.soltatia.utils.EventLiveData
import app.soltatia.utils.toCreatePostRequest
import base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.soltatia.repository.ContentRepository

class DeletePostViewModel @Inject constructor(
    private val contentRepo: ContentRepository
) : BaseViewModel() {

    /**
     * Every other method reads this, so calling any of them before setPost throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var post: Post

    private val mutableState = EventLiveData<DeleteEvent>()
    val state: LiveData<DeleteEvent> = mutableState

    fun setPost(post: Post) {
        this.post = post
        publishChallenges()
    }

    private fun publishChallenges() {
        val list = post.teams.map {
            // Each team becomes one entry, with its id passed in both the first and fourth
            // positions and false in the second.
            ChallengeMetaData(it.id, false, it.name, it.id)
        }
        // Uses value rather than postValue, so this must run on the main thread, as it does from
        // setPost and from the onSuccess block at the end of deleteChallenge.
        mutableState.value = DeleteEvent.ShowChallenges(list)
    }

    fun deletePost() {
        mutableState.postValue(DeleteEvent.Loading)
        viewModelScope.launch {
            runCatching {
                withContext(Dispatchers.IO) {
                    contentRepo.deletePost(post.id)
                }
            }.onSuccess {
                mutableState.postValue(DeleteEvent.Idle)
                mutableState.postValue(DeleteEvent.OnDeleteAllSuccess(post))
            }.onFailure { t ->
                t.printStackTrace()
                mutableState.postValue(DeleteEvent.Idle)
                mutableState.postValue(DeleteEvent.DeleteFailed)
            }
        }
    }

    fun deleteChallenge(teamId: String) {
        // With two teams, one is removed and the post is updated; with one team, the user is asked
        // to delete the whole post instead.
        if (post.teams.size > 1) {
            mutableState.postValue(DeleteEvent.Loading)
            viewModelScope.launch {
                runCatching {
                    // The team is removed from the stored post's own list before updatePost runs,
                    // so the removal stays in post even if the update fails.
                    withContext(Dispatchers.IO) {
                        (post.teams as MutableList).removeIf { it.id == teamId }
                        contentRepo.updatePost(post.id, post.toCreatePostRequest())
                    }
                }.onSuccess {
                    mutableState.postValue(DeleteEvent.Idle)
                    // Republishes the shortened team list.
                    publishChallenges()
                }.onFailure { t ->
                    t.printStackTrace()
                    mutableState.postValue(DeleteEvent.Idle)
                    mutableState.postValue(DeleteEvent.DeleteFailed)
                }
            }
        } else {
            showConfirmDelete()
        }
    }

    fun showConfirmDelete() {
        mutableState.value = DeleteEvent.ConfirmDelete
    }

    sealed class DeleteEvent {
        object Idle : DeleteEvent()
        object Loading : DeleteEvent()
        object DeleteFailed : DeleteEvent()
        object ConfirmDelete : DeleteEvent()

        data class ShowChallenges(val list: List<ChallengeMetaData>) : DeleteEvent()
        data class OnDeleteAllSuccess(val post: Post) : DeleteEvent()
    }

}
