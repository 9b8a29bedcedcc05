/*
 * Checks the Room-backed local sources against an in-memory SoltaTiaDB under Robolectric. A team
 * with nested users, a challenge and its settings must come back equal after saving, and the user
 * must survive the trip through its entity. deleteAll must then leave no teams and no user. A
 * second test runs the chat wallpaper store through ChatRepository.
 */
package app.localdata

import androidx.room.Room
import app.soltatia.data.local.SoltaTiaDB
import app.soltatia.domain.Activity
import app.soltatia.domain.Challenge
import app.soltatia.domain.ChallengeSettings
import app.soltatia.domain.TeamResponse
import app.soltatia.domain.TruncatedUser
import app.soltatia.domain.User
import app.soltatia.repository.ChatRepository
import entity.toUser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Robolectric provides the Application context that Room needs on the JVM.
 */
@RunWith(RobolectricTestRunner::class)
class RoomLocalSourcesTest {
    // Built as DatabaseModule builds it, in memory: Room finds SoltaTiaDB_Impl and its DaoImpls.
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), SoltaTiaDB::class.java).build()

    @After
    fun close() = db.close()

    @Test
    fun teamsAndUserAreStoredReadBackAndClearedOnLogout() = runBlocking {
        // Room queries run on Dispatchers.IO, while runBlocking keeps the test waiting until they
        // finish.
        val source = UserLocalSourceImpl(db, Dispatchers.IO)
        val ann = TruncatedUser(uid = "u1", firstName = "Ann", lastName = "Lee", name = "Ann Lee", imageURL = "a.png")
        val bo = TruncatedUser(uid = "u2", firstName = "Bo", lastName = "Ray", name = "Bo Ray", imageURL = "b.png")
        val run = Activity(activityType = "run", startDate = "2024-01-02T08:00:00Z", endDate = "2024-01-02T09:00:00Z",
            energy = 320.0, user = "u2", teamId = "t1")
        val team = TeamResponse(
            id = "t1", name = "Climbers", admin = "u1", adminDetails = ann, members = listOf("u1", "u2"),
            memberDetails = listOf(ann, bo), challenges = listOf("c1"), code = "JOIN42", creationDate = "2024-01-01",
            mostRecentChallenge = Challenge(id = "c1", target = 5000.0, activities = listOf("a1"), activityDetails = listOf(run)),
            challengeSettings = ChallengeSettings(durationInDays = 30, startDate = "2024-01-01T00:00:00", isInfiniteChallenge = false,
                target = 5000.0, showAllTimeHigh = true, autoStartChallenge = false, isFundraiserEvent = false, fundraiserType = "NONE"),
        )
        // saveTeams reports success as a Boolean, which is asserted here.
        assertTrue(source.saveTeams(listOf(team)))

        val stored = source.getAllTeams().single()
        assertEquals(listOf("u1", "u2"), stored.members)
        assertEquals("JOIN42", stored.code)
        assertEquals(ann, stored.adminDetails)
        // Member details are compared as a set of uids, so their stored order is not checked.
        assertEquals(setOf("u1", "u2"), stored.memberDetails!!.map { it.uid }.toSet())
        assertEquals(listOf("a1"), stored.mostRecentChallenge!!.activities)
        // The whole Activity is compared, so every one of its fields must survive storage.
        assertEquals(listOf(run), stored.mostRecentChallenge!!.activityDetails)
        assertEquals(30, stored.challengeSettings!!.durationInDays)
        assertTrue(stored.challengeSettings!!.showAllTimeHigh)

        val user = User(uid = "u1", firstName = "Ann", email = "ann@example.org", firebaseMessageTokenList = listOf("tok"),
            optedTeamMembers = listOf("u2"), optedWorkoutMode = listOf("run"), activities = emptyList(), corporate = "corp1",
            isCorporate = true, onboardingVisited = true, weightInGrams = 61000.0)
        source.saveUser(user)
        // The stored entity is mapped back with toUser and compared whole, so lists, flags and the
        // weight must all round-trip.
        assertEquals(user, source.getUser()?.toUser())

        // After deleteAll, as on logout, both the team table and the user must be empty.
        source.deleteAll()
        assertTrue(source.getAllTeams().isEmpty())
        assertNull(source.getUser())
    }

    @Test
    fun chatWallpaperIsSavedLoadedAndCleared() = runBlocking {
        val chats = ChatRepository(RoomChatLocalSource(db, Dispatchers.IO))
        chats.saveChatWallpaper("channel-1", "file:///wallpaper.png")
        assertEquals("file:///wallpaper.png", chats.getChatWallpaper("channel-1"))
        // A channel that has never been saved gives null, not an empty string.
        assertNull(chats.getChatWallpaper("channel-2"))
        chats.deleteChatWallpaper("channel-1")
        // After deletion the channel reads as null again.
        assertNull(chats.getChatWallpaper("channel-1"))
    }
}
