/*
 * Holds direct references to the views of the challenge menu layout: a title, a subtitle, thirteen
 * numbered text labels and one switch. The protected constructor receives these views after they
 * have been found in the inflated tree and stores each in a final field. Callers get an instance
 * through the static inflate overloads, which inflate R.layout.view_challenge_menu and cast the
 * result to this type.
 */
package app.soltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.soltatia.R;

public abstract class ChallengeMenuBinding extends ViewDataBinding {

    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView label1;
    @NonNull
    public final TextView label3;
    @NonNull
    public final TextView label2;
    @NonNull
    public final TextView label5;
    @NonNull
    public final TextView label4;
    @NonNull
    public final TextView label7;
    @NonNull
    public final TextView label6;
    @NonNull
    public final TextView label9;
    @NonNull
    public final TextView label8;
    @NonNull
    public final TextView label10;
    @NonNull
    public final TextView label11;
    @NonNull
    public final TextView label12;
    @NonNull
    public final TextView label13;
    @NonNull
    public final SwitchCompat toggleSwitch;

    /**
     * Arguments are positional, and thirteen of them share the TextView type, so passing them in
     * another order still compiles but points a label field at the wrong view. The order is
     * label1, label3, label2, label5, label4 and so on, not numeric.
     */
    protected ChallengeMenuBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            TextView subtitleView,
            TextView titleView,
            TextView label1,
            TextView label3,
            TextView label2,
            TextView label5,
            TextView label4,
            TextView label7,
            TextView label6,
            TextView label9,
            TextView label8,
            TextView label10,
            TextView label11,
            TextView label12,
            TextView label13,
            SwitchCompat toggleSwitch) {
        super(_bindingComponent, _root, _localFieldCount);

        this.subtitleView = subtitleView;
        this.titleView = titleView;
        this.label1 = label1;
        this.label3 = label3;
        this.label2 = label2;
        this.label5 = label5;
        this.label4 = label4;
        this.label7 = label7;
        this.label6 = label6;
        this.label9 = label9;
        this.label8 = label8;
        this.label10 = label10;
        this.label11 = label11;
        this.label12 = label12;
        this.label13 = label13;
        this.toggleSwitch = toggleSwitch;
    }

    /**
     * Convenience overload that uses DataBindingUtil's default binding component, which is null
     * unless one was set.
     */
    public static ChallengeMenuBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return ChallengeMenuBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ChallengeMenuBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated view is added to root. With false, root only
        // supplies layout parameters, and a null root supplies none.
        return (ChallengeMenuBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_challenge_menu, root, attachToRoot, bindingComponent);
    }
}
