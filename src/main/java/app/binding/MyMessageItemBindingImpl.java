/*
 * Binding for a my-message row layout that has no bound variables. It maps eight child views by id
 * into slots 1 to 8 of the bindings array and hands them to the base class in that constructor's
 * parameter order. It keeps the root ConstraintLayout from slot 0 for itself. Rebinding does
 * nothing beyond clearing the single dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

public class MyMessageItemBindingImpl extends MyMessageItemBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers do not follow the base-class parameter order, so the constructor reorders
        // them. For example, slot 5 (container) becomes rootLayout and slot 3 (mainText) becomes
        // bodyText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.rightIcon, 1);
        sViewsWithIds.put(ViewIds.nicknameText, 2);
        sViewsWithIds.put(ViewIds.mainText, 3);
        sViewsWithIds.put(ViewIds.guideline, 4);
        sViewsWithIds.put(ViewIds.container, 5);
        sViewsWithIds.put(ViewIds.leftIcon, 6);
        sViewsWithIds.put(ViewIds.timeText, 7);
        sViewsWithIds.put(ViewIds.statusView, 8);
    }

    private final ConstraintLayout rootLayout8;
    private long mDirtyFlags;

    public MyMessageItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 9 slots: the root plus the eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private MyMessageItemBindingImpl(DataBindingComponent bindingComponent, View root,
                                     Object[] bindings) {
        // Each slot is cast to the type the layout must declare for that id. A layout whose views
        // differ throws ClassCastException here.
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[5], (androidx.constraintlayout.widget.Guideline) bindings[4], (androidx.appcompat.widget.AppCompatImageView) bindings[6], (androidx.appcompat.widget.AppCompatImageView) bindings[1], (com.sendbird.uikit.widgets.MyMessageStatusView) bindings[8], (androidx.appcompat.widget.AppCompatTextView) bindings[7], (androidx.appcompat.widget.AppCompatTextView) bindings[2], (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
        this.mDirtyFlags = -1L;
        this.rootLayout8 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout8.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id and returns true, though nothing is stored.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing to draw; this only clears the flag so hasPendingBindings returns false.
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
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count passed to the base is
        // 0, so there is never a change to handle.
        return false;
    }
}
