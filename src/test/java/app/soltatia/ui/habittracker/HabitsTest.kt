package app.soltatia.ui.habittracker

import app.network.RetrofitProvider
import app.soltatia.backend.BackendServer
import app.soltatia.data.remote.api.HabitTrackerApis
import app.soltatia.repository.HabitTrackerRepository
import app.soltatia.ui.habittracker.creatoreedithabit.CreateEditHabitState
import app.soltatia.ui.habittracker.creatoreedithabit.CreateEditHabitViewModel
import app.team.usecase.Device
import app.team.usecase.awaitValue
import com.squareup.moshi.Moshi
import datasource.HabitTrackerRemoteSource
import habitform.CreateEditHabitPref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import model.Result
import okhttp3.Interceptor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import usecase.CreateHabitUseCase
import usecase.DeleteHabitUseCase
import usecase.EditHabitUseCase
import usecase.HabitLoadUseCase
import usecase.HabitRecordUseCase
import usecase.HabitStreakUseCase
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneOffset

@RunWith(RobolectricTestRunner::class)
class HabitsTest {
    private val server = BackendServer().start()
    private val ann = Device(server, "ann")
    private val repo = HabitTrackerRepository(HabitTrackerRemoteSource(HabitTrackerApis.create(RetrofitProvider.createRetrofit(
        RetrofitProvider.createHttpClient(listOf(Interceptor { it.proceed(it.request().newBuilder().addHeader("Authorization", "Bearer ann").build()) })),
        Moshi.Builder().build(), server.url)), Dispatchers.IO))

    @After
    fun stop() {
        ann.close(); server.stop()
    }

    private fun form() = CreateEditHabitViewModel(CreateHabitUseCase(repo), EditHabitUseCase(repo), DeleteHabitUseCase(repo), HabitLoadUseCase(repo))
        .apply { setInitialPref(CreateEditHabitPref("", "")) }

    @Test
    fun loggingADayUpdatesTheWeekAndTheStreak() = runBlocking {
        (CreateHabitUseCase(repo)(CreateHabitUseCase.CreateHabitParams("Stretch", 1)) as Result.Success).value!!
        val tracker = HabitTrackerViewModel(HabitRecordUseCase(repo), HabitStreakUseCase(repo))
        tracker.loadWeek(LocalDateTime.now(ZoneOffset.UTC), retry = false)
        val item = (awaitValue(tracker.state) { it is State.WeekLoaded } as State.WeekLoaded).week.habits!!.single()
        assertEquals(0, item.data.weekInfo!!.totalFilledDays)

        val today = LocalDate.now(ZoneOffset.UTC).dayOfWeek.value
        tracker.logHabit(item, true, today)
        val updated = (awaitValue(tracker.state) { it is State.HabitUpdated } as State.HabitUpdated).item.data.weekInfo!!
        assertTrue(updated.days.single { it.day == today }.logged)
        assertEquals(1, updated.totalFilledDays)
        assertEquals(1, updated.analytics!!.currentStreak)
        assertEquals(true, awaitValue(tracker.logResults).isLogged)
    }

    @Test
    fun aHabitIsCreatedEditedAndDeletedAndANamelessOneIsRefused() {
        val form = form()
        awaitValue(form.state) { it is CreateEditHabitState.SuggestionsLoaded }
        form.createHabit("", 3)
        awaitValue(form.state) { it == CreateEditHabitState.ErrorState.EmptyFieldsError }

        form.createHabit("Read", 3)
        val created = (awaitValue(form.state) { it is CreateEditHabitState.HabitCreated } as CreateEditHabitState.HabitCreated).weekData
        form.habitId = created.id
        form.editHabit(created.id, "Read more", arrayOf(), 4)
        val edited = (awaitValue(form.state) { it is CreateEditHabitState.HabitUpdated } as CreateEditHabitState.HabitUpdated).weekData
        assertEquals("Read more" to 4, edited.name to edited.target)

        form.deleteHabit()
        awaitValue(form.state) { it is CreateEditHabitState.HabitDeleted }
        val week = runBlocking { HabitRecordUseCase(repo)(HabitRecordUseCase.Params(LocalDate.now().toString())) }
        assertEquals(emptyList<Any>(), (week as Result.Success).value)
    }
}
