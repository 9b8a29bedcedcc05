/*
 * Base for a binding that holds one reaction value, which the subclass's setter stores and its
 * executeBindings reads.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmojiReactionBinding extends ViewDataBinding {
  protected com.sendbird.android.Reaction reaction;

  protected EmojiReactionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
