/*
 * Drives the edit-profile screen against a local backend started for each test, signed in through
 * FirebaseAuth, whose ID token is both the backend user id and the bearer token. The one test runs
 * in order: a gender pick, a save refused for a bad email, a photo brought back through the picker
 * sheet, picker activity and gallery, a save that shows the email panel, the emailed link
 * verifying the address, and a rotation with the height picker open. backendUser reads what the
 * backend stored after each step.
 */
package app.soltatia.ui.profile

import app.team.usecase.await
import app.team.usecase.backendPort
import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.ComponentName
import android.content.IntentFilter
import android.net.Uri
import android.graphics.Color
import android.os.Looper
import androidx.core.graphics.ColorUtils
import androidx.appcompat.app.AlertDialog
import app.soltatia.R
import app.soltatia.backend.BackendServer
import app.soltatia.imagepicker.ImagePickerActivity
import app.soltatia.ui.profile.editprofile.EditProfileActivity
import app.soltatia.ui.profile.editprofile.EditProfileFragment
import app.soltatia.widgets.HeightPickerDialogFragment
import app.team.usecase.Device
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import org.json.JSONObject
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import java.io.ByteArrayOutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/** The edit profile screen picks a gender by its word, refuses an invalid email, takes a gallery photo and a new email, and the link verifies it. */
@RunWith(RobolectricTestRunner::class)
class EditProfileTest {
    /**
     * Started on the companion's port, which must already be set when the app boots; stopped again
     * in stop().
     */
    private val server = BackendServer().start(port)
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Set by the test from the Firebase token; backendUser throws while it is still unset.
     */
    private lateinit var uid: String

    @After
    fun stop() {
        FirebaseAuth.getInstance().signOut()
        server.stop()
    }

    /**
     * Fetches the server's user resource with the uid as bearer token and returns its data object,
     * so asserts see what the save actually stored.
     */
    private fun backendUser(): JSONObject {
        val connection = URL("${server.url}user").openConnection() as HttpURLConnection
        connection.setRequestProperty("Authorization", "Bearer $uid")
        return JSONObject(connection.inputStream.reader().readText()).getJSONObject("data")
    }

    @Test
    fun anInvalidEmailIsRefusedThenAPickedPhotoAndANewEmailAreSavedAndTheLinkVerifiesIt() {
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("alice", null))
        // The token string is the uid; a token reading alice would be shown as first name Alice,
        // which the wait below expects.
        uid = FirebaseAuth.getInstance().currentUser!!.getIdToken(false).result.token!!
        Device(server, uid).close()
        val controller = Robolectric.buildActivity(EditProfileActivity::class.java).setup()
        val activity = controller.get()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<EditProfileFragment>().single()
        val binding = fragment.binding
        // Waits for the profile loaded from the backend, so later edits are not overwritten by the
        // load.
        await { binding.bioInput.editText.text.toString() == uid.replaceFirstChar { it.uppercase() } }

        // The gender is picked by its word.
        binding.usernameInput.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The cast throws if the latest dialog is not an AlertDialog.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val genders = dialog.listView
        assertEquals(listOf("Male", "Female", "Prefer not to say"), (0 until genders.count).map { genders.adapter.getItem(it) })
        // Position 1 is Female in the list asserted just above.
        genders.performItemClick(null, 1, 1)
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Female", binding.usernameInput.editText.text.toString())

        binding.phoneInput.editText.setText("Smith")
        binding.emailInput.editText.setText("not-an-email")
        binding.buttonSave.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(context.getString(R.string.email_error), binding.emailInput.editText.error?.toString())
        // Smith was typed but manualLastName is still null, so the refused save sent nothing.
        assertTrue(backendUser().isNull("manualLastName"))
        assertTrue(!binding.avatarSection.root.isShown)

        // The photo through the picker's sheet, the picker activity and the gallery.
        binding.userProfilePicture.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        activity.supportFragmentManager.fragments.first { it is imagepicker.ImagePickerBottomSheet }.requireView()
            .findViewById<android.view.View>(R.id.gallery).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // This intent both builds the picker activity and routes the picker's result back to the
        // screen.
        val pickerIntent = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(ImagePickerActivity::class.java.name, pickerIntent.component?.className)
        // With both media permissions granted, the picker should request none, as the assert after
        // it checks.
        shadowOf(context).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        // Registers a chooser activity for ACTION_CHOOSER so the picker's gallery chooser resolves
        // in Robolectric's package manager.
        val chooser = ComponentName("android", "android.Chooser")
        shadowOf(context.packageManager).addActivityIfNotPresent(chooser)
        shadowOf(context.packageManager).addIntentFilterForActivity(chooser,
            IntentFilter(Intent.ACTION_CHOOSER).apply { addCategory(Intent.CATEGORY_DEFAULT) })
        val picker = Robolectric.buildActivity(ImagePickerActivity::class.java, pickerIntent).setup().get()
        assertEquals(null, shadowOf(picker).lastRequestedPermission)
        val galleryRequest = shadowOf(picker).nextStartedActivityForResult
        // An 8x8 PNG stands behind the gallery URI, so the picked photo can be read and decoded.
        val photo = Uri.parse("content://gallery.app/images/1")
        val png = ByteArrayOutputStream().also {
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888)
                .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()
        shadowOf(context.contentResolver).registerInputStream(photo, png.inputStream())
        // The gallery answer finishes the picker with RESULT_OK; its result intent is then handed
        // to the edit screen as the picker's reply.
        shadowOf(picker).receiveResult(galleryRequest.intent, Activity.RESULT_OK, Intent().setData(photo))
        assertTrue(picker.isFinishing)
        val picked = shadowOf(picker).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        shadowOf(activity).receiveResult(pickerIntent, Activity.RESULT_OK, picked)

        binding.emailInput.editText.setText("alice@work.example")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        binding.buttonSave.performClick()
        // With a valid email the save succeeds and the verification panel appears.
        await { binding.avatarSection.root.isShown }
        // The panel's title and address read on its white.
        listOf(R.id.emailVerificationTitle, R.id.emailVerificationSubtitle).forEach {
            val color = binding.avatarSection.root.findViewById<android.widget.TextView>(it).currentTextColor
            // Each text color is first composited over white, so a translucent color counts as
            // seen; the contrast ratio must exceed 4.5, the WCAG AA level for normal text.
            assertTrue(ColorUtils.calculateContrast(ColorUtils.compositeColors(color, Color.WHITE), Color.WHITE) > 4.5)
        }
        val saved = backendUser()
        // The whole saved JSON is the failure message.
        assertEquals(saved.toString(), "Smith", saved.optString("manualLastName"))
        // Named by the names she gave, first and last joined.
        assertEquals(uid.replaceFirstChar { it.uppercase() } + " Smith", saved.getString("name"))
        assertEquals("alice@work.example", saved.getString("manualEmail"))
        assertEquals("Female", saved.getString("gender"))
        // The picked photo is stored under a file: URL.
        assertTrue(saved.getString("manualPhotoUrl").startsWith("file:"))
        assertEquals(false, saved.getBoolean("isEmailVerified"))

        // Takes the link from the last FirebaseAuth log line, after its first ": "; a line "link:
        // X" yields X.
        val link = ShadowLog.getLogsForTag("FirebaseAuth").last().msg.substringAfter(": ")
        fragment.handleIntent(Intent().setData(Uri.parse(link)))
        // Handling the link verifies the email and finishes the screen.
        await { activity.isFinishing }
        assertEquals(true, backendUser().getBoolean("isEmailVerified"))
        // Edit profile opened again marks the email verified.
        val again = Robolectric.buildActivity(EditProfileActivity::class.java).setup().get()
        val email = again.supportFragmentManager.fragments.filterIsInstance<EditProfileFragment>().single().binding.emailInput
        // A fresh screen shows the verified suffix, and the pending email preference is cleared.
        await { email.findViewById<android.widget.TextView>(R.id.textinput_suffix_text)?.text?.toString() == context.getString(R.string.email_verified) }
        assertTrue(context.getSharedPreferences("magic_mountain_preferences", Context.MODE_PRIVATE)
            .getString("pending_unverified_email", null) == null)

        // Turned (recreated, as a rotation does) with the height picker open, the screen comes back with it.
        val turning = Robolectric.buildActivity(EditProfileActivity::class.java).setup()
        turning.get().supportFragmentManager.fragments.filterIsInstance<EditProfileFragment>().single().binding.locationInput.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Exactly one height picker after recreation: it was restored, not lost or doubled.
        assertEquals(1, turning.recreate().get().supportFragmentManager.fragments.filterIsInstance<HeightPickerDialogFragment>().size)
    }

    companion object {
        /** Runs before Robolectric boots the app for the test, so its graph already points at the server. */
        @JvmStatic @BeforeClass
        fun pointTheAppAtTheServer() {
            port
        }

        /** The backend's port, set before Robolectric boots the app (whose ApiModule reads soltatia.apiBaseUrl). */
        private val port = backendPort
    }
}
