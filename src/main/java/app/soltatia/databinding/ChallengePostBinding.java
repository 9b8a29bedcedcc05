/*
 * Binds an event card style post layout. The constructor maps the views under root into 13 slots:
 * slot 0 is the root ConstraintLayout and slots 1 to 12 are the ids in sViewsWithIds. It then
 * passes those twelve views to EventCardBinding in that parent's parameter order. No variables are
 * bound, so mDirtyFlags only records a pending rebind: invalidateAll sets it and asks for a
 * rebind, and executeBindings clears it.
 */
package app.soltatia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.soltatia.R;
import app.soltatia.widgets.AvatarImageView;

public class ChallengePostBinding extends EventCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each entry maps a view id to its slot in the bindings array, and the slot numbers must
        // match the casts in the private constructor. For example, R.id.avatar is slot 7, so
        // bindings[7] is cast to AvatarImageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.challengeName, 1);
        sViewsWithIds.put(R.id.challengeNameSpacer, 2);
        sViewsWithIds.put(com.appsflyer.R.id.title, 3);
        sViewsWithIds.put(R.id.btnOverflow, 4);
        sViewsWithIds.put(R.id.date, 5);
        sViewsWithIds.put(R.id.body, 6);
        sViewsWithIds.put(R.id.avatar, 7);
        sViewsWithIds.put(R.id.userName, 8);
        sViewsWithIds.put(R.id.imageError, 9);
        sViewsWithIds.put(R.id.progressImage, 10);
        sViewsWithIds.put(R.id.media, 11);
        sViewsWithIds.put(R.id.playBtn, 12);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Starts with every bit set, and is read and written only inside synchronized(this) blocks.
     */
    private long mDirtyFlags = -1L;

    public ChallengePostBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ChallengePostBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: slot 7 first, then 6,
        // 4, 1 and so on. The leading 0 is the local field count, so no observable fields are
        // tracked.
        super(bindingComponent, root, 0
                , (AvatarImageView) bindings[7]
                , (TextView) bindings[6]
                , (ImageView) bindings[4]
                , (TextView) bindings[1]
                , (View) bindings[2]
                , (TextView) bindings[5]
                , (TextView) bindings[9]
                , (AppCompatImageView) bindings[11]
                , (ImageView) bindings[12]
                , (ProgressBar) bindings[10]
                , (TextView) bindings[3]
                , (TextView) bindings[8]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Slot 0 is kept here because it is not among the views passed to the parent. Its binding
        // tag is cleared once mapBindings has found it.
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id without storing anything, because executeBindings has no
        // expressions to evaluate.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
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
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
