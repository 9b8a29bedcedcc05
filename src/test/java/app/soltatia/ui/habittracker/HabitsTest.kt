/*
 * Tests habits through the habit form activity and the habits tab fragment against a local
 * BackendServer. signIn registers Ann on the backend by a direct POST before any screen calls it.
 * The form is driven through intent extras, and each saved or deleted habit is read back from the
 * activity's result intent as WeekData or an id. The second test hosts the habits fragment in a
 * bare AppCompatActivity and checks that logging today's box gives a streak of one.
 */
package app.soltatia.ui.habittracker

import app.team.usecase.backendPort
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.soltatia.R
import app.soltatia.backend.BackendServer
import app.soltatia.domain.WeekData
import app.soltatia.ui.habittracker.creatoreedithabit.CreateOrEditHabitActivity
import app.soltatia.widgets.TopTextCheckBox
import app.soltatia.widgets.textviews.IconEditText
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import java.time.LocalDate

/** Habits through the habits tab and the habit form, as the app's graph builds them. */
@RunWith(RobolectricTestRunner::class)
class HabitsTest {
    /**
     * Each test instance starts its own server on the shared class-wide port, and stop shuts it
     * down.
     */
    private val server = BackendServer().start(port)
    private val context = RuntimeEnvironment.getApplication()

    @After
    fun stop() {
        FirebaseAuth.getInstance().signOut()
        server.stop()
    }

    /** Ann signs in; the backend knows her from her first sign-in. */
    private fun signIn() {
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("ann", null))
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        // The POST carries a bearer header built from the uid. Its response is closed unread,
        // which releases the connection.
        val request = Request.Builder().url(server.url + "user").header("Authorization", "Bearer stand-in-id-token.$uid")
            .post("""{"uid":"$uid","firstName":"Ann"}""".toRequestBody("application/json".toMediaType())).build()
        OkHttpClient().newCall(request).execute().close()
    }

    private fun <T : Any> await(read: () -> T?): T {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("timed out")
    }

    /**
     * Lazy pre-order walk: the root first, then each child's subtree in order.
     */
    private fun views(root: View): Sequence<View> = sequence {
        yield(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) yieldAll(views(root.getChildAt(i)))
    }

    /**
     * Extras are put by runtime type. Values of any other type, null included, are skipped, and
     * array elements are cast to String.
     */
    private fun form(vararg extras: Pair<String, Any?>): ActivityController<CreateOrEditHabitActivity> {
        val intent = Intent(context, CreateOrEditHabitActivity::class.java)
        extras.forEach { (key, value) -> when (value) { is String -> intent.putExtra(key, value); is Int -> intent.putExtra(key, value); is Boolean -> intent.putExtra(key, value); is Array<*> -> intent.putExtra(key, value.map { it as String }.toTypedArray()) } }
        return Robolectric.buildActivity(CreateOrEditHabitActivity::class.java, intent).setup()
    }

    /** Types the name and target into the form and saves; the result is the saved habit. */
    private fun save(screen: Activity, name: String, target: Int): WeekData? {
        screen.findViewById<IconEditText>(R.id.edit_habit_name).editText.setText(name)
        // The target is typed as the plural label the form lists. For example, target 3 gives the
        // weekly_target quantity string for 3.
        screen.findViewById<MaterialAutoCompleteTextView>(R.id.edit_weekly_target)
            .setText(context.resources.getQuantityString(R.plurals.weekly_target, target, target))
        // One second of looper time lets work posted after the text changes run before the click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        screen.findViewById<View>(R.id.button_action).performClick()
        // The poll yields the saved WeekData, false once the error dialog shows, or null to keep
        // waiting. The cast then turns false into null, so a refused save returns null without
        // timing out.
        return await { shadowOf(screen).resultIntent?.getParcelableExtra<WeekData>("EXTRA_WEEK_DATA") ?: (if (errorShown(screen)) false else null) }
            .let { it as? WeekData }
    }

    /**
     * True when any DialogFragment's view tree holds a TextView with the empty-fields error text.
     */
    private fun errorShown(screen: Activity) = (screen as CreateOrEditHabitActivity).supportFragmentManager.fragments
        .filterIsInstance<DialogFragment>().any { dialog ->
            dialog.view?.let { v -> views(v).any { it is TextView && it.text == context.getString(R.string.error_empty_fields) } } == true
        }

    @Test
    fun habitsAreCreatedFromASuggestionAndByHandEditedAndDeletedAndANamelessOneIsRefused() {
        signIn()

        // From a suggestion: the first suggestion of the first category creates the habit at once.
        val suggested = form().get()
        val list = suggested.findViewById<RecyclerView>(R.id.suggestionsList)
        // The outer list's item at position 1 is itself a RecyclerView, and its first holder is
        // the suggestion row that gets added.
        val row = await { (list.findViewHolderForAdapterPosition(1)?.itemView as? RecyclerView)?.findViewHolderForAdapterPosition(0) }
        row.itemView.findViewById<View>(R.id.btnAdd).performClick()
        // This habit is kept for the delete step at the end.
        val fromSuggestion = await { shadowOf(suggested).resultIntent?.getParcelableExtra<WeekData>("EXTRA_WEEK_DATA") }

        // By hand, a name alone is a change that can be saved, the target left as it is.
        val nameOnly = form().get()
        // Tab 1 switches the form to entry by hand.
        nameOnly.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        nameOnly.findViewById<IconEditText>(R.id.edit_habit_name).editText.setText("Walk")
        shadowOf(Looper.getMainLooper()).idle()
        // Only the name has been set, yet the save button is already enabled.
        assertTrue(nameOnly.findViewById<View>(R.id.button_action).isEnabled)

        // By hand, after a nameless try is refused.
        val byHand = form().get()
        byHand.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        // An empty name with target 3 must produce the error and no result.
        assertEquals(null, save(byHand, "", 3))
        (byHand as CreateOrEditHabitActivity).supportFragmentManager.fragments.filterIsInstance<DialogFragment>().forEach { it.dismiss() }; shadowOf(Looper.getMainLooper()).idle()
        // The error dialogs are dismissed first, so the next save is read cleanly on the same
        // screen.
        val read = save(byHand, "Read", 3)!!
        assertEquals("Read" to 3, read.name to read.target)

        // Edit, then delete after confirming.
        val edit = form("EXTRA_IS_EDIT_HABIT" to true, "EXTRA_HABIT_ID" to read.id, "EXTRA_HABIT_NAME" to "Read", "EXTRA_WEEKLY_TARGET" to 3, "EXTRA_AVAILABLE_HABIT_NAMES" to arrayOf("read")).get()
        val edited = save(edit, "Read more", 4)!!
        assertEquals("Read more" to 4, edited.name to edited.target)
        // Deleting needs only the id and name, and the confirmation dialog must be accepted.
        val delete = form("EXTRA_IS_EDIT_HABIT" to true, "EXTRA_HABIT_ID" to fromSuggestion.id, "EXTRA_HABIT_NAME" to fromSuggestion.name).get()
        delete.findViewById<View>(R.id.deleteBtn).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The deleted habit's id comes back in the result.
        assertEquals(fromSuggestion.id, await { shadowOf(delete).resultIntent?.getStringExtra("EXTRA_HABIT_ID") })
        assertEquals(Activity.RESULT_OK, shadowOf(delete).resultCode)
    }

    @Test
    fun loggingTodayInTheHabitsTabShowsTheStreak() {
        signIn()
        save(form().get(), "Stretch", 1)!!

        // Home's habits tab (nav_habits), in a plain host while home's other tabs are out of the build.
        val home = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // commitNow attaches the fragment synchronously, so its views exist before the polling
        // starts.
        home.supportFragmentManager.beginTransaction().add(android.R.id.content, HabitTrackerFragment()).commitNow()
        // Ordered Monday to Sunday. DayOfWeek.value runs from 1 for Monday to 7, so value - 1 is
        // the index: Wednesday, 3, gives wedsCheckbox.
        val dayBoxes = listOf(R.id.monCheckbox, R.id.tuesCheckbox, R.id.wedsCheckbox, R.id.thursdayCheckbox,
            R.id.fridayCheckbox, R.id.saturdayCheckbox, R.id.sundayCheckbox)
        val today = await { home.findViewById<TopTextCheckBox>(dayBoxes[LocalDate.now().dayOfWeek.value - 1]) }
        assertEquals("Stretch", home.findViewById<TextView>(com.appsflyer.R.id.title).text.toString())
        // The click goes to the first CompoundButton inside today's box.
        views(today).filterIsInstance<android.widget.CompoundButton>().first().performClick()

        val streak = await { home.findViewById<TextView>(R.id.streak).text.toString().takeIf { it == "1" } }
        assertEquals("1", streak)
        // The box is looked up again after the update instead of reusing the earlier reference.
        val todayNow = home.findViewById<TopTextCheckBox>(dayBoxes[LocalDate.now().dayOfWeek.value - 1])
        assertTrue(views(todayNow).filterIsInstance<android.widget.CompoundButton>().first().isChecked)
    }

    /**
     * The port is class-wide, so every instance's server binds the same one.
     */
    companion object {
        /** The backend's port, set before Robolectric boots the app (whose ApiModule reads soltatia.apiBaseUrl). */
        private val port = backendPort

        /** Sets the port when this class is first run, before Robolectric boots the app for its first test. */
        @JvmStatic @BeforeClass
        fun choosePort() = Unit
    }
}
