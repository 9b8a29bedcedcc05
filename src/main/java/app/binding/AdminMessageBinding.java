/*
 * Abstract data binding base that holds one admin message variable, which its generated subclass
 * stores and draws.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AdminMessageBinding extends ViewDataBinding {
  protected com.sendbird.android.AdminMessage adminMessage;

  protected AdminMessageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
