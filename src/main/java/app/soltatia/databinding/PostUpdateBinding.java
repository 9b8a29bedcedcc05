/*
 * Binds a post-update form: title and description inputs, a photo or video image, push
 * notification and sync-to-all switches, a challenge list and a post button. The constructor maps
 * the views under root into 13 slots, with slot 0 the root ConstraintLayout and slots 1 to 12 the
 * ids in sViewsWithIds, then passes those twelve to CreateEditEventBinding in its parameter order.
 * No variables are bound, so mDirtyFlags only marks a pending rebind, set by invalidateAll and
 * cleared by executeBindings.
 */
package app.soltatia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.soltatia.R;
import app.soltatia.widgets.buttons.PrimaryButton;
import app.soltatia.widgets.textviews.IconEditText;

public class PostUpdateBinding extends CreateEditEventBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers here must agree with the casts in the constructor. For example,
        // R.id.btnPostUpdate is slot 12 and is passed first, as the PrimaryButton.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading, 1);
        sViewsWithIds.put(R.id.text_title, 2);
        sViewsWithIds.put(R.id.image_cross, 3);
        sViewsWithIds.put(R.id.nested_scroll_view, 4);
        sViewsWithIds.put(R.id.titleInput, 5);
        sViewsWithIds.put(R.id.descriptionInput, 6);
        sViewsWithIds.put(R.id.photoVideoLabel, 7);
        sViewsWithIds.put(R.id.imageView, 8);
        sViewsWithIds.put(R.id.pushNotificationSwitch, 9);
        sViewsWithIds.put(R.id.syncToAllSwitch, 10);
        sViewsWithIds.put(R.id.challengeList, 11);
        sViewsWithIds.put(R.id.btnPostUpdate, 12);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Read and written only under synchronized(this). invalidateAll sets it to 1 and
     * executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    public PostUpdateBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private PostUpdateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Both switches are SwitchCompat, with slot 9 before slot 10. Swapping them compiles but
        // wires push notifications to the sync switch, and the same risk applies to the two
        // IconEditText inputs in slots 6 and 5.
        super(bindingComponent, root, 0
                , (PrimaryButton) bindings[12]
                , (RecyclerView) bindings[11]
                , (IconEditText) bindings[6]
                , (AppCompatImageView) bindings[3]
                , (AppCompatImageView) bindings[8]
                , (View) bindings[1]
                , (NestedScrollView) bindings[4]
                , (AppCompatTextView) bindings[7]
                , (SwitchCompat) bindings[9]
                , (SwitchCompat) bindings[10]
                , (AppCompatTextView) bindings[2]
                , (IconEditText) bindings[5]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Slot 0 is not passed to the parent, so it is kept here. Its binding tag is cleared after
        // the lookup.
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
