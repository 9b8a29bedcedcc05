/*
 * Finds the views of the feeling-choice layout and hands them to FeelingImagesBinding. With no
 * variables bound, its only state is a dirty flag that invalidateAll sets and executeBindings
 * clears.
 */
package app.soltatia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.soltatia.R;

public class FeelingImagesBindingImpl extends FeelingImagesBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdMap;

    static {
        // The numbers are slots in the 7-entry array from mapBindings; slot 0 is the root.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.text_workout_how_are_you_feeling, 1);
        viewIdMap.put(R.id.image_feeling_ok, 2);
        viewIdMap.put(R.id.image_feeling_fine, 3);
        viewIdMap.put(R.id.image_feeling_sad, 4);
        viewIdMap.put(R.id.image_feeling_great, 5);
        viewIdMap.put(R.id.image_feeling_excellent, 6);
    }
    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1L;

    public FeelingImagesBindingImpl(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, includes, viewIdMap));
    }
    private FeelingImagesBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {

        // Order follows the superclass parameters, not the id map: feelingImage1 is
        // image_feeling_excellent (slot 6), feelingImage2 is fine (3), feelingImage3 is great (5),
        // feelingImage4 is ok (2) and feelingImage5 is sad (4).
        super(bindingComponent, view, 0
                , (AppCompatImageView) bindings[6]
                , (AppCompatImageView) bindings[3]
                , (AppCompatImageView) bindings[5]
                , (AppCompatImageView) bindings[2]
                , (AppCompatImageView) bindings[4]
                , (AppCompatTextView) bindings[1]
        );
        // Index 0 is the root view.
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        // Links this binding to the root view so it can be looked up from that view later.
        setRootTag(view);
        // Sets the dirty flag and schedules the first, empty binding pass.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // This layout declares no variables.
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
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
