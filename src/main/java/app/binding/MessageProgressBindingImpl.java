package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sendbird.uikit.widgets.MessageProgressView;

import app.resources.ViewIds;

/**
 * Concrete binding for the progress layout, which has no variables. mapBindings fills a three-slot
 * array with the root FrameLayout in slot 0, the view with id messageStatus in slot 1 and the view
 * with id progress in slot 2. The constructor passes slot 1 as the icon and slot 2 as the progress
 * view, so the icon field refers to the view identified as messageStatus. Binding passes do
 * nothing but clear the single dirty bit.
 */
public class MessageProgressBindingImpl extends MessageProgressBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;

    private final FrameLayout frameLayout;

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The slot numbers here must match the indexes read in the private constructor, or the
        // casts there fail.
        sparseIntArray.put(ViewIds.messageStatus, 1);
        sViewsWithIds.put(ViewIds.progress, 2);
    }

    public MessageProgressBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without storing anything.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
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

    private MessageProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (MessageProgressView) bindings[2]);
        // Slot 0 is the root, which needs no id entry in the table.
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
