/*
 * Holds direct references to the views of the challenge settings screen, so callers reach them
 * without lookups, and offers two static inflate entry points. Both overloads end in
 * ViewDataBinding.inflateInternal with the activity_challenge_settings layout, a null parent and
 * no attachment. The returned root therefore gets no layout parameters from a parent until the
 * caller places it, for example with setContentView. The class is abstract: a concrete subclass
 * supplies the views to the protected constructor, which only stores them.
 */
package app.soltatia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Every public field is final and set once in the constructor, so a binding instance points at the
 * same view objects for its whole life. To get fresh views, inflate a new binding.
 */
public abstract class ActivityChallengeSettingsBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final app.soltatia.widgets.TooltipSwitch switchNotifications;

    @androidx.annotation.NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;

    @androidx.annotation.NonNull
    public final app.soltatia.widgets.buttons.PrimaryButton buttonSave;

    @androidx.annotation.NonNull
    public final app.soltatia.widgets.CaloriesSetterView caloriesSetter;

    @androidx.annotation.NonNull
    public final app.soltatia.widgets.textviews.IconEditText inputName;

    @androidx.annotation.NonNull
    public final android.widget.TextView textLabel;

    @androidx.annotation.NonNull
    public final app.soltatia.widgets.textviews.IconEditText inputStart;

    @androidx.annotation.NonNull
    public final app.soltatia.widgets.textviews.IconEditText inputEnd;

    @androidx.annotation.NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;

    /**
     * This is the only nullable field here. Callers must check includedContent for null before
     * use, while every other view field is annotated non-null.
     */
    @androidx.annotation.Nullable
    public final app.soltatia.databinding.EditProfileBinding includedContent;

    @androidx.annotation.NonNull
    public final app.soltatia.widgets.TooltipSwitch switchRepeat;

    @androidx.annotation.NonNull
    public final app.soltatia.widgets.TooltipTextView textTooltipOne;

    @androidx.annotation.NonNull
    public final app.soltatia.widgets.TooltipTextView textTooltipTwo;

    @androidx.annotation.NonNull
    public final android.widget.TextView textHeader;

    @androidx.annotation.NonNull
    public final app.soltatia.widgets.TooltipTextView textTooltipThree;

    @androidx.annotation.NonNull
    public final android.widget.TextView textFooter;

    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutSettings;

    @androidx.annotation.NonNull
    public final android.view.View viewDivider;

    @androidx.annotation.NonNull
    public final app.soltatia.widgets.TooltipSwitch switchReminder;

    @androidx.annotation.NonNull
    public final androidx.legacy.widget.Space spacer;

    @androidx.annotation.NonNull
    public final app.soltatia.widgets.textviews.IconEditText inputMax;

    @androidx.annotation.NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView textSubtitle;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    // Android Data Binding internal stuff
    protected ActivityChallengeSettingsBinding(
        @Nullable Object bindingComponent,
        @NonNull View root,
        int localFieldCount,
        @NonNull app.soltatia.widgets.TooltipSwitch switchNotifications,
        @NonNull com.google.android.material.appbar.AppBarLayout appBar,
        @NonNull app.soltatia.widgets.buttons.PrimaryButton buttonSave,
        @NonNull app.soltatia.widgets.CaloriesSetterView caloriesSetter,
        @NonNull app.soltatia.widgets.textviews.IconEditText inputName,
        @NonNull android.widget.TextView textLabel,
        @NonNull app.soltatia.widgets.textviews.IconEditText inputStart,
        @NonNull app.soltatia.widgets.textviews.IconEditText inputEnd,
        @NonNull androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout,
        @Nullable app.soltatia.databinding.EditProfileBinding includedContent,
        @NonNull app.soltatia.widgets.TooltipSwitch switchRepeat,
        @NonNull app.soltatia.widgets.TooltipTextView textTooltipOne,
        @NonNull app.soltatia.widgets.TooltipTextView textTooltipTwo,
        @NonNull android.widget.TextView textHeader,
        @NonNull app.soltatia.widgets.TooltipTextView textTooltipThree,
        @NonNull android.widget.TextView textFooter,
        @NonNull androidx.constraintlayout.widget.ConstraintLayout layoutSettings,
        @NonNull android.view.View viewDivider,
        @NonNull app.soltatia.widgets.TooltipSwitch switchReminder,
        @NonNull androidx.legacy.widget.Space spacer,
        @NonNull app.soltatia.widgets.textviews.IconEditText inputMax,
        @NonNull com.google.android.material.tabs.TabLayout tabLayout,
        @NonNull androidx.appcompat.widget.AppCompatTextView textSubtitle,
        @NonNull androidx.appcompat.widget.Toolbar toolbar
    ) {
        // localFieldCount tells ViewDataBinding how many observable local fields the subclass
        // tracks, and the base class sizes its listener storage from it. The count must match what
        // the subclass registers.
        super(bindingComponent, root, localFieldCount);
        this.switchNotifications = switchNotifications;
        this.appBar = appBar;
        this.buttonSave = buttonSave;
        this.caloriesSetter = caloriesSetter;
        this.inputName = inputName;
        this.textLabel = textLabel;
        this.inputStart = inputStart;
        this.inputEnd = inputEnd;
        this.coordinatorLayout = coordinatorLayout;
        this.includedContent = includedContent;
        this.switchRepeat = switchRepeat;
        this.textTooltipOne = textTooltipOne;
        this.textTooltipTwo = textTooltipTwo;
        this.textHeader = textHeader;
        this.textTooltipThree = textTooltipThree;
        this.textFooter = textFooter;
        this.layoutSettings = layoutSettings;
        this.viewDivider = viewDivider;
        this.switchReminder = switchReminder;
        this.spacer = spacer;
        this.inputMax = inputMax;
        this.tabLayout = tabLayout;
        this.textSubtitle = textSubtitle;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityChallengeSettingsBinding inflate (@NonNull android.view.LayoutInflater inflater) {
        // Uses the default binding component from DataBindingUtil, which stays null unless the app
        // sets one. The two-argument overload does the actual inflation.
        return ActivityChallengeSettingsBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChallengeSettingsBinding inflate (@NonNull android.view.LayoutInflater inflater,
                                                         @Nullable Object bindingComponent) {
        // Passing null as the parent and false for attach returns a detached view. The root's XML
        // layout parameters are not resolved against any container. The cast relies on
        // inflateInternal building a subclass of this type for this layout.
        return (ActivityChallengeSettingsBinding)ViewDataBinding.inflateInternal(inflater, app.soltatia.R.layout.activity_challenge_settings, null, false, bindingComponent);
    }


}
