/*
 * Binds the edit-profile layout: one mapBindings pass fills a 17-slot array of views that the
 * private constructor hands to the superclass, and an included layout_email_verification layout
 * becomes a nested binding. No variables are bound here. executeBindings, hasPendingBindings and
 * invalidateAll therefore only track a dirty mask and pass each call on to the nested binding
 * reached through avatarSection. The constructor ends with invalidateAll, so the first pass also
 * rebinds the nested layout.
 */
package app.soltatia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.soltatia.R;
import app.soltatia.widgets.AvatarImageView;
import app.soltatia.widgets.buttons.PrimaryButton;
import app.soltatia.widgets.textviews.IconEditText;

import com.google.android.material.tabs.TabLayout;

public class EditProfileBinding2 extends EditProfileFragmentBinding {
    @Nullable
    private static final IncludedLayouts INCLUDES = new IncludedLayouts(17);
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        // The include sits under slot 0, the root FrameLayout, and its binding lands in slot 2,
        // which is the one index VIEW_IDS below leaves out.
        INCLUDES.setIncludes(0, new String[]{"layout_email_verification"}, new int[]{2}, new int[]{R.layout.layout_email_verification});
        // Maps each view id to its slot in the bindings array; slots 1 and 3 to 16 are filled this
        // way.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.loading, 1);
        VIEW_IDS.put(com.appsflyer.R.id.content, 3);
        VIEW_IDS.put(R.id.onboardingTitle, 4);
        VIEW_IDS.put(R.id.user_profile_picture, 5);
        VIEW_IDS.put(R.id.change_profile_picture, 6);
        VIEW_IDS.put(R.id.edit_user_first_name, 7);
        VIEW_IDS.put(R.id.edit_user_last_name, 8);
        VIEW_IDS.put(R.id.edit_user_email, 9);
        VIEW_IDS.put(R.id.edit_user_dob, 10);
        VIEW_IDS.put(R.id.tabLayout, 11);
        VIEW_IDS.put(R.id.inputHeight, 12);
        VIEW_IDS.put(R.id.inputWeight, 13);
        VIEW_IDS.put(R.id.inputGender, 14);
        VIEW_IDS.put(R.id.profileScreenPadding, 15);
        VIEW_IDS.put(R.id.button_save, 16);
    }

    @NonNull
    private final FrameLayout rootLayout;
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces it with 2.
     */
    private long dirtyFlags = -1L;

    public EditProfileBinding2(DataBindingComponent bindingComponent, View root) {
        // 17 is the array size: slot 0 for the root, slot 2 for the include, and slots 1 and 3 to
        // 16 from VIEW_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, INCLUDES, VIEW_IDS));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
        // The nested binding is refreshed after this binding's flags are cleared, so its own
        // pending changes are applied in the same pass.
        executeBindingsOn(this.avatarSection);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }

        // A change pending only inside the included layout still counts, so anything waiting on
        // this binding also waits for the include.
        if (this.avatarSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 2L;
        }

        // Invalidates the nested layout before scheduling, so the next executeBindings rebinds
        // both.
        this.avatarSection.invalidateAll();
        this.requestRebind();
    }

    private EditProfileBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (PrimaryButton)bindings[16], (TextView)bindings[6], (NestedScrollView)bindings[3], (IconEditText)bindings[10], (IconEditText)bindings[9], (IconEditText)bindings[7], (IconEditText)bindings[8], (PrimaryButtonRowBinding)bindings[2], (IconEditText)bindings[14], (IconEditText)bindings[12], (IconEditText)bindings[13], (View)bindings[1], (TextView)bindings[4], (Space)bindings[15], (TabLayout)bindings[11], (AvatarImageView)bindings[5]);
        // Registers the include as contained by this binding, so its rebind requests are routed
        // through this one.
        setContainedBinding(this.avatarSection);
        this.rootLayout = (FrameLayout)bindings[0];
        // Clears the layout's binding tag on the root FrameLayout; setRootTag then tags root with
        // this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }
}
