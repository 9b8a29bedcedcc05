/*
 * Exposes the views of the profile editing screen as final fields and inflates the
 * fragment_edit_profile layout into a binding. inflate without a component uses the library
 * default and then delegates to the overload that calls inflateInternal. The concrete binding that
 * inflateInternal returns calls the protected constructor, which assigns each parameter to a
 * field. Several parameters have names that differ from the fields they fill, so the field names
 * are the ones to rely on. avatarSection is itself a binding for a nested layout rather than a
 * single view.
 */
package app.soltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.soltatia.R;
import app.soltatia.widgets.AvatarImageView;
import app.soltatia.widgets.buttons.PrimaryButton;
import app.soltatia.widgets.textviews.IconEditText;

import com.google.android.material.tabs.TabLayout;

public abstract class EditProfileFragmentBinding extends ViewDataBinding {

    /**
     * Nested binding for the included row; reach its views through this object rather than through
     * findViewById on the root.
     */
    public final PrimaryButtonRowBinding avatarSection;

    public final PrimaryButton buttonSave;

    public final TextView changeProfilePicture;

    public final TextView onboardingTitle;

    /**
     * Declared as a plain View, so only View methods such as setVisibility are available without a
     * cast.
     */
    public final View loading;

    public final IconEditText editUserDob;

    public final IconEditText usernameInput;

    public final IconEditText emailInput;

    public final IconEditText phoneInput;

    public final IconEditText locationInput;

    public final IconEditText bioInput;

    public final IconEditText websiteInput;

    public final AvatarImageView userProfilePicture;

    public final Space profileScreenPadding;

    public final TabLayout tabLayout;

    public final NestedScrollView content;

    /**
     * Parameters are stored under different field names. saveButton goes to buttonSave, titleText
     * to changeProfilePicture, scrollView to content, nameInput to editUserDob, dividerView to
     * loading, subtitleText to onboardingTitle, bottomSpace to profileScreenPadding and
     * avatarImage to userProfilePicture. A subclass must pass views in this parameter order.
     */
    protected EditProfileFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         PrimaryButton saveButton, TextView titleText, NestedScrollView scrollView,
                                         IconEditText nameInput, IconEditText emailInput, IconEditText bioInput,
                                         IconEditText phoneInput, PrimaryButtonRowBinding avatarSection,
                                         IconEditText usernameInput, IconEditText locationInput, IconEditText websiteInput,
                                         View dividerView, TextView subtitleText, Space bottomSpace, TabLayout tabLayout,
                                         AvatarImageView avatarImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonSave = saveButton;
        this.changeProfilePicture = titleText;
        this.content = scrollView;
        this.editUserDob = nameInput;
        this.emailInput = emailInput;
        this.bioInput = bioInput;
        this.phoneInput = phoneInput;
        this.avatarSection = avatarSection;
        this.usernameInput = usernameInput;
        this.locationInput = locationInput;
        this.websiteInput = websiteInput;
        this.loading = dividerView;
        this.onboardingTitle = subtitleText;
        this.profileScreenPadding = bottomSpace;
        this.tabLayout = tabLayout;
        this.userProfilePicture = avatarImage;
    }

    public static EditProfileFragmentBinding inflate(LayoutInflater inflater,
                                                     ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static EditProfileFragmentBinding inflate(LayoutInflater inflater,
                                                     ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates fragment_edit_profile; the result's concrete type is the binding that
        // inflateInternal creates for that layout.
        return inflateInternal(inflater, R.layout.fragment_edit_profile, root, attachToRoot, component);
    }
}
