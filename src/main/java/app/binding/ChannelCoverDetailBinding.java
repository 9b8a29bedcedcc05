/*
 * Holds typed references to the views of a channel cover detail layout: the cover and its two
 * ConstraintLayouts, four dividers, an avatar, a badge and an icon, and six text views. It
 * declares no variables and no binding logic. A subclass supplies every view through the
 * constructor, which passes the component, root and local field count on to ViewDataBinding and
 * then stores each reference in a final public field.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.sendbird.uikit.widgets.ChannelCoverView;

public abstract class ChannelCoverDetailBinding extends ViewDataBinding {
    public final AppCompatImageView avatar;
    public final ImageView badge;
    public final ChannelCoverView channelCover;
    public final ConstraintLayout contentLayout;
    public final AppCompatTextView count;
    public final ConstraintLayout coverLayout;
    public final AppCompatTextView date;
    /**
     * The dividers are typed as plain View, so any view class in the layout can fill these slots.
     */
    public final View divider1;
    public final View divider2;
    public final View divider3;
    public final View divider4;
    public final AppCompatImageView icon;
    public final AppCompatTextView label;
    public final AppCompatTextView status;
    public final AppCompatTextView subtitle;
    public final AppCompatTextView title;

    /**
     * Parameter order differs from field declaration order, and many arguments share a type (four
     * Views, six AppCompatTextViews). A subclass that swaps two of them still compiles but wires
     * the wrong view to a field, so it must pass arguments in exactly the order listed here.
     */
    protected ChannelCoverDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ChannelCoverView channelCover, ConstraintLayout coverLayout, View divider1, View divider2,
            View divider3, View divider4, AppCompatImageView avatar, ImageView badge,
            AppCompatImageView icon, ConstraintLayout contentLayout, AppCompatTextView count,
            AppCompatTextView date, AppCompatTextView label, AppCompatTextView status,
            AppCompatTextView subtitle, AppCompatTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.badge = badge;
        this.channelCover = channelCover;
        this.contentLayout = contentLayout;
        this.count = count;
        this.coverLayout = coverLayout;
        this.date = date;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider4 = divider4;
        this.icon = icon;
        this.label = label;
        this.status = status;
        this.subtitle = subtitle;
        this.title = title;
    }
}
