/*
 * Concrete binding for a channel cover layout whose root is a scroll view. The static id table
 * tells mapBindings which slot of an eight-element array each view fills. The private constructor
 * casts those slots into the parent's fields, tags the root and marks everything dirty. The layout
 * declares no variables, so a binding pass only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

import com.sendbird.uikit.widgets.ChannelCoverView;

public class ChannelCoverScrollBinding extends ChannelCoverBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // view id -> index in the bindings array
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is left for the root view, so ids start at index 1. The highest index, 7, is why
        // mapBindings is asked for 8 slots.
        sViewsWithIds.put(ViewIds.coverLayout, 1);
        sViewsWithIds.put(ViewIds.coverView, 2);
        sViewsWithIds.put(ViewIds.coverTitle, 3);
        sViewsWithIds.put(ViewIds.actionButton, 4);
        sViewsWithIds.put(ViewIds.iconImage, 5);
        sViewsWithIds.put(ViewIds.coverSubtitle, 6);
        sViewsWithIds.put(ViewIds.countText, 7);
    }
    
    /**
     * Root view taken from slot 0, kept privately because the parent class has no field for it.
     */
    @NonNull
    private final ScrollView scrollView;
    // field value dirty flags
    private long mDirtyFlags = -1L;

    public ChannelCoverScrollBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 8,
                        sIncludes, sViewsWithIds));
    }
    /**
     * Each cast relies on the slot numbers in the id table; a slot holding a view of another type
     * throws ClassCastException here.
     */
    private ChannelCoverScrollBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[4]
                , (AppCompatImageView) bindings[5]
                , (LinearLayout) bindings[1]
                , (ChannelCoverView) bindings[2]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[7]
        );
        this.scrollView = (ScrollView) bindings[0];
        // Clears the plain tag the layout left on the root, and setRootTag then links this binding
        // to that root view.
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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

    /**
     * This layout has no variables, so every id is reported as handled and the value is dropped.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
