/*
 * Concrete binding for an outgoing message layout rooted in a ConstraintLayout. mapBindings fills
 * ten slots from the id table. The constructor passes slots 1 to 9 to the parent in parameter
 * order, keeps slot 0 privately as mboundView0, then registers the root and schedules a first
 * pass. The layout has no variables, so each pass only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

import com.sendbird.uikit.widgets.MyMessageStatusView;
import com.sendbird.uikit.widgets.RoundCornerView;

public class MyMessageBinding extends MyMessageStatusBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // view id -> index in the bindings array
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is kept for the root, so ids run from 1 to 9 and the array size given to
        // mapBindings is 10.
        sViewsWithIds.put(ViewIds.leadingImage, 1);
        sViewsWithIds.put(ViewIds.primaryText, 2);
        sViewsWithIds.put(ViewIds.secondaryText, 3);
        sViewsWithIds.put(ViewIds.guideline, 4);
        sViewsWithIds.put(ViewIds.messageLayout, 5);
        sViewsWithIds.put(ViewIds.roundCornerView, 6);
        sViewsWithIds.put(ViewIds.extraImage, 7);
        sViewsWithIds.put(ViewIds.mainImage, 8);
        sViewsWithIds.put(ViewIds.messageStatusView, 9);
    }
    
    @NonNull
    private final ConstraintLayout mboundView0;
    // field value dirty flags
    private long mDirtyFlags = -1L;

    public MyMessageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 10,
                        sIncludes, sViewsWithIds));
    }
    private MyMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views follow the parent's parameter order, not slot numbers: slot 5 (the messageLayout
        // id) comes first, then the guideline in slot 4, and slot 8 comes before slot 7 for the
        // two images.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[5]
                , (Guideline) bindings[4]
                , (AppCompatImageView) bindings[1]
                , (MyMessageStatusView) bindings[9]
                , (RoundCornerView) bindings[6]
                , (AppCompatImageView) bindings[8]
                , (AppCompatImageView) bindings[7]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[3]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the initial -1 with the single bit 1 and schedules executeBindings; the constructor
     * ends with this call.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Clears the flag under the lock; with nothing bound, no view is touched.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
