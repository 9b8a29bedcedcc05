/*
 * Binds a LinearLayoutCompat holding hour and minute NumberPickers and passes them to its base
 * class. With no variables, the rebind cycle only sets a dirty flag and clears it.
 */
package app.soltatia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.soltatia.R;

public class TimePickerBinding extends TimePickerDialogBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.hourPicker, 1);
        // Slots are 0 for the root, 1 for hourPicker and 2 for minutePicker; the constructor casts
        // them by these indices.
        viewsWithIds.put(R.id.minutePicker, 2);
    }
    // views
    private final androidx.appcompat.widget.LinearLayoutCompat root;

    public TimePickerBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root plus two pickers.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private TimePickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor's parameter order decides which field each picker lands in: slot 1
        // goes first, then slot 2.
        super(bindingComponent, root, 0
            , (android.widget.NumberPicker) bindings[1]
            , (android.widget.NumberPicker) bindings[2]
            );
        // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
        this.root = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * -1 counts as pending until the first executeBindings clears it.
     */
    private long dirtyFlags = -1;
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0 marks a full rebind.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int localFieldId, Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
