/*
 * Abstract binding base holding one base message variable, which the generated subclass stores and
 * draws into a timeline view.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sendbird.android.BaseMessage;

public abstract class TimelineMessageBinding extends ViewDataBinding {
  protected BaseMessage message;

  protected TimelineMessageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
