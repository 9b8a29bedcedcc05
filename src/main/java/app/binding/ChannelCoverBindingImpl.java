/*
 * Maps the inflated cover layout into ChannelCoverBinding's twelve fields through a 12-entry id
 * table and a 13-slot bindings array whose slot 0 is the root LinearLayout. No values are bound:
 * setVariable keeps nothing and executeBindings only clears the dirty word. After construction the
 * binding just carries view references.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

public class ChannelCoverBindingImpl extends ChannelCoverBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers come from this table, not from field order; titleText, for example, sits in
     * slot 8.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.coverView, 1);
        sViewsWithIds.put(ViewIds.buttonRow, 2);
        sViewsWithIds.put(ViewIds.timeText, 3);
        sViewsWithIds.put(ViewIds.countText, 4);
        sViewsWithIds.put(ViewIds.bottomDivider, 5);
        sViewsWithIds.put(ViewIds.leftPanel, 6);
        sViewsWithIds.put(ViewIds.leftButton, 7);
        sViewsWithIds.put(ViewIds.titleText, 8);
        sViewsWithIds.put(ViewIds.rightPanel, 9);
        sViewsWithIds.put(ViewIds.rightButton, 10);
        sViewsWithIds.put(ViewIds.subtitleText, 11);
        sViewsWithIds.put(ViewIds.topDivider, 12);
    }

    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ChannelCoverBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 13 covers the root in slot 0 plus the twelve ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ChannelCoverBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot the table gave that id, so bottomDivider comes from slot 5 and
        // topDivider from slot 12. Changing the table means changing these indices too.
        super(bindingComponent, root, 0,
            (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (com.sendbird.uikit.widgets.ChannelCoverView) bindings[1]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
        // The root is kept apart from buttonRow, the other LinearLayout, which is in slot 2.
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value keeps hasPendingBindings true until executeBindings resets it to
            // 0.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
