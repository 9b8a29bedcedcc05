package com.prilero.healthkit.loginwebview

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Both the old and new overloads are overridden so errors and URL loads are handled on every API
 * level.
 */
@Suppress("DEPRECATION")
class AuthenticationWebViewClient(
    private val authenticationHandler: AuthenticationHandler,
    private val callbackUrl: String
) :
    WebViewClient() {

    override fun onReceivedError(
        view: WebView,
        request: WebResourceRequest,
        error: WebResourceError,
    ) {
        // Only the page's own (main-frame) error is forwarded, and the login activity finishes on
        // it; a sub-resource's (an image, an icon) is not. Super would forward it a second time
        // through the overload below.
        if (request.isForMainFrame) authenticationHandler.onError(error.errorCode, error.description)
    }

    override fun onReceivedError(
        view: WebView,
        errorCode: Int,
        description: String,
        failingUrl: String,
    ) {
        super.onReceivedError(view, errorCode, description, failingUrl)
        authenticationHandler.onError(errorCode, description)
    }

    private fun handleUrl(view: WebView, url: String): Boolean {
        // A substring match: any URL that contains the callback URL, anywhere in it, counts as the
        // callback.
        val isCallback = url.contains(callbackUrl)
        if (isCallback) {
            authenticationHandler.onCallback(url)
        } else {
            // Non-callback URLs are loaded in this same view instead of opening an external
            // browser.
            view.loadUrl(url)
        }
        return isCallback
    }

    override fun shouldOverrideUrlLoading(
        view: WebView, request: WebResourceRequest
    ): Boolean {
        return handleUrl(view, request.url.toString())
    }

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        return handleUrl(view, url)
    }
}
