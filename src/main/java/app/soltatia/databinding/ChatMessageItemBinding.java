/*
 * Binds a chat message row that nests an included profile picture layout. mapBindings fills slot 1
 * with that layout's AvatarBinding2 and slots 2 to 9 with id-tagged views, and every dirty check,
 * invalidation and binding pass here is passed down to that nested binding. No variables are
 * bound, so the only state of its own is a dirty flag.
 */
package app.soltatia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ChatMessageItemBinding extends MessageOtherViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(10);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Registers the include under the root (index 0) so that mapBindings creates its binding
        // into slot 1; the ids then start at slot 2.
        sIncludes.setIncludes(0, new String[] {"item_chat_user_profile_pic"}, new int[] {1}, new int[] {app.soltatia.R.layout.item_chat_user_profile_pic});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.soltatia.R.id.emojiEditText, 2);
        sViewsWithIds.put(app.soltatia.R.id.groupUserInfo, 3);
        sViewsWithIds.put(app.soltatia.R.id.text_member_initial, 4);
        sViewsWithIds.put(app.soltatia.R.id.tvUserName, 5);
        sViewsWithIds.put(app.soltatia.R.id.card, 6);
        sViewsWithIds.put(app.soltatia.R.id.tvMessage, 7);
        sViewsWithIds.put(app.soltatia.R.id.tvDate, 8);
        sViewsWithIds.put(app.soltatia.R.id.reactionsView, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public ChatMessageItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ChatMessageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 sizes the observer slots for the single included binding; the last argument hands
        // that binding to the superclass as memberBinding.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[6]
            , (com.vanniktech.emoji.EmojiEditText) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (com.google.android.material.chip.ChipGroup) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (AvatarBinding2) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links the nested binding to this one, so the nested binding's rebind requests go through
        // this binding.
        setContainedBinding(this.memberBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses 0x2 rather than 0x1; any non-zero value counts as pending.
                mDirtyFlags = 0x2L;
        }
        // The nested layout is invalidated too, so a full refresh also reaches the avatar.
        memberBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here, even when this binding's own
        // flag is 0.
        if (memberBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Flushes the nested binding in the same pass, so the avatar does not wait for a separate
        // pass.
        executeBindingsOn(memberBinding);
    }
}
