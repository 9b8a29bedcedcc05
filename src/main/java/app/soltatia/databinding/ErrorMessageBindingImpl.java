/*
 * Binds the error page layout, which has more than one root view, to the fields declared in
 * ViewErrorPageBinding. mapBindings walks all roots and fills six slots. Slot 0 is the
 * LinearLayoutCompat kept as rootLayout, slots 3 to 5 come from the id table, and slots 1 and 2
 * are found by their binding tags. The first root is passed to the parent as its root, while
 * setRootTag marks every root with this binding. Nothing is bound from variables, so a rebind only
 * clears the dirty flag.
 */
package app.soltatia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.soltatia.widgets.buttons.PrimaryButton;

import com.appsflyer.R;

public class ErrorMessageBindingImpl extends ViewErrorPageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 3);
        sViewsWithIds.put(app.soltatia.R.id.errorMessageTitle, 4);
        sViewsWithIds.put(app.soltatia.R.id.errorMessageBody, 5);
    }
    // views
    @NonNull
    private final LinearLayoutCompat rootLayout;

    private long mDirtyFlags = -1L;

    public ErrorMessageBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View[] roots) {
        this(dataBindingComponent, roots, ViewDataBinding.mapBindings(dataBindingComponent, roots, 6, sIncludes, sViewsWithIds));
    }
    private ErrorMessageBindingImpl(DataBindingComponent dataBindingComponent, View[] roots, Object[] bindings) {
        // Slot 5 (errorMessageBody) becomes messageText, slot 4 (errorMessageTitle) becomes
        // subtitleText and slot 3 becomes iconImage, because these arguments follow
        // ViewErrorPageBinding's parameter order.
        super(dataBindingComponent, roots[0], 0
            , (PrimaryButton) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (ImageView) bindings[3]
            );
        // button and titleText come from slots 1 and 2, which the id table does not list, so their
        // binding tags are cleared once mapping has found them.
        this.button.setTag(null);
        this.titleText.setTag(null);
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(roots);
        // initialize
        invalidateAll();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
