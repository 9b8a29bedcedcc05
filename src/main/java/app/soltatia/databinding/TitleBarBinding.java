/*
 * Binds a title bar row inside a root ConstraintLayout: a title text, a subtitle text, a spacer
 * and an add button image. Nothing is bound to data. mapBindings fills a 5-slot array, the private
 * constructor passes the views to the superclass and clears the root tag, and the dirty mask only
 * records whether a pass is pending.
 */
package app.soltatia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.appsflyer.R;

public class TitleBarBinding extends HabitSuggestionRowBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        // The ids for title and spacer come from the R class imported above and the others from
        // the app's own R; each one maps to its slot.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.title, 1);
        VIEW_IDS.put(app.soltatia.R.id.subtitle, 2);
        VIEW_IDS.put(R.id.spacer, 3);
        VIEW_IDS.put(app.soltatia.R.id.btnAdd, 4);
    }

    /**
     * Becomes 1 in the constructor's invalidateAll and 0 after the first executeBindings.
     */
    private long dirtyFlags = -1L;

    public TitleBarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, VIEW_IDS));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is accepted and its value dropped.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    private TitleBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the button first and the title last, so these indexes must follow
        // VIEW_IDS, not the parameter order.
        super(bindingComponent, root, 0, (ImageView)bindings[4], (Space)bindings[3], (TextView)bindings[2], (TextView)bindings[1]);
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
}
