/*
 * Binds user info, a muted flag and a selected flag to a root UserPreview view. The three
 * overriding setters store the value, set their dirty bit, notify listeners and schedule a pass,
 * and setVariable sends generic ids to them. executeBindings takes and clears the bits, unboxes
 * the two Boolean values and calls UserPreview.drawUser with all three whenever any bit is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.BindingVariables;

import com.sendbird.uikit.interfaces.UserInfo;
import com.sendbird.uikit.widgets.UserPreview;

public class UserPreviewBinding2 extends UserPreviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // With no ids mapped, mapBindings returns one slot holding the root, which the parent
        // receives as userPreview.
        sViewsWithIds = null;
    }
    
    // field value dirty flags
    private long mDirtyFlags = -1L;

    public UserPreviewBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 1,
                        sIncludes, sViewsWithIds));
    }
    private UserPreviewBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (UserPreview) bindings[0]
        );
        this.userPreview.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 8 is separate from the variable bits 1, 2 and 4, so the first pass after
                // construction draws even if no setter was called.
                mDirtyFlags = 8L;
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
     * The Boolean variables are cast from Object, so a non-Boolean value throws
     * ClassCastException. An unknown id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.userInfo == variableId) {
            setUserInfo((UserInfo) variable);
        }
        else if (BindingVariables.muted == variableId) {
            setMuted((Boolean) variable);
        }
        else if (BindingVariables.selected == variableId) {
            setSelected((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelected(@Nullable Boolean selected) {
        this.selected = selected;
        synchronized(this) {
            // Bit 4 marks selected, and OR keeps any bits that other setters left pending.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.selected);
        super.requestRebind();
    }

    @Override
    public void setMuted(@Nullable Boolean muted) {
        this.muted = muted;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.muted);
        super.requestRebind();
    }

    @Override
    public void setUserInfo(@Nullable UserInfo userInfo) {
        this.userInfo = userInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.userInfo);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserInfo userInfo = this.userInfo;
        Boolean muted = this.muted;
        Boolean selected = this.selected;

        boolean muted1 = false;
        boolean selected1 = false;
        // safeUnbox turns a null Boolean into false, so setMuted(null) draws as not muted. Both
        // blocks test the same mask, so unboxing and drawing always happen together.
        if ((dirtyFlags & 0xfL) != 0) {
                // read muted
                muted1 = ViewDataBinding.safeUnbox(muted);
                // read selected
                selected1 = ViewDataBinding.safeUnbox(selected);
        }
        if ((dirtyFlags & 0xfL) != 0) {
                // Any single change redraws with all three current values; for example,
                // setUserInfo alone gives flags 0x1 and still triggers drawUser.
                UserPreview.drawUser(this.userPreview, userInfo, muted1, selected1);
        }
    }
}
