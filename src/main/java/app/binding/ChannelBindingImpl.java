/*
 * Binds the channel layout to ChannelBinding. The id table tells mapBindings which slot each
 * widget lands in, and the private constructor casts those slots into the parent's fields. A dirty
 * word tracks whether a rebind is pending, and executeBindings only clears it, so the view model
 * changes no view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.BindingVariables;
import app.resources.ViewIds;

public class ChannelBindingImpl extends ChannelBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each widget id to its slot in the bindings array. Slot 0 holds the root, so five ids
     * plus the root need six slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.appBar, 1);
        sViewsWithIds.put(ViewIds.messageList, 2);
        sViewsWithIds.put(ViewIds.statusFrame, 3);
        sViewsWithIds.put(ViewIds.messageInput, 4);
        sViewsWithIds.put(ViewIds.emptyText, 5);
    }

    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ChannelBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ChannelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the table, not the parameter order, so emptyText comes from slot 5 and
        // messageInput from slot 4.
        super(bindingComponent, root, 0
            , (com.sendbird.uikit.widgets.AppBarView) bindings[1]
            , (com.sendbird.uikit.widgets.MessageRecyclerView) bindings[2]
            , (com.sendbird.uikit.widgets.StatusFrameView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.sendbird.uikit.widgets.MessageInputView) bindings[4]
        );
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty, so hasPendingBindings reports true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces any earlier value. executeBindings never tests which bit is set; only
            // non-zero matters.
            mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
            // Only the viewModel id is accepted, and any other id returns false. A value of
            // another type throws ClassCastException.
            if (BindingVariables.viewModel == variableId) {
                setViewModel((com.sendbird.uikit.vm.ChannelViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(com.sendbird.uikit.vm.ChannelViewModel ViewModel) {
        // Stores the value without setting a dirty flag or requesting a rebind.
        this.mViewModel = ViewModel;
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
    }
}
