/*
 * Holds direct references to the views of the active-challenge overview row and inflates that
 * layout through the data binding library. Both inflate methods end in
 * ViewDataBinding.inflateInternal, which builds the view tree and returns a concrete subclass
 * whose constructor fills these fields. No bound variables are declared, so these fields are all
 * the binding exposes.
 */
package app.soltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.soltatia.R;

public abstract class ActiveChallengeOverviewBinding extends ViewDataBinding {
    public final ImageView challengeIcon;
    public final TextView countText;
    public final TextView dayText;
    public final LinearLayoutCompat leftStats;
    public final LinearLayoutCompat rightStats;
    public final ConstraintLayout rootLayout;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * The parameter order differs from the field order, and a subclass must pass views in the
     * parameter order. For example, the second TextView becomes subtitleText, not countText.
     */
    protected ActiveChallengeOverviewBinding(Object obj, View view, int i, ImageView imageView, TextView textView, TextView textView2, LinearLayoutCompat linearLayoutCompat, LinearLayoutCompat linearLayoutCompat2, TextView textView3, TextView textView4, ConstraintLayout constraintLayout) {
        super(obj, view, i);
        this.challengeIcon = imageView;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.leftStats = linearLayoutCompat;
        this.rightStats = linearLayoutCompat2;
        this.dayText = textView3;
        this.countText = textView4;
        this.rootLayout = constraintLayout;
    }

    /**
     * Uses the default DataBindingComponent. The boolean decides whether the inflated row is
     * attached to viewGroup.
     */
    public static ActiveChallengeOverviewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    public static ActiveChallengeOverviewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (ActiveChallengeOverviewBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.row_active_challenge_overview, viewGroup, z, obj);
    }
}
