/*
 * Exposes the views of a message item: a card view, an EmojiEditText input, a Group, a ChipGroup,
 * four text views and a nested AvatarBinding2. inflate puts R.layout.item_message_other_view
 * through ViewDataBinding.inflateInternal, and the short overload only adds DataBindingUtil's
 * default component.
 */
package app.soltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.soltatia.R;

import com.google.android.material.chip.ChipGroup;
import com.vanniktech.emoji.EmojiEditText;

public abstract class MessageOtherViewBinding extends ViewDataBinding {

    @NonNull
    public final View card;

    @NonNull
    public final EmojiEditText messageInput;

    /**
     * A ConstraintLayout Group, so setting its visibility applies to every view it references.
     */
    @NonNull
    public final Group groupUserInfo;

    @NonNull
    public final ChipGroup reactionsView;

    @NonNull
    public final AppCompatTextView timestampText;

    @NonNull
    public final AppCompatTextView nameText;

    @NonNull
    public final AppCompatTextView bodyText;

    @NonNull
    public final AppCompatTextView footerText;

    /**
     * A binding of its own rather than a view; its views are reached through this object.
     */
    @NonNull
    public final AvatarBinding2 memberBinding;

    /**
     * Parameter names differ from the fields, and order decides: divider fills card,
     * groupContainer fills groupUserInfo and chipsGroup fills reactionsView. The four text views
     * share a type and are matched only by position.
     */
    protected MessageOtherViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View divider, EmojiEditText messageInput, Group groupContainer, ChipGroup chipsGroup,
            AppCompatTextView timestampText, AppCompatTextView nameText, AppCompatTextView bodyText,
            AppCompatTextView footerText, AvatarBinding2 memberBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = divider;
        this.messageInput = messageInput;
        this.groupUserInfo = groupContainer;
        this.reactionsView = chipsGroup;
        this.timestampText = timestampText;
        this.nameText = nameText;
        this.bodyText = bodyText;
        this.footerText = footerText;
        this.memberBinding = memberBinding;
    }

    @NonNull
    public static MessageOtherViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MessageOtherViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<MessageOtherViewBinding>inflateInternal(inflater, R.layout.item_message_other_view, root, attachToRoot, component);
    }
}
