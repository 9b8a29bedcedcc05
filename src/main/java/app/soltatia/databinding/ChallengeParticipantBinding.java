/*
 * Holds seven views of a challenge participant layout as public final fields: an avatar, name,
 * energy and unit texts, and a stats group with its icon and value text. The constructor sets each
 * field once, and subclasses and callers only read them.
 */
package app.soltatia.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import app.soltatia.widgets.AvatarImageView;

public abstract class ChallengeParticipantBinding extends ViewDataBinding {

    @NonNull
    public final AvatarImageView userPicture;

    @NonNull
    public final TextView energyText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView calorieUnitText;

    @NonNull
    public final Group statsGroup;

    @NonNull
    public final AppCompatImageView statsIcon;

    @NonNull
    public final TextView valueText;

    /**
     * Parameters come in a different order from the fields, and two are renamed: rankText is
     * stored in calorieUnitText and avatarImage in userPicture. Several parameters are TextViews,
     * so a swapped argument still compiles but puts the wrong view in a field.
     */
    protected ChallengeParticipantBinding(Object bindingComponent, View root, int localFieldCount,
                                          TextView nameText, TextView energyText, TextView rankText,
                                          Group statsGroup, AppCompatImageView statsIcon,
                                          TextView valueText, AvatarImageView avatarImage) {
        // localFieldCount is the number of observable fields the superclass tracks for this
        // binding.
        super(bindingComponent, root, localFieldCount);
        this.nameText = nameText;
        this.energyText = energyText;
        this.calorieUnitText = rankText;
        this.statsGroup = statsGroup;
        this.statsIcon = statsIcon;
        this.valueText = valueText;
        this.userPicture = avatarImage;
    }
}
