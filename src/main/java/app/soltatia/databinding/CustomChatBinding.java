/*
 * Declares the binding for the act_custom_chat screen, with typed references to the app bar,
 * background image, emoji text input, chat container, an indicator view, the coordinator, the
 * title and the toolbar. The inflate helpers build it from that layout without a parent, using
 * either the default binding component or one the caller passes.
 */
package app.soltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.soltatia.R;

import com.google.android.material.appbar.AppBarLayout;
import com.vanniktech.emoji.EmojiEditText;

public abstract class CustomChatBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView chatBackground;

  @NonNull
  public final EmojiEditText emojiEditText;

  @NonNull
  public final FrameLayout chatContainer;

  @NonNull
  public final View imageUploadIndicator;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final AppCompatTextView chatTitle;

  @NonNull
  public final Toolbar toolbar;

  protected CustomChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ImageView chatBackground, EmojiEditText messageInput,
      FrameLayout chatContainer, View chatDivider, CoordinatorLayout coordinatorLayout,
      AppCompatTextView chatTitle, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.chatBackground = chatBackground;
    // The parameter named messageInput is stored as emojiEditText, and chatDivider below is stored
    // as imageUploadIndicator, so callers reach these views by the field names.
    this.emojiEditText = messageInput;
    this.chatContainer = chatContainer;
    this.imageUploadIndicator = chatDivider;
    this.coordinatorLayout = coordinatorLayout;
    this.chatTitle = chatTitle;
    this.toolbar = toolbar;
  }

  @NonNull
  public static CustomChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CustomChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached and gets no layout
    // parameters from a container, so the caller must add it somewhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.act_custom_chat, null, false, component);
  }
}
