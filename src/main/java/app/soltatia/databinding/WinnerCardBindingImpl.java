/*
 * Binds the winner card layout: a ConstraintLayout root holding a title, a line view, the user's
 * avatar, an image at slot 4, a horizontal guideline, a flame image and a burned-calories text.
 * Eight slots are mapped and seven views go to the parent constructor. The root stays in
 * mboundView0, and mDirtyFlags tracks pending rebinds.
 */
package app.soltatia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.soltatia.R;

public class WinnerCardBindingImpl extends ItemChallengeMemberBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Seven ids fill slots 1 to 7 and the root takes slot 0, hence eight slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sky_is_the_limit_title, 1);
        sViewsWithIds.put(R.id.verticle_line, 2);
        sViewsWithIds.put(R.id.user_picture, 3);
        sViewsWithIds.put(R.id.first_winner_vertical_line_center, 4);
        sViewsWithIds.put(R.id.center_horizontal_guideline, 5);
        sViewsWithIds.put(R.id.calory_flame_img, 6);
        sViewsWithIds.put(R.id.calories_burnt_text, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public WinnerCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private WinnerCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order 7, 6, 5, 4, 1, 3, 2 to match the parent constructor, so
        // the title from slot 1 comes before the avatar and the line view. The Guideline and the
        // plain View are layout helpers.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (app.soltatia.widgets.AvatarImageView) bindings[3]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound from data, so a rebind only resets the flag that hasPendingBindings
            // reads.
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
