/*
 * Binds the challenge settings screen. It collects 27 views into an array, hands 24 of them to
 * ActivityChallengeSettingsBinding, and keeps slots 0 to 2 as its own fields. One of those 24 is
 * the binding of an included layout, which is registered as a child. invalidateAll,
 * hasPendingBindings and executeBindings each pass on to that child after handling this binding's
 * own flag, so one rebind of the screen also refreshes the included part. No variables are held.
 */
package app.soltatia.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.soltatia.R;

public class ChallengeDetailsBinding extends ActivityChallengeSettingsBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    private static final android.util.SparseIntArray viewIds;
    private long mDirtyFlags = -1L;
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final android.widget.FrameLayout frameRoot;
    private final androidx.constraintlayout.widget.ConstraintLayout bottomRoot;

    static {
        // Sized 27 to match the array. The include entry says the view in slot 2 contains the
        // view_fundraiser_container layout, whose binding is stored in slot 4. That is why
        // bindings[4] is cast to a binding type rather than a view.
        includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(27);
        includes.setIncludes(2, new String[]{"view_fundraiser_container"}, new int[]{4}, new int[]{R.layout.view_fundraiser_container});
        viewIds = new android.util.SparseIntArray();
        // Slots 0, 1 and 2 have no id entry here, so mapBindings has to locate them by their tags.
        // Slot 4 is filled from the include, not from this table.
        viewIds.put(R.id.loading_view, 3);
        viewIds.put(R.id.appBar, 5);
        viewIds.put(R.id.toolbar, 6);
        viewIds.put(R.id.text_title, 7);
        viewIds.put(R.id.fragmentContainer, 8);
        viewIds.put(R.id.tabLayout, 9);
        viewIds.put(R.id.fundraiserSwitch, 10);
        viewIds.put(R.id.labelChallengeDetails, 11);
        viewIds.put(R.id.editChallengeName, 12);
        viewIds.put(R.id.challenge_description_layout, 13);
        viewIds.put(R.id.descriptionCounter, 14);
        viewIds.put(R.id.labelStartAndFinish, 15);
        viewIds.put(R.id.labelDuration, 16);
        viewIds.put(R.id.startDate, 17);
        viewIds.put(R.id.endDate, 18);
        viewIds.put(com.appsflyer.R.id.spacer, 19);
        viewIds.put(R.id.layoutGoalTarget, 20);
        viewIds.put(R.id.goalTooltip, 21);
        viewIds.put(R.id.calorie_setter, 22);
        viewIds.put(R.id.labelOptions, 23);
        viewIds.put(R.id.rollingStartSwitch, 24);
        viewIds.put(R.id.allTimeHighSwitch, 25);
        viewIds.put(R.id.button_save, 26);
    }

    public ChallengeDetailsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, includes, viewIds));
    }

    private ChallengeDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count handed to ViewDataBinding, where the plainer bindings
        // pass 0. Each cast throws ClassCastException if the view at that slot is of another type.
        super(bindingComponent, root, 1
            , (app.soltatia.widgets.TooltipSwitch) bindings[25]
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (app.soltatia.widgets.buttons.PrimaryButton) bindings[26]
            , (app.soltatia.widgets.CaloriesSetterView) bindings[22]
            , (app.soltatia.widgets.textviews.IconEditText) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (app.soltatia.widgets.textviews.IconEditText) bindings[12]
            , (app.soltatia.widgets.textviews.IconEditText) bindings[18]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[8]
            , (EditProfileBinding) bindings[4]
            , (app.soltatia.widgets.TooltipSwitch) bindings[10]
            , (app.soltatia.widgets.TooltipTextView) bindings[21]
            , (app.soltatia.widgets.TooltipTextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (app.soltatia.widgets.TooltipTextView) bindings[23]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.view.View) bindings[3]
            , (app.soltatia.widgets.TooltipSwitch) bindings[24]
            , (androidx.legacy.widget.Space) bindings[19]
            , (app.soltatia.widgets.textviews.IconEditText) bindings[17]
            , (com.google.android.material.tabs.TabLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            );

        // Registers the included binding as a child of this one, so the child's rebind requests
        // are routed through this binding. This must come after the super constructor has set
        // includedContent.
        setContainedBinding(includedContent);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears each view's tag once the view has been collected into the array.
        this.rootLayout.setTag(null);
        this.frameRoot = (android.widget.FrameLayout) bindings[1];
        this.frameRoot.setTag(null);
        this.bottomRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.bottomRoot.setTag(null);

        // Links the root view to this binding so the library can find the binding from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value 2 sets only bit 1. The child is invalidated too, so one call marks
                // both for a full rebind.
                mDirtyFlags = 2;
        }
        includedContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even when this binding's flag is clean, a pending change in the included layout still
        // counts as pending.
        if (includedContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The flags are cleared under the lock before the child runs. A request that arrives after
        // clearing sets the flag again and gets its own rebind.
        executeBindingsOn(includedContent);
    }
}
