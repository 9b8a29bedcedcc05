/*
 * Binds a team card layout: a ConstraintLayout root with title, subtitle and admin badge texts, a
 * recycler view of members, a progress bar, a burned-calories text and a no-limit label. The view
 * tree is mapped into eight slots, and seven of them are passed to the parent constructor in that
 * constructor's parameter order. The root is kept in mboundView0 and tagged with this binding.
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

public class MembersListBindingImpl extends MountainTeamItemBinding{

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 1 to 7 and slot 0 is the root, giving the count of eight used below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_title, 1);
        sViewsWithIds.put(R.id.text_subtitle, 2);
        sViewsWithIds.put(R.id.text_admin_badge, 3);
        sViewsWithIds.put(R.id.recycler_view_members, 4);
        sViewsWithIds.put(R.id.progress, 5);
        sViewsWithIds.put(R.id.text_burned_calories, 6);
        sViewsWithIds.put(R.id.noLimitLabel, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public MembersListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MembersListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order 7, 5, 4, 3, 6, 2, 1, as fixed by the parent constructor's
        // parameters. Five of them are text views of the same type, so a wrong order compiles but
        // swaps labels.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.ProgressBar) bindings[5]
            , (app.soltatia.widgets.NonTouchableRecyclerView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll sets the flag and calls requestRebind, which schedules executeBindings
        // rather than running it at once.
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
