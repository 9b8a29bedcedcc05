/*
 * Abstract binding base holding one emoji reaction variable, which the generated subclass stores
 * and draws into its view.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ReactionBinding extends ViewDataBinding {
  protected com.sendbird.android.Emoji reaction;

  protected ReactionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
