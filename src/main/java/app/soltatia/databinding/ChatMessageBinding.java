/*
 * Binds a chat message row that shows an image, with the item_chat_user_profile_pic layout
 * included inside its root ConstraintLayout. Eleven views and the include binding pass to
 * ItemImageOtherViewBinding. The include binding is kept in step as a child: invalidation, the
 * pending check and rebinds each reach it after this binding's own flag.
 */
package app.soltatia.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.soltatia.R;

public class ChatMessageBinding extends ItemImageOtherViewBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    private static final android.util.SparseIntArray viewIds;
    private long mDirtyFlags = -1L;

    static {
        // The include sits in slot 0, the root itself, and its binding fills slot 1. That is why
        // bindings[1] is cast to AvatarBinding2.
        includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        includes.setIncludes(0, new String[]{"item_chat_user_profile_pic"}, new int[]{1}, new int[]{R.layout.item_chat_user_profile_pic});
        viewIds = new android.util.SparseIntArray();
        viewIds.put(R.id.tvUserName, 2);
        viewIds.put(R.id.emojiEditText, 3);
        viewIds.put(R.id.card, 4);
        viewIds.put(R.id.barrier_above_image, 5);
        viewIds.put(R.id.materialCard, 6);
        viewIds.put(R.id.ivImage, 7);
        viewIds.put(R.id.progressImage, 8);
        viewIds.put(R.id.imageError, 9);
        viewIds.put(R.id.tvDate, 10);
        viewIds.put(R.id.reactionsView, 11);
    }

    public ChatMessageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includes, viewIds));
    }

    private ChatMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 becomes the superclass field layoutRoot rather than a field here, so its tag is
        // cleared through that name below.
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.Barrier) bindings[5]
                , (android.view.View) bindings[4]
                , (com.vanniktech.emoji.EmojiEditText) bindings[3]
                , (android.widget.TextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                , (com.google.android.material.card.MaterialCardView) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ProgressBar) bindings[8]
                , (com.google.android.material.chip.ChipGroup) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (AvatarBinding2) bindings[1]
                );

        layoutRoot.setTag(null);

        // Done after the super constructor so that includedHeader is already set.
        setContainedBinding(includedHeader);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 marks a full rebind. The header is invalidated as well, so both refresh on
                // the next pass.
                mDirtyFlags = 2;
        }
        includedHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding counts as pending while the included header still has work, even if its own
        // flag is 0.
        if (includedHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the header's bindings after clearing this binding's flag, so the child is refreshed
        // in the same pass.
        executeBindingsOn(includedHeader);
    }
}
