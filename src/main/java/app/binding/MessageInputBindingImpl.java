/*
 * Maps the message input layout into MessageInputBinding through a six-entry id table and a
 * seven-slot bindings array. The root in slot 0 is itself the inputLayout field, so no separate
 * root field is kept. Nothing is bound: setVariable keeps nothing and executeBindings only clears
 * the dirty word.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

public class MessageInputBindingImpl extends MessageInputBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These slot numbers decide which casts the constructor makes; inputText, for example, is
        // slot 3.
        sViewsWithIds.put(ViewIds.replyLayout, 1);
        sViewsWithIds.put(ViewIds.mentionButton, 2);
        sViewsWithIds.put(ViewIds.inputText, 3);
        sViewsWithIds.put(ViewIds.sendButton, 4);
        sViewsWithIds.put(ViewIds.hintText, 5);
        sViewsWithIds.put(ViewIds.attachButton, 6);
    }

    private long mDirtyFlags = -1L;

    public MessageInputBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 7 covers the root in slot 0 plus the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private MessageInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        );
        // Clears the root's tag through inputLayout, because slot 0 was passed in as that field.
        inputLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        // Returns true for any id and keeps nothing.
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
