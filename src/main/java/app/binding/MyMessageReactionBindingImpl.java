/*
 * Binding for the my-message-with-reactions layout, which has no bound variables. It maps ten
 * child ids into slots 1 to 10 and passes them, plus the root in slot 0, to the base class. It
 * treats the base's bottomLayout field as the root instead of keeping a private one. Rebinding
 * only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

public class MyMessageReactionBindingImpl extends MyMessageReactionBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots follow this put order, not the base constructor order. For example, startBarrier
        // is slot 10 but is the first view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.statusView, 1);
        sViewsWithIds.put(ViewIds.mainText, 2);
        sViewsWithIds.put(ViewIds.contentLayout, 3);
        sViewsWithIds.put(ViewIds.divider, 4);
        sViewsWithIds.put(ViewIds.container, 5);
        sViewsWithIds.put(ViewIds.leftIcon, 6);
        sViewsWithIds.put(ViewIds.timeText, 7);
        sViewsWithIds.put(ViewIds.reactionList, 8);
        sViewsWithIds.put(ViewIds.endBarrier, 9);
        sViewsWithIds.put(ViewIds.startBarrier, 10);
    }

    private long mDirtyFlags;

    public MyMessageReactionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 11 slots: the root plus ten ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private MyMessageReactionBindingImpl(DataBindingComponent bindingComponent, View root,
                                         Object[] bindings) {
        // bindings[0], the root, is passed as bottomLayout. A root that is not a ConstraintLayout
        // fails this cast.
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.Barrier) bindings[10], (androidx.constraintlayout.widget.Barrier) bindings[9], (android.widget.LinearLayout) bindings[5], (androidx.constraintlayout.widget.ConstraintLayout) bindings[3], (View) bindings[4], (androidx.appcompat.widget.AppCompatImageView) bindings[6], (com.sendbird.uikit.widgets.MyMessageStatusView) bindings[1], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (com.sendbird.uikit.widgets.EmojiReactionListView) bindings[8], (androidx.appcompat.widget.AppCompatTextView) bindings[7], (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        this.mDirtyFlags = -1L;
        // bottomLayout holds the root, so this clears the root view's tag.
        this.bottomLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is accepted and true is returned, though nothing is stored.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field can report a change.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag used.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
