/*
 * Concrete binding for an emoji reaction item layout with no bound variables; it only locates
 * views and passes them to the EmojiReactionItemBinding base. The static table maps eleven view
 * ids to slots 1 to 11 of a twelve-slot array, with slot 0 being the root. The constructor hands
 * those slots to the base in the order the base's parameters expect. The dirty flag is set to 1 by
 * invalidateAll and cleared by executeBindings, which binds nothing.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

public class EmojiReactionItemBindingImpl extends EmojiReactionItemBinding  {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts at -1 so hasPendingBindings reports true before the first rebind; a single pending
     * state is all this class tracks.
     */
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.side_image, 1);
        sViewsWithIds.put(ViewIds.top_text, 2);
        sViewsWithIds.put(ViewIds.content_panel, 3);
        sViewsWithIds.put(ViewIds.reaction_background, 4);
        sViewsWithIds.put(ViewIds.round_image, 5);
        sViewsWithIds.put(ViewIds.round_image_icon, 6);
        sViewsWithIds.put(ViewIds.round_image_cover, 7);
        sViewsWithIds.put(ViewIds.reaction_list, 8);
        sViewsWithIds.put(ViewIds.content_barrier, 9);
        sViewsWithIds.put(ViewIds.subtitle_text, 10);
        sViewsWithIds.put(ViewIds.start_barrier, 11);
    }

    public EmojiReactionItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Twelve is the slot count: the root plus the eleven ids registered in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private EmojiReactionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (androidx.constraintlayout.widget.Barrier) bindings[11]
            , (androidx.constraintlayout.widget.Barrier) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.view.View) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.sendbird.uikit.widgets.RoundCornerView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.sendbird.uikit.widgets.EmojiReactionListView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        // Clears the tag on reactionLayout before setRootTag ties this binding to the root view.
        this.reactionLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without storing anything, because this binding has no
        // variables to set.
        boolean variableSet = true;
            return variableSet;
    }

}
