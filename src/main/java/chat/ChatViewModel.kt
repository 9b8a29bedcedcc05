/*
 * Opens a chat group channel by URL and exposes the channel, upload status, wallpaper and workout
 * type titles through LiveData, and keeps a uid-keyed map of team users for lookups. openChannel
 * starts two jobs: the team lookup that fills the user map, and the channel fetch on IO followed
 * by a wallpaper load. uploadImage uploads the file, saves its URL through saveChatPhotoUseCase
 * and then sends a file message to whatever channel openChannel last posted. Work on the IO
 * dispatcher uses postValue rather than setting values directly.
 */
package chat

import android.content.Context
import android.net.Uri
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.soltatia.domain.TruncatedUser
import app.soltatia.extensions.launchWithHandler
import app.soltatia.managers.FirebaseStorageManager
import app.soltatia.usecases.mappers.Team
import app.soltatia.utils.ActivityMetsRepository
import base.BaseViewModel
import u3.FetchChatUseCase
import u3.ReadChatUseCase
import u3.UpdatePhotoUseCase
import com.sendbird.android.GroupChannel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import logging.ErrorLogger
import chat2.MessageActions
import model.Result
import app.push.SendBirdChatManager
import app.team.usecase.FetchTeamWithUserUseCase

class ChatViewModel @Inject constructor(
    private val firebaseStorageManager: FirebaseStorageManager,
    private val mmSendBirdClient: SendBirdChatManager,
    private val deleteChatInfoUseCase: FetchChatUseCase,
    private val getWallpaperUseCase: ReadChatUseCase,
    private val saveChatPhotoUseCase: UpdatePhotoUseCase,
    private val getTeamForIdUseCase: FetchTeamWithUserUseCase,
    private val exerciseActivityUtils: ActivityMetsRepository
) : BaseViewModel() {

    /**
     * Set only by openChannel; sendImageMessage reads its current value, which stays null until a
     * channel fetch succeeds.
     */
    private val _channel = MutableLiveData<GroupChannel>()
    val channel: LiveData<GroupChannel> get() = _channel

    /**
     * Carries FlagAction(true) when an upload starts, FileAction when the message is sent, and
     * TextAction with an error text for upload failures and channel fetch errors.
     */
    private val _uploadState = MutableLiveData<ChatViewState>()
    val uploadState: LiveData<ChatViewState> get() = _uploadState

    private val _wallpaper = MutableLiveData<String>()
    val wallpaper: LiveData<String> get() = _wallpaper

    /**
     * Filled only by populateUsers and never cleared, so opening a second channel adds to the
     * previous team's entries.
     */
    private val users: MutableMap<String, TruncatedUser> = mutableMapOf()

    private val _workoutTypes = MutableLiveData<List<String>?>()
    val workoutTypes: LiveData<List<String>?> get() = _workoutTypes

    init {
        loadWorkoutTypes()
    }

    private fun loadWorkoutTypes() {
        launchWithHandler(viewModelScope) {
            val workoutTypes = exerciseActivityUtils.loadActivityMets()
            // If loadActivityMets returns null, null is published rather than an empty list.
            val workoutTypesTitle = workoutTypes?.map { it.title }
            _workoutTypes.value = workoutTypesTitle
        }
    }

    // Called from a background coroutine, so state changes are posted.
    private suspend fun sendImageMessage(scope: CoroutineScope, result: Result.Success<*>) {
        // The uploaded image URL is the string form of the success value.
        val url: String = result.value.toString()
        ErrorLogger.logger.info("uploaded image url: $url")
        // Each async is awaited at once, so the photo save finishes before any message is sent.
        val saveResult = scope.async { saveChatPhotoUseCase.updatePhotoUrl(UpdatePhotoUseCase.Param(url)) }
        val finalResult = saveResult.await()
        // Any result other than Success ends the upload here with a TextAction, and no message is
        // sent.
        if (finalResult !is Result.Success) {
            _uploadState.postValue(ChatViewState.TextAction("Image upload failed"))
            return
        }
        // A null message from sendFileMessage is reported with the same failure text as a failed
        // save.
        val message = scope.async { MessageActions.sendFileMessage(_channel.value, url) }.await()
        message?.let {
            _uploadState.postValue(ChatViewState.FileAction(message))
        } ?: kotlin.run {
            _uploadState.postValue(ChatViewState.TextAction("Image upload failed"))
        }
    }

    private suspend fun loadWallpaper(url: String) {
        // A null wallpaper from fetchChat is stored as null.
        val wallpaper: String? = getWallpaperUseCase.fetchChat(url)
        Log.d("TEST", "Wallpaper: $wallpaper")
        _wallpaper.value = wallpaper
    }

    /**
     * Members are added first and the admin last, so when a uid appears in both, the admin entry
     * wins.
     */
    private fun populateUsers(team: Team) {
        // Null member or admin details are skipped, leaving the map unchanged for that part.
        team.data.memberDetails?.forEach {
            users[it.uid] = it
        }
        team.data.adminDetails?.let {
            users[it.uid] = it
        }
    }

    private fun loadTeamForChannel(channelUrl: String) {
        viewModelScope.launchWithHandler(Dispatchers.IO) {
            // A Success with a null team, or any Result other than Success or Failure, leaves
            // users as it was.
            when (val teamResult = getTeamForIdUseCase.fetchTeamWithUser(FetchTeamWithUserUseCase.TeamIdParams(channelUrl))) {
                is Result.Success -> teamResult.value?.let { team ->
                    populateUsers(team)
                }

                is Result.Failure -> ErrorLogger.logger.recordException(teamResult.exception)
                else -> {}
            }
        }
    }

    fun getUserById(userId: String): TruncatedUser? {
        // Returns null for an unknown uid and for every uid until the team lookup has finished.
        return users[userId]
    }

    fun openChannel(channelUrl: String) {
        loadTeamForChannel(channelUrl)
        launchWithHandler(viewModelScope) {
            withContext(Dispatchers.IO) {
                // The adapter is set up again on every openChannel call, before the channel fetch.
                mmSendBirdClient.setupUIKitAdapter()
                // Catching here lets loadWallpaper still run after a failed fetch; a throwable
                // without a message gives an empty text.
                try {
                    val channel = mmSendBirdClient.getChannel(channelUrl)
                    _channel.postValue(channel)
                } catch (throwable: Throwable) {
                    throwable.printStackTrace()
                    _uploadState.postValue(ChatViewState.TextAction(throwable.message ?: ""))
                }
            }
            // Runs only after the IO block has returned, so the wallpaper load follows the channel
            // fetch attempt.
            loadWallpaper(channelUrl)
        }
    }

    fun uploadImage(uri: Uri?, groupChannel: GroupChannel, context: Context) {
        viewModelScope.launchWithHandler(Dispatchers.IO) {
            // Posted before the null check, so a null uri leaves this flag as the last state with
            // nothing further posted.
            _uploadState.postValue(ChatViewState.FlagAction(true))
            uri?.let {
                when (val result = firebaseStorageManager.uploadImage(uri, context)) {
                    is Result.Success -> {
                        // Passing this coroutine's scope makes the save and send jobs children of
                        // this upload job.
                        sendImageMessage(this, result)
                    }

                    is Result.Failure -> {
                        ErrorLogger.logger.recordError(result.exception, result.message)
                        _uploadState.postValue(ChatViewState.TextAction(result.message))
                    }
                }
            }
        }
    }

    fun deleteChatInfo(channelUrl: String) {
        launchWithHandler(viewModelScope) {
            deleteChatInfoUseCase.fetchChat(channelUrl)
            // The wallpaper is reloaded after fetchChat so the LiveData holds the value read after
            // that call.
            loadWallpaper(channelUrl)
        }
    }
}
