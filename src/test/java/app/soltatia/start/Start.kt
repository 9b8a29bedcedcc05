package app.soltatia.start

import app.team.usecase.backendPort
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import android.net.Uri
import androidx.work.Configuration
import androidx.work.WorkManager
import app.soltatia.backend.BackendServer
import app.soltatia.backend.GarminOAuthServer
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.common.api.Status
import com.sendbird.android.TeamChannels
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import com.prilero.healthkit.loginwebview.LoginWebViewActivity

/**
 * The start: Robolectric is the app's host here. It boots the application, launches the launcher
 * activity and then acts as the phone's user, one action per line read from standard input:
 *
 *   tap ID|TEXT        click the view with that id name, or the visible view showing that text
 *   type ID TEXT       put TEXT into the text field with that id name (or the one inside that field)
 *   back               press back
 *   wait [MS]          let the app work for MS milliseconds (default 1000)
 *   result CODE [K=V]  answer the last activity started outside the app (CODE: ok, cancel or a number),
 *                      else the sign-in page on top (the app's web view of a service's page);
 *                      Google's account chooser is answered with the account `email=ADDRESS` (ok) or cancelled;
 *                      `data=URI` gives the answer's data (a sign-in page's redirect)
 *   png FILE           save a picture of the screen
 *   quit
 *
 * After each action it prints the resumed activity and its visible texts (a field's error after "!"). Like the phone's activity
 * manager, it brings up each activity the app starts and returns results to the one that asked.
 * The backend replacement serves it on 127.0.0.1. Run it with scripts/start.sh.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {
    private class Screen(val controller: ActivityController<out Activity>, val requestCode: Int, val caller: Screen?)

    private val app get() = RuntimeEnvironment.getApplication()
    private val stack = ArrayList<Screen>()
    private var outside: Pair<Screen, Intent>? = null

    @Test
    fun run() {
        TeamChannels.install(BackendServer().start(port))
        // What the phone's start would do: WorkManager's start-up provider, and Garmin's sign-in on this machine.
        WorkManager.initialize(app, Configuration.Builder().build())
        System.setProperty("soltatia.garminApiUrl", GarminOAuthServer("YOUR_GARMIN_CONSUMER_SECRET").start().url)
        launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!, -1, null)
        settle(1000)
        show()
        val input = System.`in`.bufferedReader()
        while (true) {
            val line = input.readLine()?.trim() ?: break
            if (line.isEmpty()) continue
            if (line == "quit") break
            try {
                act(line)
            } catch (e: Throwable) {
                println("! ${e.javaClass.simpleName}: ${e.message}")
            }
            settle(300)
            show()
        }
    }

    private fun act(line: String) {
        val words = line.split(" ", limit = 3)
        val arg = line.substringAfter(' ', "").trim()
        when (words[0]) {
            "tap" -> find(arg)?.performClick() ?: println("! nothing to tap: $arg")
            "type" -> (find(words.getOrElse(1) { "" })?.let { views(it).firstOrNull { v -> v is EditText } } as? EditText)?.setText(words.getOrElse(2) { "" })
                ?: println("! no text field: ${words.getOrElse(1) { "" }}")
            "back" -> dialog()?.onBackPressed() ?: top()?.onBackPressed()
            "wait" -> settle(arg.toLongOrNull() ?: 1000)
            "result" -> answer(words.getOrElse(1) { "ok" }, line.split(" ").drop(2))
            "png" -> png(File(arg.ifEmpty { "screen.png" }))
            else -> println("! unknown action: ${words[0]}")
        }
    }

    private fun top(): Activity? = stack.lastOrNull()?.controller?.get()

    private fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    private fun roots(): List<View> = listOfNotNull(dialog()?.window?.decorView ?: popup() ?: top()?.window?.decorView)

    private fun find(key: String): View? {
        val id = app.resources.getIdentifier(key, "id", app.packageName)
        for (root in roots()) {
            if (id != 0) root.findViewById<View>(id)?.let { if (it.isShown) return it }
            views(root).firstOrNull { it is TextView && it.text.toString().equals(key, ignoreCase = true) }
                ?.let { return clickable(it) }
        }
        return null
    }

    private fun clickable(view: View): View {
        var v: View? = view
        while (v != null && !v.isClickable) v = v.parent as? View
        return v ?: view
    }

    private fun views(root: View): Sequence<View> = sequence {
        if (!root.isShown) return@sequence
        yield(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) yieldAll(views(root.getChildAt(i)))
    }

    private fun launch(intent: Intent, requestCode: Int, caller: Screen?) {
        // Only the activities in the app's manifest are brought up; the rest belong to other apps.
        val cls = intent.component?.className
        if (cls == null || app.packageManager.queryIntentActivities(intent, 0).isEmpty()) {
            println("> outside the app: $intent${if (requestCode >= 0) " (answer with: result ok|cancel)" else ""}")
            if (requestCode >= 0 && caller != null) outside = caller to intent
            return
        }
        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName(cls) as Class<out Activity>
        stack.lastOrNull()?.controller?.pause()
        val controller = Robolectric.buildActivity(activityClass, intent).setup()
        stack.lastOrNull()?.controller?.stop()
        stack.add(Screen(controller, requestCode, caller))
    }

    private fun answer(code: String, extras: List<String>) {
        val data = Intent().apply {
            extras.forEach { if (it.startsWith("data=")) setData(Uri.parse(it.substringAfter('='))) else putExtra(it.substringBefore('='), it.substringAfter('=')) }
        }
        val resultCode = when (code) { "ok" -> Activity.RESULT_OK; "cancel" -> Activity.RESULT_CANCELED; else -> code.toInt() }
        // workouts: a sign-in page the app shows in its own web view (its content is the service's) answers as that page would.
        val pages = stack.map { it.controller.get() }.filterIsInstance<LoginWebViewActivity>()
        if (outside == null && pages.isNotEmpty()) return pages.forEach { it.setResult(resultCode, Intent(Intent.ACTION_VIEW, data.data)); it.finish() }
        val (caller, request) = outside ?: return println("! no activity is waiting for a result")
        outside = null
        if (request.component?.className?.endsWith(".signin.internal.SignInHubActivity") == true) googleAnswer(code, data)
        shadowOf(caller.controller.get()).receiveResult(request, resultCode, data)
    }

    /** What Google's account chooser hands back: the chosen account, or the cancelled status. */
    private fun googleAnswer(code: String, data: Intent) {
        if (code != "ok") return run { data.putExtra("googleSignInStatus", Status(GoogleSignInStatusCodes.SIGN_IN_CANCELLED)) }
        val email = data.getStringExtra("email") ?: "ann@example.com"
        val name = email.substringBefore('@').replaceFirstChar { it.uppercase() }
        data.putExtra("googleSignInAccount", GoogleSignInAccount.zaa(email, "google-id-token-$email", email, name, name, "", null, 0L, email, emptySet()))
    }

    /** Lets the app run: main looper tasks, background work, started and finished activities. */
    private fun settle(millis: Long) {
        val end = System.currentTimeMillis() + millis
        do {
            // The app's clock moves on with the wall clock, so its delays and timers come due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            var changed = false
            // Robolectric keeps one list of started activities: the screen on top is the one that asked.
            stack.lastOrNull()?.let { screen ->
                val shadow = shadowOf(screen.controller.get())
                while (true) {
                    val started = shadow.nextStartedActivityForResult ?: break
                    launch(started.intent, started.requestCode, screen)
                    changed = true
                }
            }
            while (true) {
                val started = shadowOf(app).nextStartedActivity ?: break
                launch(started, -1, null)
                changed = true
            }
            val done = stack.lastOrNull { it.controller.get().isFinishing }
            if (done != null) {
                val wasTop = done == stack.last()
                stack.remove(done)
                val shadow = shadowOf(done.controller.get())
                done.controller.pause()
                if (done.requestCode >= 0 && done.caller != null && stack.contains(done.caller)) {
                    shadowOf(done.caller.controller.get()).receiveResult(
                        done.controller.intent, shadow.resultCode, shadow.resultIntent)
                }
                if (wasTop) stack.lastOrNull()?.controller?.restart()?.resume()
                done.controller.stop().destroy()
                changed = true
            }
            if (stack.isEmpty()) return
            if (!changed) Thread.sleep(50)
        } while (changed || System.currentTimeMillis() < end)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun show() {
        val activity = top() ?: return println("== no activity: the app has closed")
        println("== ${activity.javaClass.name}${dialog()?.let { " + dialog" } ?: ""}")
        for (root in roots()) for (v in views(root)) {
            if (v !is TextView) continue
            val text = v.text?.toString()?.takeIf { it.isNotBlank() } ?: (v as? EditText)?.hint?.let { "($it)" } ?: v.error?.let { "" } ?: continue
            val name = if (v.id != View.NO_ID) runCatching { app.resources.getResourceEntryName(v.id) }.getOrNull() else null
            println("  ${name?.let { "[$it] " } ?: ""}${text.replace('\n', ' ')}${v.error?.let { "  ! $it" } ?: ""}")
        }
        println("==")
        System.out.flush()
    }

    private fun png(file: File) {
        val root = roots().firstOrNull() ?: return
        val bitmap = Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("> saved ${file.absolutePath}")
    }

    companion object {
        /**
         * The backend replacement's port on 127.0.0.1, chosen when JUnit loads this class, before
         * Robolectric boots the app (whose ApiModule reads soltatia.apiBaseUrl); the sandbox's copy
         * of this class finds it in the properties and starts the server there.
         */
        private val port = backendPort
    }

    // menu: a menu shown in a popup window (the challenge menu) takes the taps until it closes
    private fun popup(): View? = shadowOf(app).latestPopupWindow?.takeIf { it.isShowing }?.contentView
}
