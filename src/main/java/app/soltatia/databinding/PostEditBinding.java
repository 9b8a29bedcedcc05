/*
 * Concrete binding for a post editing layout with an app bar, toolbar, title, overflow button,
 * frame, upload indicator and emoji text field. The public constructor maps nine views and passes
 * them to the private constructor. That constructor gives eight to CustomChatBinding, keeps the
 * ConstraintLayout in slot 1 privately, clears two tags, tags the root and requests a first
 * rebind. mDirtyFlags is the only binding state and is guarded by this object's lock.
 */
package app.soltatia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.soltatia.R;

public class PostEditBinding extends CustomChatBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Slots 2 to 8 come from these ids, while slots 0 and 1 are found through the binding tags
        // on their views.
        viewsWithIds.put(R.id.image_upload_indicator, 2);
        viewsWithIds.put(R.id.appBar, 3);
        viewsWithIds.put(R.id.toolbar, 4);
        viewsWithIds.put(R.id.text_title, 5);
        viewsWithIds.put(R.id.btnOverflow, 6);
        viewsWithIds.put(R.id.frameLayout, 7);
        viewsWithIds.put(R.id.emojiEditText, 8);
    }

    private final ConstraintLayout rootLayout;

    /**
     * Starts with every bit set, so the binding counts as pending until executeBindings runs.
     */
    private long mDirtyFlags = -1L;

    public PostEditBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Claims every variable without storing it; nothing in executeBindings reads a variable.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the flag; there are no expressions to apply to the views.
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // Sets a nonzero flag before requestRebind, so hasPendingBindings stays true until the
            // scheduled pass clears it.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    private PostEditBinding(DataBindingComponent bindingComponent,
                            View root,
                            Object[] bindings) {
        // Slot 0 is the CoordinatorLayout and slot 1 the ConstraintLayout, so swapping the two
        // would fail the casts.
        super(bindingComponent, root, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[3]
                , (android.widget.ImageView) bindings[6]
                , (com.vanniktech.emoji.EmojiEditText) bindings[8]
                , (android.widget.FrameLayout) bindings[7]
                , (android.view.View) bindings[2]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.Toolbar) bindings[4]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        // coordinatorLayout is the superclass field filled from slot 0; its tag is cleared the
        // same way as the root layout's.
        this.coordinatorLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }
}
