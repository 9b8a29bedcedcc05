/*
 * Exposes the avatar, name, score and rank views of a leaderboard row, and inflates
 * row_leaderboard through the data binding library. Callers pick the overload with or without an
 * explicit binding component. Both return the generated subclass cast to this type.
 */
package app.soltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.soltatia.R;
import app.soltatia.widgets.AvatarImageView;

public abstract class LeaderboardRowBinding extends ViewDataBinding {
    public final AvatarImageView avatar;
    public final TextView nameText;
    public final TextView rankText;
    public final TextView scoreText;

    /**
     * The TextViews arrive as name, score, rank. A subclass that passes them in another order
     * would swap the fields scoreText and rankText.
     */
    protected LeaderboardRowBinding(Object obj, View view, int i, AvatarImageView avatarImageView, TextView textView, TextView textView2, TextView textView3) {
        super(obj, view, i);
        this.avatar = avatarImageView;
        this.nameText = textView;
        this.scoreText = textView2;
        this.rankText = textView3;
    }

    public static LeaderboardRowBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    public static LeaderboardRowBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (LeaderboardRowBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.row_leaderboard, viewGroup, z, obj);
    }
}
