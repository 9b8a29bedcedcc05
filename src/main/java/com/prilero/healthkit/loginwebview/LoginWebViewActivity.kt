/*
 * Shows an authentication page in a WebView and closes once the page either fails or navigates to
 * the callback URL. createIntent packs both URLs as extras, and onCreate reads them and sets up
 * the WebView. AuthenticationWebViewClient then reports back through this activity's onError and
 * onCallback. A callback returns the URL as RESULT_OK data, while an error shows a toast and
 * finishes without setting a result.
 */
package com.prilero.healthkit.loginwebview

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import com.prilero.healthkit.databinding.ActivityLoginWebViewBinding

class LoginWebViewActivity : Activity(), AuthenticationHandler {

    companion object {
        private const val KEY_AUTHENTICATION_URL = "KEY_AUTHENTICATION_URL"
        private const val KEY_CALLBACK_URL = "KEY_CALLBACK_URL"

        /**
         * Both extras are required; onCreate throws if either one is missing.
         */
        fun createIntent(context: Context, authenticationUrl: String, callbackUrl: String): Intent {
            return Intent(context, LoginWebViewActivity::class.java).apply {
                putExtra(KEY_AUTHENTICATION_URL, authenticationUrl)
                putExtra(KEY_CALLBACK_URL, callbackUrl)
            }
        }
    }

    lateinit var binding: ActivityLoginWebViewBinding

    @SuppressLint("SetJavaScriptEnabled")
    private fun setUpWebView(authenticationUrl: String, callbackUrl: String) {
        with(binding.webView) {
            settings.domStorageEnabled = true
            settings.javaScriptEnabled = true
            // A fixed mobile Chrome user agent replaces the WebView default.
            settings.userAgentString =
                "Mozilla/5.0 (Linux; Android 8.0; Pixel 2 Build/OPD3.170816.012)" +
                        " AppleWebKit/537.36 (KHTML, like Gecko) Chrome/93.0.4577.82 Mobile Safari/537.36"

            // Navigations whose URL contains callbackUrl go to onCallback instead of being loaded.
            webViewClient = AuthenticationWebViewClient(this@LoginWebViewActivity, callbackUrl)

            loadUrl(authenticationUrl)
        }
    }

    override fun onError(errorCode: Int, description: CharSequence) {
        Toast.makeText(
            this,
            "Error: $errorCode, $description",
            Toast.LENGTH_LONG
        ).show()
        finish()
    }

    /**
     * The callback URL goes back to the caller as the data of an ACTION_VIEW intent, and the
     * finally block makes sure the activity closes.
     */
    override fun onCallback(url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        try {
            setResult(Activity.RESULT_OK, intent)
        } catch (ex: ActivityNotFoundException) {
            Toast.makeText(this, "No activity found to handle callback url.", Toast.LENGTH_LONG).show()
        } finally {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // binding must be set here before setUpWebView, which reads it.
        binding = ActivityLoginWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val authenticationUrl = intent.getStringExtra(KEY_AUTHENTICATION_URL)
            ?: error("Missing params")

        val callbackUrl = intent.getStringExtra(KEY_CALLBACK_URL)
            ?: error("Missing params")

        setUpWebView(authenticationUrl, callbackUrl)
    }
}
