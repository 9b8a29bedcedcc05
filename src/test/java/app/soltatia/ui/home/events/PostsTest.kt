package app.soltatia.ui.home.events

import app.soltatia.backend.BackendServer
import app.soltatia.ui.home.events.create_edit.CreatePostViewModel
import app.soltatia.ui.home.events.create_edit.CreatePostViewModel.Event
import app.soltatia.ui.home.events.delete.DeletePostViewModel
import app.soltatia.ui.home.events.delete.DeletePostViewModel.DeleteEvent
import app.soltatia.ui.home.events.feed.EventFeedViewModel
import app.soltatia.ui.home.events.feed.EventFeedViewModel.FeedUiState
import app.soltatia.utils.CrashReporter
import app.team.usecase.CreateTeamUseCase
import app.team.usecase.Device
import app.team.usecase.awaitValue
import app.team.usecase.settings
import kotlinx.coroutines.runBlocking
import model.Result
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import usecases.user.CurrentUserUseCase
import usecases.user.UserStatusUseCase
import usecases.user.UserSummaryUseCase

@RunWith(RobolectricTestRunner::class)
class PostsTest {
    private val server = BackendServer().start()
    private val alice = Device(server, "alice")

    @After
    fun stop() {
        alice.close(); server.stop()
    }

    private fun feed() = EventFeedViewModel(alice.users, UserStatusUseCase(alice.users), CurrentUserUseCase(alice.users), alice.content, CrashReporter())

    private fun teamFeed(teamId: String) = feed().run {
        loadTeamFeed(teamId)
        (awaitValue(state) { it is FeedUiState.ShowItems || it is FeedUiState.ShowEmpty } as? FeedUiState.ShowItems)?.list?.map { it.post.title } ?: emptyList()
    }

    private fun submitted(form: CreatePostViewModel) = form.run {
        submitPost(RuntimeEnvironment.getApplication())
        awaitValue(events) { it is Event.OnSuccess } as Event.OnSuccess
    }

    @Test
    fun aPostIsCreatedForATeamShownEditedAndDeleted() = runBlocking {
        val team = (CreateTeamUseCase(alice.users, alice.teams).createTeam(CreateTeamUseCase.CreateTeamParam("Hill", settings())) as Result.Success).value!!
        alice.refreshTeams.run()
        val form = CreatePostViewModel(alice.content, UserSummaryUseCase(alice.users))
        val seen = mutableListOf<Event>().also { list -> form.events.observeForever { list += it } }
        form.loadUserTeams()
        awaitValue(form.events) { seen.any { it is Event.ShowAvailableTeams } }
        // An empty post is refused: the button stays off.
        form.updateSubmitButton()
        assertEquals(Event.UpdateSubmitButton(false), awaitValue(form.events))

        form.setTitle("Hill walk")
        form.setDescription("Saturday at nine")
        assertEquals(Event.UpdateSubmitButton(true), awaitValue(form.events))
        val created = submitted(form)
        assertEquals(false, created.wasEdit)
        assertEquals(listOf("Hill walk"), teamFeed(team.data.id))

        val edit = CreatePostViewModel(alice.content, UserSummaryUseCase(alice.users)).apply {
            loadPost(created.post)
            loadUserTeams()
            awaitValue(events) { it == Event.UpdateSubmitButton(true) }
            setTitle("Hill run")
        }
        assertEquals(true, submitted(edit).wasEdit)
        assertEquals(listOf("Hill run"), teamFeed(team.data.id))

        val delete = DeletePostViewModel(alice.content).apply { setPost(created.post) }
        delete.deletePost()
        awaitValue(delete.state) { it is DeleteEvent.OnDeleteAllSuccess }
        assertEquals(emptyList<String>(), teamFeed(team.data.id))
    }
}
