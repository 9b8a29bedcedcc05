package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sendbird.uikit.widgets.RoundCornerView;

import app.resources.ViewIds;

/**
 * Concrete binding for the notification layout, which has no variables. mapBindings fills a
 * five-slot array with the root ConstraintLayout in slot 0 and four identified views in slots 1 to
 * 4, as set in the static table. The private constructor passes slots 4 down to 1 to the
 * superclass and keeps slot 0 as mboundView0. It then clears that root's tag, registers the root
 * and schedules a pass that only resets the dirty flag.
 */
public class NotificationBindingImpl extends NotificationBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;

    private final ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Keys are view ids and values are slots; the count passed to mapBindings must stay one
        // more than the highest slot, here 4 + 1 = 5.
        sparseIntArray.put(ViewIds.footerText, 1);
        sViewsWithIds.put(ViewIds.subtitleText, 2);
        sViewsWithIds.put(ViewIds.titleText, 3);
        sViewsWithIds.put(ViewIds.notificationRoundCorner, 4);
    }

    public NotificationBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without storing the value.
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
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    private NotificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots run opposite to parameter order: roundCorner comes from slot 4, titleText from 3,
        // subtitleText from 2 and footerText from 1. Changing the table without changing this
        // line, or the reverse, moves text into the wrong view with no cast error, because the
        // three text views share a type.
        super(bindingComponent, root, 0, (RoundCornerView) bindings[4], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
