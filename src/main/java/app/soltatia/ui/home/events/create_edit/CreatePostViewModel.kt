/*
 * Drives a create-or-edit post screen. Setters and team switches replace an immutable
 * CreatePostRequest held in a var, and most changes re-check whether submitting is allowed, with
 * an event the view observes. Teams come from the user-summary use case, keeping only those the
 * user administers; each switch starts on if the request already lists that team, so loadPost
 * should run before loadUserTeams for an edited post's teams to appear checked. Submitting
 * optionally uploads the chosen media, writes the selected teams into the request, then updates or
 * creates the post off the main thread and reports loading, success or error events.
 */
package app.soltatia.ui.home.events.create_edit

import android.content.Context
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.soltatia.domain.CreatePostRequest
import app.soltatia.domain.Post
import app.soltatia.extensions.launchWithHandler
import app.soltatia.managers.FirebaseImageStorage
import app.soltatia.ui.home.logworkout.ChallengeSwitchViewModel
import app.soltatia.usecases.mappers.Team
import app.soltatia.utils.EventLiveData
import app.soltatia.utils.toCreatePostRequest
import usecases.user.UserSummaryUseCase
import base.BaseViewModel
import logging.ErrorLogger
import app.soltatia.repository.ContentRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import model.Result

class CreatePostViewModel @Inject constructor(private val contentRepo: ContentRepository, private val getUserTeamsUseCase: UserSummaryUseCase) :
    BaseViewModel() {

    sealed class Event {
        object ShowLoading : Event()
        object HideLoading : Event()
        data class UpdateMediaUri(val uri: Uri) : Event()
        object ShowError : Event()
        data class UpdateSubmitButton(val isEnabled: Boolean) : Event()
        data class ShowAvailableTeams(val list: List<ChallengeSwitchViewModel>) : Event()
        data class ShowEditView(val postRequest: CreatePostRequest) : Event()
        data class OnSuccess(val post: Post, val wasEdit: Boolean) : Event()
    }

    private var mediaUri: Uri? = null
    private var postId: String? = null
    private var showAllTeams = true
    /**
     * Keys are the administered teams loaded so far; values are whether each team's switch is on.
     */
    private val teamSelections = hashMapOf<Team, Boolean>()
    private val mutableEvents = EventLiveData<Event>()
    val events: LiveData<Event> = mutableEvents

    private var request = CreatePostRequest()

    private fun listOfTeams(): List<String> {
        // While showAllTeams is true every loaded team counts whatever its switch says; teams
        // whose data.id is null are always dropped.
        return teamSelections.filter { it.value || showAllTeams }.keys.toList().mapNotNull { it.data.id }
    }

    /**
     * Enabled only for a trimmed title of at least two characters, a non-blank body and at least
     * one team; a title of " a " trims to length 1, so the button stays disabled.
     */
    fun updateSubmitButton() {
        val title = request.title?.trim()
        mutableEvents.emit(
            Event.UpdateSubmitButton(
                isEnabled = !((title?.length ?: 0) < 2 || request.body.isNullOrBlank()) && listOfTeams().isNotEmpty()
            )
        )
    }

    fun loadUserTeams() {
        viewModelScope.launchWithHandler {
            when (val result = getUserTeamsUseCase.execute(true)) {
                is Result.Success -> {
                    val allTeams = result.value ?: listOf()
                    allTeams.filter { it.isCurrentUserAdmin }.forEach {
                        teamSelections[it] = request.teams.contains(it.data.id)
                    }
                    val mappedTeams =
                        teamSelections.map { ChallengeSwitchViewModel(it.key.data.name, it.key, it.value) }
                            .sortedByDescending { it.isChecked }
                    mutableEvents.emit(
                        Event.ShowAvailableTeams(mappedTeams)
                    )
                    updateSubmitButton()
                }
                is Result.Failure -> ErrorLogger.log(result.exception)
            }
        }
    }

    fun onTeamSwitchChanged(challengeSwitchViewModel: ChallengeSwitchViewModel) {
        teamSelections[challengeSwitchViewModel.team] = challengeSwitchViewModel.isChecked
        updateSubmitButton()
    }

    fun loadPost(post: Post) {
        request = post.toCreatePostRequest()
        postId = post.id
        // Editing starts with only switched-on teams counting, not all loaded teams.
        setEditMode(false)
        mutableEvents.emit(Event.ShowEditView(request))
    }

    fun setEditMode(isEditMode: Boolean) {
        // True makes every loaded team count toward submission and the button check; false counts
        // only switched-on teams.
        showAllTeams = isEditMode
        updateSubmitButton()
    }

    fun onMediaSelected(uri: Uri) {
        mediaUri = uri
        mutableEvents.emit(Event.UpdateMediaUri(uri))
    }

    fun submitPost(context: Context) {
        mutableEvents.emit(Event.ShowLoading)
        viewModelScope.launch {
            runCatching {
                withContext(Dispatchers.IO) {
                    val uri = mediaUri
                    if (uri != null) {
                        // If the cache copy returns null, the media is skipped; if the upload
                        // gives no URL, mediaLink becomes null.
                        FirebaseImageStorage.copyToCacheFile(uri, context)?.let { file ->
                            request = request.copy(mediaLink = contentRepo.uploadPostMedia(file)?.body?.url)
                        }
                    }
                    // Teams are taken from the switches at submit time, replacing whatever
                    // loadPost put there.
                    request = request.copy(teams = listOfTeams())
                    // An existing post is updated; when there is none or the update yields nothing, a new one is created
                    postId?.let { contentRepo.updatePost(it, request) } ?: contentRepo.createPost(request)
                }
            }
                .onSuccess { post ->
                    mutableEvents.emit(Event.HideLoading)
                    // The post counts as an edit only when it was loaded with a non-blank id.
                    mutableEvents.emit(Event.OnSuccess(post, !postId.isNullOrBlank()))
                }
                .onFailure {
                    // Any exception from the copy, upload, update or create ends here, and the
                    // view gets HideLoading followed by ShowError.
                    it.printStackTrace()
                    mutableEvents.emit(Event.HideLoading)
                    mutableEvents.emit(Event.ShowError)
                }
        }
    }

    fun setPublic(sendNotification: Boolean) {
        // Only stores the notification flag; it has no effect on whether submitting is enabled.
        request = request.copy(sendNotification = sendNotification)
    }

    fun setTitle(title: String) {
        request = request.copy(title = title)
        updateSubmitButton()
    }

    fun setDescription(description: String) {
        request = request.copy(body = description)
        updateSubmitButton()
    }
}
