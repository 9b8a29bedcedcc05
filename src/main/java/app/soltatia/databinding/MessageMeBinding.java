/*
 * Holds the views of a message item: a background card, an emoji-capable message text, a chip
 * group for reactions, and time and name labels. It inflates R.layout.item_message_me_view through
 * a pair of inflate helpers, the shorter one supplying the default binding component.
 */
package app.soltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.soltatia.R;

import com.google.android.material.chip.ChipGroup;
import com.vanniktech.emoji.EmojiEditText;

public abstract class MessageMeBinding extends ViewDataBinding {
    @NonNull
    public final View card;
    @NonNull
    public final EmojiEditText messageText;
    @NonNull
    public final ChipGroup reactionsView;
    @NonNull
    public final AppCompatTextView timeText;
    @NonNull
    public final AppCompatTextView nameText;

    /**
     * Parameter names differ from the fields: bubbleBackground is stored in card and tagGroup in
     * reactionsView. timeText comes before nameText, and both are AppCompatTextView, so a subclass
     * must pass them in that order.
     */
    protected MessageMeBinding(Object _bindingComponent, View root, int localFieldCount, View bubbleBackground, EmojiEditText messageText
            , ChipGroup tagGroup, AppCompatTextView timeText, AppCompatTextView nameText) {
        super(_bindingComponent, root, localFieldCount);
        this.card = bubbleBackground;
        this.messageText = messageText;
        this.reactionsView = tagGroup;
        this.timeText = timeText;
        this.nameText = nameText;
    }

    @NonNull
    public static MessageMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MessageMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot
            , @Nullable Object bindingComponent) {
        // attachToRoot takes effect only with a non-null root, and bindingComponent may be null.
        return (MessageMeBinding) inflateInternal(inflater, R.layout.item_message_me_view, root, attachToRoot
                , bindingComponent);
    }
}
