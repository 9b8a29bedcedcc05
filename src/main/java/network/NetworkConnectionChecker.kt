package network

import android.content.Context
import android.view.View
import app.soltatia.R
import app.soltatia.utils.NetworkUtil
import com.google.android.material.snackbar.Snackbar

/**
 * Tells whether the phone is online; when it is not and notify is set, says so under the given view.
 */
object NetworkConnectionChecker {
    fun checkConnection(view: View?, context: Context, networkUtil: NetworkUtil, notify: Boolean = true): Boolean {
        val connected = networkUtil.hasInternet()
        // With a null view, or notify false, being offline shows nowhere and is only the return
        // value.
        if (!connected && notify && view != null) {
            Snackbar.make(view, context.getString(R.string.no_internet_connection), Snackbar.LENGTH_LONG).show()
        }
        return connected
    }
}
