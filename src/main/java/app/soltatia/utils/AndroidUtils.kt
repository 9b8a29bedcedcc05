/*
 * Helpers for Fragments, Activities and Contexts: hiding the keyboard, converting dp to pixels,
 * checking the network, sending email and showing a single-choice dialog. The two plain wrappers
 * at the top forward to the Fragment extensions, so Java callers can reach them by distinct names.
 * sendReportIssueEmail fills its text from string resources and passes it to sendEmail, which
 * launches a mailto intent.
 */
package app.soltatia.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.util.TypedValue
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import app.soltatia.R

object AndroidUtils {
    /**
     * The JVM name is required because the extension Fragment.hideKeyboard compiles to a method
     * that takes a Fragment. That is the same signature as this wrapper, and openEmailChooserFor
     * exists for the same reason.
     */
    @JvmName("hideKeyboardOf")
    fun hideKeyboard(fragment: Fragment) = fragment.hideKeyboard()

    @JvmName("openEmailChooserFor")
    fun openEmailChooser(fragment: Fragment) = fragment.openEmailChooser()

    fun Fragment.hideKeyboard() {
        (requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(view?.windowToken, 0)
    }

    /**
     * The conversion uses the system display metrics, not an activity's, and toInt truncates: at
     * density 1.5, 3 dp gives 4.5 and returns 4.
     */
    fun dpToPx(dp: Int): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), Resources.getSystem().displayMetrics
        ).toInt()
    }

    fun Context.isNetworkAvailable(): Boolean {
        val connectivityManager =
            getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkCapabilities =
            connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)

        // Only Wi-Fi or cellular on the active network counts. With no active network the
        // capabilities are null and the result is false, and any other transport alone, such as
        // ethernet, also gives false.
        return networkCapabilities != null && (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))
    }

    fun Activity.sendEmail(toAddress: String, subject: String, body: String) {
        // Subject and body are URI-encoded so that spaces, ampersands and newlines survive as
        // query parameters. The address is inserted as given.
        val uri = "mailto:$toAddress" +
                "?subject=${Uri.encode(subject)}" +
                "&body=${Uri.encode(body)}"
        val intent = Intent(Intent.ACTION_SENDTO)
        intent.data = Uri.parse(uri)
        startActivity(intent)
    }

    fun sendReportIssueEmail(activity: Activity, name: String, email: String, userId: String, debugMessage: String? = null) = with(activity) {
        val toAddress =
            resources.getString(R.string.report_issue_support_mail_address)
        val subject = resources.getString(R.string.report_issue_mail_subject)
        // The format arguments fill the resource's placeholders in this order: name, user id,
        // email, the debug message (empty when null), two fixed strings, then the device model
        // with its OS release.
        val body = resources.getString(
            R.string.report_issue_mail_body,
            name,
            userId,
            email,
            debugMessage ?: "",
            "5.7.0-prod",
            "57000",
            "${Build.MODEL} (${Build.VERSION.RELEASE})"
        )
        sendEmail(toAddress, subject, body)
    }

    fun Fragment.openEmailChooser() {
        val emailApps = mutableListOf<Intent>()
        val intent = Intent(
            Intent.ACTION_SENDTO,
            Uri.parse("mailto:")
        )
        // Lists every activity that handles a bare mailto link and collects the launch intent of
        // each one's package. Packages without a launch intent are skipped, and a package with
        // several matching activities is added once per activity.
        val resInfos = requireActivity().packageManager.queryIntentActivities(
            intent,
            PackageManager.MATCH_ALL
        )
        for (info in resInfos) {
            val name = info.activityInfo.packageName
            val component = requireActivity().packageManager.getLaunchIntentForPackage(name)
            component?.let { emailApps.add(it) }
        }
        // The launch intents go in as initial intents, so the chooser offers to open the mail apps
        // themselves rather than a compose screen.
        val openInChooser = Intent.createChooser(Intent(), getString(R.string.open_email))
        openInChooser.putExtra(
            Intent.EXTRA_INITIAL_INTENTS,
            emailApps.toTypedArray()
        )
        startActivity(openInChooser)
    }

    fun Context.showSingleChoiceDialog(@StringRes title: Int,
                                       stringList: List<String>,
                                       currentPosition: Int,
                                       onItemSelected: (Int) -> Unit) {
        val adapter = ArrayAdapter(this, android.R.layout.simple_list_item_single_choice, stringList)
        
        AlertDialog.Builder(this)
            .setTitle(title)
            .setSingleChoiceItems(adapter, currentPosition) { _, which -> onItemSelected(which) }
            .setNegativeButton(android.R.string.cancel) { dialog, _ ->
                onItemSelected(currentPosition)
                dialog.dismiss()
            }
            .setPositiveButton(R.string.label_okay) { _, _ -> }
            .show()
    }
}
