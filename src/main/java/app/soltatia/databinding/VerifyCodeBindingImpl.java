/*
 * Binds the promo code dialog layout. A ConstraintLayout root holds a loading view, two images,
 * label and sublabel texts, a code input and a submit button, all located by id. The constructor
 * maps eight slots, passes seven of them to the parent in its parameter order and keeps slot 0 as
 * rootLayout. invalidateAll marks the binding dirty and requests a rebind. executeBindings only
 * clears that mark, since nothing in this binding comes from variables.
 */
package app.soltatia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.soltatia.R;
import app.soltatia.widgets.buttons.PrimaryButton;

public class VerifyCodeBindingImpl extends DialogPromoCodeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading, 1);
        sViewsWithIds.put(com.appsflyer.R.id.image, 2);
        sViewsWithIds.put(R.id.label, 3);
        sViewsWithIds.put(R.id.sublabel, 4);
        sViewsWithIds.put(R.id.inputDigit1, 5);
        sViewsWithIds.put(R.id.btnSubmit, 6);
        sViewsWithIds.put(R.id.image_cross, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;

    public VerifyCodeBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        // Eight slots: the root at 0 and the seven ids from sViewsWithIds at 1 to 7.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private VerifyCodeBindingImpl(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // Slot-to-argument order: 6 (btnSubmit) as PrimaryButton, 2 (image), 7 (image_cross), 5
        // (inputDigit1) as AppCompatEditText, 3 (label), 1 (loading) as a plain View and 4
        // (sublabel).
        super(dataBindingComponent, root, 0
            , (PrimaryButton) bindings[6]
            , (ImageView) bindings[2]
            , (AppCompatImageView) bindings[7]
            , (AppCompatEditText) bindings[5]
            , (TextView) bindings[3]
            , (View) bindings[1]
            , (TextView) bindings[4]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Only the root's tag is cleared, because the seven other views were found by id.
        this.rootLayout.setTag(null);
        setRootTag(root);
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
                // Setting the flag before requestRebind keeps hasPendingBindings true until the
                // scheduled executeBindings runs.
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
