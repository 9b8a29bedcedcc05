/*
 * Binds the wallpaper preview layout, which holds three included message layouts next to an image,
 * a date card and two buttons. The includes are declared in sIncludes, so mapBindings creates a
 * child binding for each one and places it in slots 1 to 3. The constructor registers the three
 * children with setContainedBinding, and later calls fan out to them: hasPendingBindings checks
 * them, invalidateAll invalidates them, and executeBindings runs them after clearing its own flag.
 * The binding itself binds no data.
 */
package app.soltatia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.soltatia.R;

public class WallpaperPreviewBindingImpl extends CardActionsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 9 must equal the slot count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // All three includes sit inside the view in slot 0 and land in slots 1, 2 and 3. The last
        // two use the same layout, so both become MessageOtherViewBinding instances.
        sIncludes.setIncludes(0
            , new String[] {"item_message_me_view", "item_message_other_view", "item_message_other_view"}
            , new int[] {1, 2, 3}
            , new int[] {R.layout.item_message_me_view,
                R.layout.item_message_other_view,
                R.layout.item_message_other_view});
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 8 hold plain views found by id and follow the three include slots.
        sViewsWithIds.put(R.id.image_wallpaper, 4);
        sViewsWithIds.put(R.id.view_date_preview, 5);
        sViewsWithIds.put(R.id.text_date_preview, 6);
        sViewsWithIds.put(R.id.button_set_wallpaper, 7);
        sViewsWithIds.put(R.id.button_cancel, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;

    public WallpaperPreviewBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private WallpaperPreviewBindingImpl(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // Slots 1 to 3 are cast to the child binding types. The other arguments follow the
        // parent's parameter order, starting with slot 8 and then slot 7.
        super(dataBindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (app.soltatia.widgets.buttons.PrimaryButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (MessageMeBinding) bindings[1]
            , (MessageOtherViewBinding) bindings[2]
            , (MessageOtherViewBinding) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[5]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setContainedBinding makes each child send its rebind requests through this binding, so
        // the parent schedules the pass that runs them.
        setContainedBinding(this.headerSection);
        setContainedBinding(this.leftPanel);
        setContainedBinding(this.rightPanel);
        setRootTag(root);
        // initialize
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The children are checked after the local flag, so a dirty child makes the whole binding
        // pending even when this class has nothing to do itself.
        if (headerSection.hasPendingBindings()) {
            return true;
        }
        if (leftPanel.hasPendingBindings()) {
            return true;
        }
        if (rightPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x8 marks this binding dirty. The children are invalidated too, so a full
                // refresh also rebinds the three included layouts.
                mDirtyFlags = 8L;
        }
        this.headerSection.invalidateAll();
        this.leftPanel.invalidateAll();
        this.rightPanel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The children run after the parent's flag is cleared, in the order headerSection,
        // leftPanel, rightPanel.
        executeBindingsOn(headerSection);
        executeBindingsOn(leftPanel);
        executeBindingsOn(rightPanel);
    }
}
