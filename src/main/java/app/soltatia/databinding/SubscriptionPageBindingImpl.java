/*
 * Binds the subscription page layout. A FrameLayout root holds a loading view, a content area with
 * a title, subtitle and six bullet texts, and annual, monthly and lifetime plan buttons with their
 * titles and prices. It also holds several text buttons, a fragment container and an error page.
 * All 31 child views are found by id through sViewsWithIds and handed to the parent constructor,
 * while the root is kept locally. The binding has no variables or observed fields, so after
 * construction its only work is clearing the dirty flag that invalidateAll sets.
 */
package app.soltatia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.soltatia.R;

public class SubscriptionPageBindingImpl extends FragmentSubscriptionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id gets a fixed slot from 1 to 31, and slot 0 is reserved for the root, giving the
        // array size of 32 used below.
        sViewsWithIds.put(R.id.loading_view, 1);
        sViewsWithIds.put(com.appsflyer.R.id.content, 2);
        sViewsWithIds.put(com.appsflyer.R.id.title, 3);
        sViewsWithIds.put(R.id.subtitle, 4);
        sViewsWithIds.put(R.id.bullet1, 5);
        sViewsWithIds.put(R.id.bullet2, 6);
        sViewsWithIds.put(R.id.bullet3, 7);
        sViewsWithIds.put(R.id.bullet4, 8);
        sViewsWithIds.put(R.id.bullet5, 9);
        sViewsWithIds.put(R.id.bullet6, 10);
        sViewsWithIds.put(R.id.buttonContainer, 11);
        sViewsWithIds.put(R.id.annualBtn, 12);
        sViewsWithIds.put(R.id.annualTitle, 13);
        sViewsWithIds.put(R.id.annualPrice, 14);
        sViewsWithIds.put(R.id.annualMonthlyPrice, 15);
        sViewsWithIds.put(R.id.monthlyBtn, 16);
        sViewsWithIds.put(R.id.monthlyTitle, 17);
        sViewsWithIds.put(R.id.monthlyPrice, 18);
        sViewsWithIds.put(R.id.lifetimeBtn, 19);
        sViewsWithIds.put(R.id.lifetimeTitle, 20);
        sViewsWithIds.put(R.id.lifetimePrice, 21);
        sViewsWithIds.put(R.id.bestValueLabel, 22);
        sViewsWithIds.put(R.id.promoCodeBtn, 23);
        sViewsWithIds.put(com.appsflyer.R.id.spacer, 24);
        sViewsWithIds.put(R.id.corporateBtn, 25);
        sViewsWithIds.put(R.id.privacyBtn, 26);
        sViewsWithIds.put(R.id.restorePurchasesBtn, 27);
        sViewsWithIds.put(R.id.termsBtn, 28);
        sViewsWithIds.put(R.id.btnLogout, 29);
        sViewsWithIds.put(R.id.fragmentContainer, 30);
        sViewsWithIds.put(R.id.errorView, 31);
    }
    // views
    @NonNull
    private final FrameLayout rootLayout;

    private long mDirtyFlags = -1L;

    public SubscriptionPageBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        // mapBindings returns an Object array of 32 entries indexed by the slot numbers above. An
        // id missing from the inflated layout leaves its entry null.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private SubscriptionPageBindingImpl(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. Slot 12 (annualBtn) comes
        // first as a ConstraintLayout, slot 29 (btnLogout) sixth as a TextView, and slot 1
        // (loading_view) as a plain View. A cast that does not match the view inflated for that id
        // throws ClassCastException at construction.
        super(dataBindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[25]
            , (app.soltatia.widgets.ErrorPage) bindings[31]
            , (FrameLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[27]
            , (android.view.View) bindings[24]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[3]
            );
        // The root is the only view whose tag is cleared, because every other slot was found by id
        // and not by tag.
        this.rootLayout = (FrameLayout) bindings[0];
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
                // 0x1 is the only bit this class sets; any nonzero value makes hasPendingBindings
                // return true.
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
        // The flags are cleared without being read, because no view here is updated from data.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
