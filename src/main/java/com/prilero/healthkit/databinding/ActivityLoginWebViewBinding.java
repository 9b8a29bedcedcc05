/*
 * The binding for the login layout: inflate builds the layout with no parent and finds the web
 * view by id, and getRoot returns the frame layout to set as the activity's content.
 */
package com.prilero.healthkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import app.soltatia.R;

/**
 * View binding of activity_login_web_view: the login page's web view.
 */
public final class ActivityLoginWebViewBinding {
  private final FrameLayout rootView;

  public final WebView webView;

  private ActivityLoginWebViewBinding(FrameLayout rootView, WebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivityLoginWebViewBinding inflate(LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_login_web_view, null, false);
    // The root is cast to FrameLayout, so the layout's top view must be one.
    return new ActivityLoginWebViewBinding((FrameLayout) root, root.findViewById(R.id.webView));
  }
}
