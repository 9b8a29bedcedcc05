package app.soltatia.start

import app.team.usecase.backendPort
import android.app.Activity
import android.app.Dialog
import android.app.Notification
import android.app.NotificationManager
import android.app.RemoteInput
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.text.Spanned
import android.text.style.ClickableSpan
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.AutoCompleteTextView
import android.widget.CompoundButton
import android.widget.DatePicker
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.PopupWindow
import android.widget.TimePicker
import android.widget.TextView
import android.net.Uri
import android.webkit.WebView
import com.facebook.FacebookActivity
import androidx.work.Configuration
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import androidx.work.WorkManager
import app.soltatia.backend.BackendServer
import app.soltatia.backend.GarminOAuthServer
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.common.api.Status
import com.sendbird.android.TeamChannels
import java.io.File
import java.util.Base64
import org.json.JSONObject
import java.time.Duration
import java.time.LocalDate
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import com.prilero.healthkit.loginwebview.LoginWebViewActivity

/**
 * The start: Robolectric is the app's host here. It boots the application, launches the launcher
 * activity and then acts as the phone's user, one action per line read from standard input:
 *
 *   tap ID|TEXT        click the view with that id name, or showing that text, hint or content description
 *                      (an item of a list chooses it; a disabled view is not clicked; a switch's label,
 *                      printed with [on] or [off], flips the switch beside it), or the link with that text
 *                      inside a text
 *   hold ID|TEXT       press and hold that view (a long click)
 *   type ID TEXT       put TEXT into the text field with that id name (or the one inside that field);
 *                      on a number picker N sets its value, on a time picker H:MM, on a date picker YYYY-MM-DD,
 *                      as a user's scroll would
 *   swipe [up]         move the screen's largest scrolling view by most of its height (down, or up), as a
 *                      finger's swipe brings a list's later rows into view
 *   swipe left|right   turn the pager on screen to its next (left) or previous (right) page
 *   back               press back (a popup menu or dialog on top closes first)
 *   wait [MS]          let the app work for MS milliseconds (default 1000)
 *   result CODE [K=V]  answer a permission request (ok grants, cancel denies), else the last activity started
 *                      outside the app (CODE: ok, cancel or a number), else the sign-in page on top (the app's
 *                      web view of a service's page, or Facebook's login page); Google's account chooser and Facebook's
 *                      page are answered with the account `email=ADDRESS` (ok) or cancelled; `data=URI` gives the answer's data (a sign-in page's
 *                      redirect, or the photo picked in the chooser: data=file:///tmp/photo.png)
 *   open URI           open a link (one from a mail): the app's activity whose intent filter takes it starts with it
 *   wearable TYPE MINUTES KCAL  the connected wearable records a workout that ends now: its service hands it to the
 *                      backend (waiting to be synced) and the backend's push (activityLog) reaches the app
 *   join UID CODE      another member, UID (named after it: bob is Bob), signs in on their phone and joins the team
 *                      with the code the user shared
 *   message UID TEXT   that member's phone writes TEXT in the team chat they share with the user: it reaches the
 *                      user's open chat live or, when the user's chat is not connected, comes as the app's push
 *   home               the phone's home button: the app goes to the background (its screen stops, and the chat
 *                      replacement closes its connection as the chat SDK does)
 *   launch             the app's icon in the launcher: brings the app back to the front (starts it if it closed)
 *   reply TEXT         answer the last notification printed through its reply action, as the notification shade does
 *   png FILE           save a picture of the screen
 *   quit
 *
 * After each action it prints the activity stack, the resumed activity's visible texts (a field's error or a
 * disabled control after "!"), the mails the app had sent, its last new toast and its new notifications (title and
 * text). Only what a user sees is listed and can be acted on: a view partly inside the window and not under the action bar, once its scrolling parent has brought it on
 * screen (a scrolling list's rows only once a swipe has). Like the phone's activity manager, it brings up each activity the app starts, once, clears the task
 * for a new task that asks it, and returns results to the one that asked.
 * The backend replacement serves it on 127.0.0.1. Run it with scripts/start.sh.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {
    /**
     * One activity on the app's stack. requestCode is -1 when it was not started for a result, and
     * caller is the screen that receives its result when it finishes.
     */
    private class Screen(val controller: ActivityController<out Activity>, val requestCode: Int, val caller: Screen?)

    private val app get() = RuntimeEnvironment.getApplication()
    private val stack = ArrayList<Screen>()
    /**
     * The screen waiting on another app's activity, with the intent it sent. launch sets it and
     * answer clears it. Only one is kept, so a later request replaces an earlier one.
     */
    private var outside: Pair<Screen, Intent>? = null
    /**
     * A permission request printed but not yet answered; answer takes it before anything else.
     */
    private var permission: Pair<Activity, ShadowActivity.PermissionsRequest>? = null
    /**
     * The last request already printed. lastRequestedPermission keeps returning the same object,
     * and without this settle would print it on every pass.
     */
    private var asked: ShadowActivity.PermissionsRequest? = null
    /**
     * How many mails and toasts were already printed, so notices prints only new ones.
     */
    private var mails = 0
    private var toasts = 0
    /**
     * Every notification already printed; HashSet.add returns false for these, so each one is
     * printed only once.
     */
    private val notified = HashSet<Notification>()
    private var notification: Notification? = null
    /**
     * True while the app is in the background; top() returns null then, so nothing can be tapped.
     */
    private var home = false
    private val backend = BackendServer().start(port)

    @Test
    fun run() {
        // The chat replacement is given the backend before the launcher activity starts.
        TeamChannels.install(backend)
        // What the phone's start would do: WorkManager's start-up provider, and Garmin's sign-in on this machine.
        WorkManager.initialize(app, Configuration.Builder().build())
        // The network permission the manifest asks is granted as the app is installed (Facebook's login checks it).
        shadowOf(app).grantPermissions(android.Manifest.permission.INTERNET)
        // The Garmin sign-in address is set as a system property before the app launches, and
        // points at a local OAuth server.
        System.setProperty("soltatia.garminApiUrl", GarminOAuthServer("YOUR_GARMIN_CONSUMER_SECRET").start().url)
        // The phone's chooser takes a chooser intent (the image picker's), as every phone's system does.
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_CHOOSER),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "android"; name = "ChooserActivity" } })
        // Request code -1 and no caller: the launcher start is not for a result.
        launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!, -1, null)
        settle(1000)
        show()
        val input = System.`in`.bufferedReader()
        while (true) {
            // readLine returns null at the end of input, which ends the run just as quit does.
            val line = input.readLine()?.trim() ?: break
            if (line.isEmpty()) continue
            if (line == "quit") break
            // A failing action is printed and the loop goes on, so one bad line does not end the
            // session.
            try {
                act(line)
            } catch (e: Throwable) {
                println("! ${e.javaClass.simpleName}: ${e.message}")
            }
            // After every action the app runs for at least 300 ms before the screen is printed.
            settle(300)
            show()
            notices()
        }
    }

    private fun act(line: String) {
        // limit = 3 keeps everything after the second space as one word, so "type name Ann Lee"
        // types "Ann Lee". arg is the whole line after the first space.
        val words = line.split(" ", limit = 3)
        val arg = line.substringAfter(' ', "").trim()
        // tap falls back to a link and only then reports failure. back closes the popup first,
        // then the dialog, then the screen. home and launch check the home flag, so pressing home
        // twice does not pause twice.
        when (words[0]) {
            "tap" -> find(arg)?.let { tap(it) } ?: link(arg) ?: println("! nothing to tap: $arg")
            "hold" -> find(arg)?.performLongClick() ?: println("! nothing to hold: $arg")
            "type" -> type(words.getOrElse(1) { "" }, words.getOrElse(2) { "" })
            "swipe" -> when (arg) { "left" -> swipe(1, 0); "right" -> swipe(-1, 0); "up" -> swipe(0, -1); else -> swipe(0, 1) }
            "back" -> popup()?.dismiss() ?: dialog()?.onBackPressed() ?: top()?.onBackPressed()
            "open" -> open(Uri.parse(arg))
            "wearable" -> wearable(words.getOrElse(1) { "Running" }, words.getOrElse(2) { "30 200" }.split(" "))
            "join" -> join(words.getOrElse(1) { "" }, words.getOrElse(2) { "" })
            "message" -> message(words.getOrElse(1) { "" }, words.getOrElse(2) { "" })
            "home" -> if (!home && stack.isNotEmpty()) stack.last().controller.pause().stop().also { home = true }
            "launch" -> if (stack.isEmpty()) launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!, -1, null)
                else if (home) stack.last().controller.restart().resume().also { home = false }
            "reply" -> reply(arg)
            "wait" -> settle(arg.toLongOrNull() ?: 1000)
            "result" -> answer(words.getOrElse(1) { "ok" }, line.split(" ").drop(2))
            "png" -> png(File(arg.ifEmpty { "screen.png" }))
            else -> println("! unknown action: ${words[0]}")
        }
    }

    /** The screen on top, while the app is in front. */
    private fun top(): Activity? = stack.lastOrNull()?.controller?.get()?.takeIf { !home }

    /** A dialog or popup counts only while the screen that shows it is on top. */
    private fun dialog(): Dialog? = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && ownedByTop(it.context) }

    /**
     * Follows the chain of base contexts to an activity. A context that belongs to no activity,
     * such as the application's, always counts as owned.
     */
    private fun ownedByTop(context: Context): Boolean {
        var c: Context? = context
        while (c is ContextWrapper && c !is Activity) c = c.baseContext
        return c == null || c !is Activity || c == top()
    }

    /**
     * Only one root is acted on: a dialog hides a popup and the screen, and a popup hides the
     * screen.
     */
    private fun roots(): List<View> = listOfNotNull(dialog()?.window?.decorView ?: popup()?.contentView ?: top()?.window?.decorView)

    /** The first view a user sees with that id name, text or content description. */
    private fun find(key: String): View? {
        // getIdentifier returns 0 when no id has that name. Both the app's ids and the framework's
        // ids are tried.
        val ids = listOf(app.packageName, "android").map { app.resources.getIdentifier(key, "id", it) }.filter { it != 0 }
        // Views are searched in tree order and the first match wins. Text and hint are compared
        // ignoring case.
        for (root in roots()) views(root).toList().firstOrNull {
            (it.id in ids || (it is TextView && (it.text.toString().equals(key, ignoreCase = true) || it.hint?.toString().equals(key, ignoreCase = true) == true)) ||
                it.contentDescription?.toString().equals(key, ignoreCase = true)) && seen(it)
        }?.let { return it }
        return null
    }

    /** Whether part of the view lies inside its window and not under the action bar, once scrolled to as a swipe would. */
    private fun seen(view: View): Boolean {
        // A view that is not shown, or has zero width or height, is never seen.
        if (!view.isShown || view.width == 0 || view.height == 0) return false
        // A row of a scrolling list is not scrolled to: only a swipe brings later rows in sight, as on the phone.
        val list = generateSequence(view.parent) { it.parent }.firstOrNull { it is RecyclerView } as RecyclerView?
        if (list == null || !(list.canScrollVertically(1) || list.canScrollVertically(-1))) view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        val rect = Rect()
        // getGlobalVisibleRect returns false when no part of the view lies inside the window.
        if (!view.getGlobalVisibleRect(rect)) return false
        // Only the top screen's own action bar counts. A view in a dialog or popup has another
        // root view, so it is seen.
        val bar = top()?.window?.decorView?.takeIf { it == view.rootView }
            ?.findViewById<View>(androidx.appcompat.R.id.action_bar_container)?.takeIf { it.isShown } ?: return true
        val barRect = Rect().also { bar.getGlobalVisibleRect(it) }
        var v: View? = view
        while (v != null && v != bar) v = v.parent as? View
        // A view inside the bar itself is seen; any other view must reach below the bar's bottom
        // edge.
        return v == bar || rect.bottom > barRect.bottom
    }

    /** A finger's tap: the view or the nearest clickable one around it; an item of a list is chosen. */
    private fun tap(view: View) {
        if (view is AutoCompleteTextView && view.isEnabled) {
            // A dropdown field opens on the finger's touch itself, not on a click.
            val time = SystemClock.uptimeMillis()
            // DOWN then UP at the view's centre, with the same timestamps.
            for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
                view.dispatchTouchEvent(MotionEvent.obtain(time, time, action, view.width / 2f, view.height / 2f, 0))
            return
        }
        // A label with a bare switch beside it taps the switch, unless the label is clickable
        // itself.
        toggleBeside(view)?.takeIf { !view.isClickable }?.let { return tap(it) }
        var v: View = view
        // Climbs to the nearest clickable ancestor. Inside an AdapterView the row is chosen with
        // performItemClick, because such rows are not clickable themselves.
        while (!v.isClickable) {
            val parent = v.parent as? View ?: break
            if (parent is AdapterView<*>) {
                val position = parent.getPositionForView(v)
                parent.performItemClick(v, position, parent.getItemIdAtPosition(position))
                return
            }
            v = parent
        }
        // When no ancestor is clickable, the outermost view reached gets the click.
        if (!v.isEnabled) println("! disabled") else v.performClick()
    }

    /** A finger's swipe: a pager that lets the user swipe turns a page; another view moves by most of its size. */
    private fun swipe(dx: Int, dy: Int) {
        // dx and dy are each -1, 0 or 1. A pager's scrolling child sits directly inside the
        // ViewPager2, hence the parent check. A pager with user input off is skipped. The largest
        // area wins.
        val scroller = roots().flatMap { views(it).toList() }.filter { (if (dx != 0) it.canScrollHorizontally(dx) else it.canScrollVertically(dy)) &&
            (it as? ViewPager2 ?: it.parent as? ViewPager2)?.isUserInputEnabled != false && seen(it) }
            .maxByOrNull { it.width * it.height } ?: return println("! nothing to scroll")
        (scroller as? ViewPager2 ?: scroller.parent as? ViewPager2)?.let { it.currentItem += dx }
            ?: scroller.scrollBy(dx * scroller.width * 3 / 4, dy * scroller.height * 3 / 4)
    }

    /** A finger's tap on the link with that text inside a text (a clickable span), where the text shows it. */
    private fun link(key: String): Unit? {
        for (view in roots().flatMap { views(it).toList() }.filterIsInstance<TextView>()) {
            val text = view.text as? Spanned ?: continue
            val span = text.getSpans(0, text.length, ClickableSpan::class.java)
                .firstOrNull { text.substring(text.getSpanStart(it), text.getSpanEnd(it)).equals(key, ignoreCase = true) } ?: continue
            if (!seen(view)) continue
            // The tap lands on the span's middle character: a span from 10 to 20 is tapped at
            // offset 15. Layout coordinates become view coordinates by adding padding and
            // subtracting scroll.
            val at = (text.getSpanStart(span) + text.getSpanEnd(span)) / 2
            val line = view.layout.getLineForOffset(at)
            val x = view.layout.getPrimaryHorizontal(at) + view.totalPaddingLeft - view.scrollX
            val y = (view.layout.getLineTop(line) + view.layout.getLineBottom(line)) / 2f + view.totalPaddingTop - view.scrollY
            val time = SystemClock.uptimeMillis()
            for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
                view.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, y, 0))
            // Unit means a link was tapped; null lets the caller print that nothing matched.
            return Unit
        }
        return null
    }

    /** A switch or check box with no words of its own, beside this label: the label's tap and state are its. */
    private fun toggleBeside(label: View): CompoundButton? = (label.parent as? ViewGroup)?.takeIf { label is TextView && label !is CompoundButton }
        ?.let { row -> (0 until row.childCount).map(row::getChildAt) }?.firstOrNull { it is CompoundButton && it.text.isNullOrBlank() && it.isShown } as? CompoundButton

    /**
     * A time of "14" sets 14:00, because minutes default to 0. The date picker counts months from
     * 0, hence the -1. A number that does not parse throws, and the run loop prints it.
     */
    private fun type(key: String, text: String) {
        when (val view = find(key)) {
            null -> println("! no text field: $key")
            is NumberPicker -> view.value.let { old ->
                view.value = text.toInt()
                // Setting value from code does not notify the listener, so it is called here with
                // the old and new values.
                shadowOf(view).onValueChangeListener?.onValueChange(view, old, view.value)
            }
            is TimePicker -> text.split(':').let { view.hour = it[0].toInt(); view.minute = it.getOrElse(1) { "0" }.toInt() }
            is DatePicker -> LocalDate.parse(text).let { view.updateDate(it.year, it.monthValue - 1, it.dayOfMonth) }
            else -> when (val field = views(view).firstOrNull { it is EditText } as? EditText) {
                null -> println("! no text field: $key")
                else -> if (!field.isEnabled) println("! disabled") else field.setText(text)
            }
        }
    }

    /** The phone opening a link: the app's activity whose intent filter takes it. */
    private fun open(uri: Uri) {
        // setPackage limits the match to this app's activities. BROWSABLE is the category a link
        // followed from a mail carries.
        val intent = Intent(Intent.ACTION_VIEW, uri).addCategory(Intent.CATEGORY_BROWSABLE).setPackage(app.packageName)
        val target = app.packageManager.queryIntentActivities(intent, 0).firstOrNull()
            ?: return println("! no screen of the app takes $uri")
        // NEW_TASK without CLEAR_TASK pushes the screen on top of the stack.
        launch(intent.setClassName(app.packageName, target.activityInfo.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), -1, null)
    }

    /**
     * With hidden = true, invisible views are walked too; otherwise a hidden view and everything
     * inside it are skipped.
     */
    private fun views(root: View, hidden: Boolean = false): Sequence<View> = sequence {
        if (!hidden && !root.isShown) return@sequence
        yield(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) yieldAll(views(root.getChildAt(i), hidden))
    }

    private fun launch(intent: Intent, requestCode: Int, caller: Screen?) {
        // Only the activities in the app's manifest are brought up; the rest belong to other apps.
        // A permission request is the phone's dialog, answered by `result`.
        if (intent.action == PackageManager.ACTION_REQUEST_PERMISSIONS) return
        val cls = intent.component?.className
        // No component, or no activity in the app that matches, means the intent goes to another
        // app.
        if (cls == null || app.packageManager.queryIntentActivities(intent, 0).isEmpty()) {
            println("> outside the app: $intent${intent.dataString?.let { " $it" } ?: ""}${if (requestCode >= 0) " (answer with: result ok|cancel)" else ""}")
            if (requestCode >= 0 && caller != null) outside = caller to intent
            return
        }
        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName(cls) as Class<out Activity>
        // Both flags together clear the task: the old screens stop and are destroyed before the
        // new one is built.
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0 && intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0) {
            stack.lastOrNull()?.controller?.pause()?.stop()
            stack.forEach { it.controller.destroy() }
            stack.clear()
        }
        // The order follows the phone: the old top pauses, the new one is created and resumed, and
        // only then does the old one stop.
        stack.lastOrNull()?.controller?.pause()
        // One started for a result knows its caller, as the phone tells it (Facebook's login screen asks).
        val controller = Robolectric.buildActivity(activityClass, intent)
            .also { c -> caller?.takeIf { requestCode >= 0 }?.let { shadowOf(c.get()).setCallingActivity(it.controller.get().componentName) } }.setup()
        stack.lastOrNull()?.controller?.stop()
        stack.add(Screen(controller, requestCode, caller))
    }

    private fun answer(code: String, extras: List<String>) {
        val data = Intent().apply {
            // "data=URI" sets the data, and any other K=V becomes a string extra. A word with no
            // '=' becomes an extra whose key and value are both that word.
            extras.forEach { if (it.startsWith("data=")) setData(Uri.parse(it.substringAfter('='))) else putExtra(it.substringBefore('='), it.substringAfter('=')) }
        }
        permission?.let { (activity, request) ->
            // The phone's permission dialog: ok grants what was asked, cancel denies it.
            permission = null
            val granted = code == "ok"
            val names = request.requestedPermissions
            if (granted) shadowOf(app).grantPermissions(*names) else shadowOf(app).denyPermissions(*names)
            val results = IntArray(names.size) { if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED }
            return activity.onRequestPermissionsResult(request.requestCode, names, results)
        }
        // A code other than ok or cancel must be a number; otherwise toInt throws, and the run
        // loop prints the error.
        val resultCode = when (code) { "ok" -> Activity.RESULT_OK; "cancel" -> Activity.RESULT_CANCELED; else -> code.toInt() }
        // workouts: a sign-in page the app shows in its own web view (its content is the service's) answers as that page would.
        val pages = stack.map { it.controller.get() }.filterIsInstance<LoginWebViewActivity>()
        // Every LoginWebViewActivity on the stack is answered with the data URI as its redirect
        // and finished, but only while no other app's activity waits.
        if (outside == null && pages.isNotEmpty()) return pages.forEach { it.setResult(resultCode, Intent(Intent.ACTION_VIEW, data.data)); it.finish() }
        // Facebook's login page (which can't load here: its web view stays hidden), in the SDK's web dialog over its
        // login screen, answers by going to its redirect.
        val page = dialog()?.window?.decorView?.let { views(it, hidden = true).filterIsInstance<WebView>().firstOrNull() }
        if (outside == null && page != null && top() is FacebookActivity) return facebookAnswer(page, code, data)
        val (caller, request) = outside ?: return println("! no activity is waiting for a result")
        outside = null
        // Google's chooser: the account extras are filled in before the caller receives the
        // result.
        if (request.component?.className?.endsWith(".signin.internal.SignInHubActivity") == true) googleAnswer(code, data)
        shadowOf(caller.controller.get()).receiveResult(request, resultCode, data)
    }

    /** What Google's account chooser hands back: the chosen account, or the cancelled status. */
    private fun googleAnswer(code: String, data: Intent) {
        if (code != "ok") return run { data.putExtra("googleSignInStatus", Status(GoogleSignInStatusCodes.SIGN_IN_CANCELLED)) }
        // Without email=, a fixed default account is used.
        val email = data.getStringExtra("email") ?: "ann@example.com"
        val name = nameOf(email)
        // The first word of the name is the given name and the rest the family name; a one-word
        // name leaves the family name empty.
        data.putExtra("googleSignInAccount", GoogleSignInAccount.zaa(email, token(email), email, name, name.substringBefore(' '),
            name.substringAfter(' ', ""), null, 0L, email, emptySet()))
    }

    /** The account's name from its address (ann.lee@… is Ann Lee). */
    private fun nameOf(email: String) = email.substringBefore('@').split('.', '_').joinToString(" ") { it.replaceFirstChar(Char::uppercase) }

    /** A new token for the account: a JWT whose claims carry its address and name (Google's ID token; Facebook's token here). */
    private fun token(email: String) = listOf("{\"alg\":\"none\"}",
        JSONObject().put("email", email).put("name", nameOf(email)).put("iat", System.currentTimeMillis()).toString(), "")
        .joinToString(".") { Base64.getUrlEncoder().withoutPadding().encodeToString(it.toByteArray()) }

    /** Facebook's page goes to the login's redirect with the account's token and its user id (a signed request), or cancels. */
    private fun facebookAnswer(page: WebView, code: String, data: Intent) {
        val email = data.getStringExtra("email") ?: "ann@example.com"
        // The user id is the address's hash printed unsigned, so the same address always gets the
        // same id.
        val user = Base64.getEncoder().withoutPadding().encodeToString(JSONObject().put("user_id", Integer.toUnsignedString(email.hashCode())).toString().toByteArray())
        // The redirect is read from the URL the dialog's web view last loaded.
        val redirect = Uri.parse(shadowOf(page).lastLoadedUrl).getQueryParameter("redirect_uri")
        // 5184000 seconds is 60 days.
        val url = if (code != "ok") "fbconnect://cancel" else
            "$redirect#access_token=${token(email)}&expires_in=5184000&granted_scopes=email,public_profile&denied_scopes=&signed_request=unsigned.$user"
        // The URL goes to the web view's client as if the page had navigated there.
        shadowOf(page).webViewClient.shouldOverrideUrlLoading(page, url)
    }

    /** Lets the app run: main looper tasks, background work, started and finished activities. */
    private fun settle(millis: Long) {
        val end = System.currentTimeMillis() + millis
        do {
            // The app's clock moves on with the wall clock, so its delays and timers come due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            var changed = false
            // Robolectric keeps one list of started activities, newest first (the application's list holds each
            // start again): the screen on top is the one that asked.
            val screen = stack.lastOrNull()
            // generateSequence stops at the first null, so every activity started from the top
            // screen is drained.
            val starts = generateSequence { screen?.let { shadowOf(it.controller.get()).nextStartedActivityForResult } }.toList()
            shadowOf(app).clearNextStartedActivities()
            // The list is newest first, so it is reversed into the order the starts were made.
            for (started in starts.asReversed()) {
                // The top screen is the caller only for a start made for a result.
                launch(started.intent, started.requestCode, screen?.takeIf { started.requestCode >= 0 })
                changed = true
            }
            top()?.let { activity ->
                val request = shadowOf(activity).lastRequestedPermission
                // Compared by identity: only a new request object is printed.
                if (request != null && request !== asked) {
                    asked = request
                    permission = activity to request
                    println("> asks for ${request.requestedPermissions.joinToString()} (answer with: result ok|cancel)")
                }
            }
            // One finishing screen is handled per pass; the loop runs again while anything
            // changed.
            val done = stack.lastOrNull { it.controller.get().isFinishing }
            if (done != null) {
                // The screen below comes back only if the finished one was on top; a screen
                // finishing under another leaves the top as it is.
                val wasTop = done == stack.last()
                stack.remove(done)
                val shadow = shadowOf(done.controller.get())
                done.controller.pause()
                // A result is returned only while the caller is still on the stack.
                if (done.requestCode >= 0 && done.caller != null && stack.contains(done.caller)) {
                    shadowOf(done.caller.controller.get()).receiveResult(
                        done.controller.intent, shadow.resultCode, shadow.resultIntent)
                }
                // The screen below resumes before the finished one stops and is destroyed, as on
                // the phone.
                if (wasTop) stack.lastOrNull()?.controller?.restart()?.resume()
                done.controller.stop().destroy()
                changed = true
            }
            // Once the last screen finishes, settle returns without a final idle, and show reports
            // that the app closed.
            if (stack.isEmpty()) return
            // The loop sleeps only when nothing changed, and it keeps going past the end while
            // activities still start or finish.
            if (!changed) Thread.sleep(50)
        } while (changed || System.currentTimeMillis() < end)
        // Runs the main looper tasks that are due now before the screen is read.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun show() {
        val activity = top() ?: return println(if (home) "== the phone's home screen: the app is in the background" else "== no activity: the app has closed")
        println("== ${activity.javaClass.name}${dialog()?.let { " + dialog" } ?: popup()?.let { " + popup" } ?: ""}" +
            "  (stack: ${stack.joinToString(" > ") { it.controller.get().javaClass.simpleName }})")
        for (root in roots()) {
            val all = views(root).toList()
            // Scrolled to each view in turn as a swipe would, then back where the user left them.
            val scrolled = all.filter { it.canScrollVertically(1) || it.canScrollVertically(-1) || it.canScrollHorizontally(1) || it.canScrollHorizontally(-1) }
                .associateWith { if (it is RecyclerView) it.computeHorizontalScrollOffset() to it.computeVerticalScrollOffset() else it.scrollX to it.scrollY }
            for (v in all) {
                // Only text views and views with a content description are listed.
                if (v !is TextView && v.contentDescription.isNullOrBlank()) continue
                // Order of preference: text, then hint in parentheses, then description in angle
                // brackets, then an empty text when the field shows an error. A view with none of
                // these is skipped.
                val text = (v as? TextView)?.text?.toString()?.takeIf { it.isNotBlank() } ?: (v as? EditText)?.hint?.let { "($it)" }
                    ?: v.contentDescription?.takeIf { it.isNotBlank() }?.let { "<$it>" } ?: (v as? TextView)?.error?.let { "" } ?: continue
                // seen scrolls the view into sight as it checks; the offsets saved above undo that
                // afterwards.
                if (!seen(v)) continue
                val name = if (v.id != View.NO_ID) runCatching { app.resources.getResourceEntryName(v.id) }.getOrNull() else null
                // Disabled is read from the switch beside a label, otherwise from the nearest
                // clickable view up the tree.
                val disabled = (toggleBeside(v) ?: generateSequence(v) { it.parent as? View }.firstOrNull { it.isClickable })?.isEnabled == false
                println("  ${name?.let { "[$it] " } ?: ""}${text.replace('\n', ' ')}${(v as? TextView)?.error?.let { "  ! $it" } ?: ""}${toggleBeside(v)?.let { if (it.isChecked) "  [on]" else "  [off]" } ?: ""}${if (disabled) "  ! disabled" else ""}")
            }
            scrolled.forEach { (v, at) ->
                if (v is RecyclerView) v.scrollBy(at.first - v.computeHorizontalScrollOffset(), at.second - v.computeVerticalScrollOffset())
                else v.scrollTo(at.first, at.second)
            }
        }
        println("==")
    }

    /** What reaches the user besides the screen: the mails, the last new toast and the new notifications. */
    private fun notices() {
        // What the app has mailed (the sign-in stand-in logs each link it "sends"): the user's inbox.
        ShadowLog.getLogsForTag("FirebaseAuth").drop(mails).forEach { println("> mail: ${it.msg}"); mails++ }
        if (ShadowToast.shownToastCount() > toasts) println("> toast: ${ShadowToast.getTextOfLatestToast()}").also { toasts = ShadowToast.shownToastCount() }
        // add keeps only the notifications not yet printed. notification holds the last one
        // printed, and that is the one reply answers.
        for (n in shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.filter { notified.add(it) }) {
            notification = n
            println("> notification: ${n.extras.getCharSequence(Notification.EXTRA_TITLE)}: ${n.extras.getCharSequence(Notification.EXTRA_TEXT)}" +
                if (n.actions.orEmpty().any { it.remoteInputs != null }) "  (answer with: reply TEXT)" else "")
        }
        // Flushed so that a script reading the output sees each report before it sends its next
        // line.
        System.out.flush()
    }

    private fun wearable(type: String, minutesAndKcal: List<String>) {
        val end = java.time.Instant.now()
        // "30 200" means 30 minutes and 200 kcal, so startDate is 1800 seconds before the end.
        // Without a second number the energy is 200; the minutes are required.
        val workout = JSONObject().put("activityType", type).put("energy", minutesAndKcal.getOrElse(1) { "200" }.toDouble())
            .put("startDate", end.minusSeconds(60 * minutesAndKcal[0].toLong()).toString()).put("endDate", end.toString())
        // The workout is posted as the signed-in user, with that user's token.
        val token = com.google.firebase.auth.FirebaseAuth.getInstance().currentUser?.getIdToken(false)?.result?.token
            ?: return println("! nobody is signed in")
        val status = post(token, "integrations/cache", JSONObject().put("activityList", org.json.JSONArray().put(workout)).put("activitySource", "FITBIT"))
        if (status != 200) return println("! the backend refused the workout: $status")
        com.sendbird.android.SendBirdPushHelper.onMessageReceived(android.os.Bundle().apply {
            putString("activityLog", "yes"); putString("gcm.notification.body", "New $type workout from your wearable")
        })
    }

    /** The phone's notification shade: the text typed into the last notification's reply action goes to the app. */
    private fun reply(text: String) {
        val action = notification?.actions.orEmpty().firstOrNull { it.remoteInputs != null } ?: return println("! no notification to reply to")
        val answer = Intent()
        // Every remote input of the action gets the same text.
        RemoteInput.addResultsToIntent(action.remoteInputs, answer, Bundle().apply { action.remoteInputs.forEach { putCharSequence(it.resultKey, text) } })
        // The answer is passed as the fill-in intent of the action's pending intent.
        action.actionIntent.send(app, 0, answer)
    }

    /** Another member's own phone: signs in as [uid] and joins the team with [code]. */
    private fun join(uid: String, code: String) {
        // The join is posted only if creating the user returned 200. The uid is also the bearer
        // value.
        if (post(uid, "user", JSONObject().put("uid", uid).put("firstName", name(uid))) != 200 ||
            post(uid, "team/join", JSONObject().put("code", code)) != 200) println("! the backend refused $uid joining with $code")
    }

    private fun message(uid: String, text: String) {
        val user = com.google.firebase.auth.FirebaseAuth.getInstance().currentUser?.uid ?: return println("! nobody is signed in")
        if (!TeamChannels.send(uid, name(uid), user, text)) println("! $uid shares no team chat with the user")
    }

    /**
     * bob gives Bob.
     */
    private fun name(uid: String) = uid.replaceFirstChar(Char::uppercase)

    /** A request to the backend replacement as the phone signed in with [token] makes it; the answer's status. */
    private fun post(token: String, path: String, body: JSONObject): Int {
        val call = java.net.URL("${backend.url}$path").openConnection() as java.net.HttpURLConnection
        call.requestMethod = "POST"; call.doOutput = true
        call.setRequestProperty("Authorization", "Bearer $token"); call.setRequestProperty("Content-Type", "application/json")
        call.outputStream.use { it.write(body.toString().toByteArray()) }
        // responseCode sends the request and waits for it; only the status is read, never the
        // body.
        return call.responseCode
    }

    private fun png(file: File) {
        val root = roots().firstOrNull() ?: return
        // At least 1×1, since a bitmap cannot be created with zero width or height.
        val bitmap = Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // PNG is lossless, so the quality of 100 has no effect.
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
    private fun popup(): PopupWindow? = shadowOf(app).latestPopupWindow?.takeIf { it.isShowing && ownedByTop(it.contentView.context) }
}
