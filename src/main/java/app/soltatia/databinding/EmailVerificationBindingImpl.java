/*
 * Binds the email verification layout: a ConstraintLayout root holding an icon, a title, a
 * subtitle, an open-email button and a resend view. The public constructor maps the view tree into
 * six slots. The private constructor passes five views to the parent constructor and tags the
 * root. mDirtyFlags records whether executeBindings still has to run.
 */
package app.soltatia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.appsflyer.R;

public class EmailVerificationBindingImpl extends PrimaryButtonRowBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is left for the root and the five ids fill slots 1 to 5, giving the count of six
        // used below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(app.soltatia.R.id.emailVerificationTitle, 2);
        sViewsWithIds.put(app.soltatia.R.id.emailVerificationSubtitle, 3);
        sViewsWithIds.put(app.soltatia.R.id.btnOpenEmail, 4);
        sViewsWithIds.put(app.soltatia.R.id.btnResendEmail, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public EmailVerificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private EmailVerificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The open-email button from slot 4 is passed first and the icon from slot 1 last,
        // matching the parent constructor's parameter order rather than slot order.
        super(bindingComponent, root, 0
            , (app.soltatia.widgets.buttons.PrimaryButton) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's tag removes the layout marker set at inflation. setRootTag then
        // records this binding on the root under its own key, so DataBindingUtil.getBinding can
        // find it.
        this.mboundView0.setTag(null);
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
