/*
 * Holds typed, non-null references to the views of a row layout: a barrier, an icon, a title, a
 * subtitle, a value text, and two included layouts that are each exposed as their own
 * AvatarCardBinding. A subclass supplies the views, and the base class records the root and the
 * field count.
 */
package app.soltatia.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

public abstract class BarrierRowBinding extends ViewDataBinding {
    @NonNull
    public final Barrier barrier;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final AppCompatTextView subtitle;

    @NonNull
    public final TextView title;

    @NonNull
    public final AppCompatTextView value;

    @NonNull
    public final AvatarCardBinding layoutFirstMemberChip;
    @NonNull
    public final AvatarCardBinding layoutSecondMemberChip;
    /**
     * The arguments do not follow the order of the field declarations. A subclass must pass the
     * views in the order listed here, for example the title before the two included chips and the
     * subtitle after them.
     */
    protected BarrierRowBinding(Object what, View root, int localFieldCount, Barrier barrier,
        AppCompatImageView icon, TextView title, AvatarCardBinding includedFirst,
        AvatarCardBinding includedSecond, AppCompatTextView subtitle, AppCompatTextView value) {
        super(what, root, localFieldCount );
        this.barrier = barrier;
        this.icon = icon;
        this.title = title;
        this.layoutFirstMemberChip = includedFirst;
        this.layoutSecondMemberChip = includedSecond;
        this.subtitle = subtitle;
        this.value = value;
    }
}
