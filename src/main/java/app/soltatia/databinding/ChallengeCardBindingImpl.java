/*
 * Binds a challenge card with a FrameLayout root to its parent binding type, supplying eleven
 * views: a title, an image, name, duration and end date labels, a progress bar, calories and
 * no-limit labels, and stats and restart buttons. mapBindings turns the view ids into array slots,
 * and the constructor casts the slots and passes them to the parent in the parent's own order. No
 * variables are held and observable field changes never trigger a rebind, so executeBindings only
 * clears the dirty flag.
 */
package app.soltatia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.soltatia.R;
import app.soltatia.widgets.buttons.DeepBlueButton;
import app.soltatia.widgets.buttons.PrimaryButton;

public class ChallengeCardBindingImpl extends ChallengeCompletedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewsById;
    static {
        viewsById = new SparseIntArray();
        viewsById.put(R.id.rootConstraint, 1);
        // The title and image ids come from another package's R class rather than app.soltatia.R,
        // so the layout's views must carry those same ids to be placed in slots 2 and 3.
        viewsById.put(com.appsflyer.R.id.title, 2);
        viewsById.put(com.appsflyer.R.id.image, 3);
        viewsById.put(R.id.challengeName, 4);
        viewsById.put(R.id.challengeDuration, 5);
        viewsById.put(R.id.challengeEndDate, 6);
        viewsById.put(R.id.progressBar, 7);
        viewsById.put(R.id.calories, 8);
        viewsById.put(R.id.noLimitLabel, 9);
        viewsById.put(R.id.button_stats, 10);
        viewsById.put(R.id.btnRestart, 11);
    }
    // views
    @NonNull
    private final FrameLayout rootLayout;

    public ChallengeCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includedLayouts, viewsById));
    }
    private ChallengeCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's order, not slot order: the restart button (slot 11) comes
        // first and the title (slot 2) comes last.
        super(bindingComponent, root, 0
            , (DeepBlueButton) bindings[11]
            , (PrimaryButton) bindings[10]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (ImageView) bindings[3]
            , (TextView) bindings[9]
            , (ProgressBar) bindings[7]
            , (LinearLayoutCompat) bindings[1]
            , (TextView) bindings[2]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Any nonzero value means bindings are pending. The initial -1L holds until invalidateAll in
     * the constructor sets 1L.
     */
    private long dirtyBits = -1L;
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyBits != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyBits = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int localFieldId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyBits = 0;
        }
    }
}
