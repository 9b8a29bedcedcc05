/*
 * Binds the teams challenge list screen. A ScrollView root and thirteen id-tagged views are
 * located once and passed to MountainBinding: the toolbar and event feed buttons, a progress bar,
 * a RecyclerView, an empty-state layout, an icon, a label, a sublabel and three create or join
 * buttons. No variables or expressions are bound, so binding passes only maintain a dirty flag.
 */
package app.soltatia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.soltatia.R;

public class TeamsChallengeListBinding extends MountainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 13 follow this order, after the root in slot 0, which gives the 14-entry
        // array.
        sViewsWithIds.put(R.id.text_title, 1);
        sViewsWithIds.put(R.id.btnToolbarCreateChallenge, 2);
        sViewsWithIds.put(R.id.btnToolbarJoinChallenge, 3);
        sViewsWithIds.put(R.id.btnGoToEventFeed, 4);
        sViewsWithIds.put(R.id.progress_bar, 5);
        sViewsWithIds.put(R.id.recycler_view_teams, 6);
        sViewsWithIds.put(R.id.emptyState, 7);
        // The icon id comes from another R class; its value must differ from the other ids here,
        // since a put with a duplicate key replaces the earlier entry.
        sViewsWithIds.put(com.appsflyer.R.id.icon, 8);
        sViewsWithIds.put(R.id.label, 9);
        sViewsWithIds.put(R.id.sublabel, 10);
        sViewsWithIds.put(R.id.btnCreateCalorieChallenge, 11);
        sViewsWithIds.put(R.id.btnCreateRepChallenge, 12);
        sViewsWithIds.put(R.id.btnJoinChallenge, 13);
    }
    // views
    @NonNull
    private final android.widget.ScrollView scrollView;
    private long mDirtyFlags = -1L;

    public TeamsChallengeListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private TeamsChallengeListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the superclass's order, so the two create-challenge buttons from slots
        // 11 and 12 come first and the title from slot 1 comes last.
        super(bindingComponent, root, 0
            , (app.soltatia.widgets.buttons.PrimaryButton) bindings[11]
            , (app.soltatia.widgets.buttons.PrimaryButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (app.soltatia.widgets.buttons.SecondaryButton) bindings[13]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.scrollView = (android.widget.ScrollView) bindings[0];
        // The root is kept as a local field because the superclass receives only the other views;
        // its mapping tag is cleared like the others.
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The only work a pass does is reset the flag.
            mDirtyFlags = 0;
        }
    }
}
