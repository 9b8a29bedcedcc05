/*
 * Draws a User into an EmoijReactionUserView root, using the inherited mUser and reactionUserView
 * fields. Two dirty bits drive it: setUser sets bit 1, and invalidateAll sets bit 2. setVariable
 * routes the user id to setUser, which stores the user, marks bit 1, notifies observers of the
 * user property and requests a rebind. executeBindings takes and clears the flags under the lock
 * and calls EmoijReactionUserView.drawUser if either bit is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sendbird.android.User;
import com.sendbird.uikit.widgets.EmoijReactionUserView;

import app.resources.BindingVariables;

public class ReactionUserBindingImpl extends ReactionUserBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    /**
     * Every bit is set until the constructor's invalidateAll narrows it to 2.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ReactionUserBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Ids other than the user id return false, so the caller learns the variable is not part
        // of this layout.
        if (BindingVariables.user == variableId) {
            setUser((User) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUser(User user) {
        this.mUser = user;
        // The flags are locked because executeBindings swaps them out; the user field is assigned
        // before the lock.
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BindingVariables.user);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and reset happen together, so a setUser racing with a draw leaves bit 1 set
            // for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        User user = this.mUser;
        // Mask 3 tests both bits. After construction the flags are 2, and 2 & 3 = 2, so drawUser
        // runs with a null user if setUser was never called. After a later setUser the flags are
        // 1, and 1 & 3 = 1 redraws.
        if ((dirtyFlags & 3L) != 0) {
            EmoijReactionUserView.drawUser(this.reactionUserView, user);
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
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    private ReactionUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (EmoijReactionUserView) bindings[0]);
        this.reactionUserView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
