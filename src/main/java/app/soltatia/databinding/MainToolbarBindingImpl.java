/*
 * Binds the main screen layout: a ConstraintLayout root, a CoordinatorLayout mapped from the
 * fragment container id, an app bar with a toolbar, a title text, and three image views for the
 * event feed, chat and overflow. The public constructor maps eight slots. The private constructor
 * passes all of them, root included, to the parent constructor. mDirtyFlags tracks pending
 * rebinds.
 */
package app.soltatia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.soltatia.R;

public class MainToolbarBindingImpl extends FragmentContainerBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragmentContainer, 1);
        sViewsWithIds.put(R.id.appBar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.text_title, 4);
        sViewsWithIds.put(R.id.btnGoToEventFeed, 5);
        sViewsWithIds.put(R.id.btnChat, 6);
        sViewsWithIds.put(R.id.btnOverflow, 7);
    }
    // dirty flag
    private long mDirtyFlags = -1L;

    public MainToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0 plus the seven ids at slots 1 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MainToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here the root from slot 0 goes to the parent constructor as a field, so no separate root
        // reference such as mboundView0 is kept in this class.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (app.soltatia.widgets.PassthroughToolbar) bindings[3]
            );
        // container is a field of the parent class. Its tag is cleared before setRootTag stores
        // this binding on the root.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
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
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
                return true;
    }

}
