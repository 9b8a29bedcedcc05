/*
 * Maps the challenge code entry screen into FragmentChallengeCodeBinding: a loading view, an
 * image, a label and sublabel, five digit inputs and a submit button. mapBindings fills an
 * eleven-slot array whose slot 0 is the root and whose slots 1 to 10 come from the ids in the
 * static block. No variables are bound, so executeBindings only resets the dirty flag. The
 * constructor requests one rebind after clearing the root's tag.
 */
package app.soltatia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.soltatia.R;
import app.soltatia.widgets.buttons.PrimaryButton;

public class PinEntryBindingImpl extends FragmentChallengeCodeBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long dirtyFlags = -1;
    private final ConstraintLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.loading, 1);
        // This id is taken from a dependency's R class rather than the app's. The layout's view
        // must carry that exact id for slot 2 to be filled.
        sViewsWithIds.put(com.appsflyer.R.id.image, 2);
        sViewsWithIds.put(R.id.label, 3);
        sViewsWithIds.put(R.id.sublabel, 4);
        sViewsWithIds.put(R.id.inputDigit1, 5);
        sViewsWithIds.put(R.id.inputDigit2, 6);
        sViewsWithIds.put(R.id.inputDigit3, 7);
        sViewsWithIds.put(R.id.inputDigit4, 8);
        sViewsWithIds.put(R.id.inputDigit5, 9);
        sViewsWithIds.put(R.id.btnSubmit, 10);
    }

    public PinEntryBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int i, Object value) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    private PinEntryBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The submit button in slot 10 leads the argument list. The digit inputs in slots 5 to 9
        // follow in order, so inputDigit1 reaches the superclass first.
        super(dataBindingComponent, view, 0, (PrimaryButton) objArr[10], (ImageView) objArr[2], (AppCompatEditText) objArr[5], (AppCompatEditText) objArr[6], (AppCompatEditText) objArr[7], (AppCompatEditText) objArr[8], (AppCompatEditText) objArr[9], (TextView) objArr[3], (View) objArr[1], (TextView) objArr[4]);
        this.rootLayout = (ConstraintLayout) objArr[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
