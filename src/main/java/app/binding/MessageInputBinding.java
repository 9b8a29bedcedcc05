/*
 * Gives typed access to the seven widgets of the message input layout. The static inflate methods
 * create the binding by inflating LayoutIds.messageInput through ViewDataBinding.inflateInternal
 * and casting the result to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

public abstract class MessageInputBinding extends ViewDataBinding {
    public final AppCompatEditText inputText;
    public final AppCompatImageView sendButton;
    public final AppCompatImageView attachButton;
    public final AppCompatImageView mentionButton;
    public final ConstraintLayout inputLayout;
    public final LinearLayout replyLayout;
    public final AppCompatTextView hintText;

    /**
     * Widgets are matched by position. The three image views share a type, so a swapped argument
     * compiles but binds the wrong button.
     */
    protected MessageInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  AppCompatEditText inputText, AppCompatImageView sendButton,
                                  AppCompatImageView attachButton, AppCompatImageView mentionButton,
                                  ConstraintLayout inputLayout, LinearLayout replyLayout,
                                  AppCompatTextView hintText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputText = inputText;
        this.sendButton = sendButton;
        this.attachButton = attachButton;
        this.mentionButton = mentionButton;
        this.inputLayout = inputLayout;
        this.replyLayout = replyLayout;
        this.hintText = hintText;
    }

    public static MessageInputBinding inflate(LayoutInflater inflater) {
        // Uses the default component set through DataBindingUtil, which is null when none was set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static MessageInputBinding inflate(LayoutInflater inflater, Object component) {
        // With a null parent and attachToRoot false, the returned root belongs to no view group,
        // so the caller must add it to one.
        return (MessageInputBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.messageInput, null, false,
                component);
    }
}
