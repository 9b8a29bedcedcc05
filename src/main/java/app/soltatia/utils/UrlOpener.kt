/*
 * Opens URLs either through an ACTION_VIEW intent, which picks up any browser, or through a Custom
 * Tab.
 */
package app.soltatia.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent

object UrlOpener {
    fun openUrlInBrowser(url: String, context: Context) {
        val correctedUrl = if (url.startsWith("http").not()) "https://$url" else url
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(correctedUrl)
        context.startActivity(intent)
    }

    fun openCustomTab(url: String, context: Context) {
        val customTabsIntent = CustomTabsIntent.Builder().build()
        customTabsIntent.launchUrl(context, Uri.parse(url))
    }
}
