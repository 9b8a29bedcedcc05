/*
 * Binds a workout logging form to its parent binding type and nests a feeling-picker layout inside
 * it as a child binding. mapBindings fills 28 slots: the root goes in 0, a LinearLayoutCompat in
 * 1, the included layout's binding in 3 and the rest come from the ids map. The constructor passes
 * 26 of them to the parent, keeps the root and the content layout itself, and registers the
 * included binding as contained. Each pending check, invalidation and rebind on this binding is
 * also applied to that child, which keeps the two in step.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.soltatia.R;
import app.soltatia.widgets.buttons.PrimaryButton;
import app.soltatia.widgets.textviews.IconEditText;

public class LogWorkoutBindingImpl2 extends LogWorkoutBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsById;
    static {
        // The capacity of 28 matches the array size passed to mapBindings below.
        includedLayouts = new ViewDataBinding.IncludedLayouts(28);
        // The view in slot 1 includes layout_feeling, whose binding is placed in slot 3 and
        // inflated from R.layout.layout_feeling. This is why slot 3 is absent from the ids map and
        // why slot 1 is kept as contentLayout below.
        includedLayouts.setIncludes(1, new String[]{"layout_feeling"}, new int[]{3}, new int[]{R.layout.layout_feeling});
        viewsById = new SparseIntArray();
        viewsById.put(R.id.loading, 2);
        viewsById.put(R.id.nested_scroll_view, 4);
        viewsById.put(R.id.logWorkoutContainer, 5);
        viewsById.put(R.id.layout_workout_type_container, 6);
        viewsById.put(R.id.layout_workout_type, 7);
        viewsById.put(R.id.typeTooltip, 8);
        viewsById.put(R.id.layout_workout_weight, 9);
        viewsById.put(R.id.input_workout_weight, 10);
        viewsById.put(R.id.weightTooltip, 11);
        viewsById.put(R.id.layout_workout_duration, 12);
        viewsById.put(R.id.input_workout_duration, 13);
        viewsById.put(R.id.durationTooltip, 14);
        viewsById.put(R.id.layout_workout_intensity, 15);
        viewsById.put(R.id.layout_workout_energy, 16);
        viewsById.put(R.id.repProgress, 17);
        viewsById.put(R.id.syncToAllSwitch, 18);
        viewsById.put(R.id.challengeList, 19);
        viewsById.put(R.id.text_workout_add_photo_title, 20);
        viewsById.put(R.id.imageWorkoutPictureContainer, 21);
        viewsById.put(R.id.image_workout_picture, 22);
        viewsById.put(R.id.addNoteLabel, 23);
        viewsById.put(R.id.edit_message, 24);
        viewsById.put(R.id.descriptionCounter, 25);
        viewsById.put(R.id.button_log_workout, 26);
        viewsById.put(R.id.syncLoading, 27);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final LinearLayoutCompat contentLayout;

    public LogWorkoutBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, includedLayouts, viewsById));
    }
    private LogWorkoutBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count. The 26 views then follow the parent's order, starting
        // with the add-note label (slot 23) and ending with the weight tooltip (slot 11), with the
        // included binding cast to FeelingImagesBinding second to last.
        super(bindingComponent, root, 1
            , (AppCompatTextView) bindings[23]
            , (PrimaryButton) bindings[26]
            , (RecyclerView) bindings[19]
            , (TextView) bindings[25]
            , (ImageView) bindings[14]
            , (IconEditText) bindings[24]
            , (AppCompatImageView) bindings[22]
            , (CardView) bindings[21]
            , (IconEditText) bindings[13]
            , (IconEditText) bindings[10]
            , (ConstraintLayout) bindings[12]
            , (IconEditText) bindings[16]
            , (IconEditText) bindings[15]
            , (IconEditText) bindings[7]
            , (ConstraintLayout) bindings[6]
            , (ConstraintLayout) bindings[9]
            , (View) bindings[2]
            , (LinearLayoutCompat) bindings[5]
            , (NestedScrollView) bindings[4]
            , (ProgressBar) bindings[17]
            , (TextView) bindings[27]
            , (SwitchCompat) bindings[18]
            , (AppCompatTextView) bindings[20]
            , (ImageView) bindings[8]
            , (FeelingImagesBinding) bindings[3]
            , (ImageView) bindings[11]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayoutCompat) bindings[1];
        this.contentLayout.setTag(null);
        // Registering the include as contained routes its rebind requests through this binding.
        // This call must come after super has stored headerInclude.
        setContainedBinding(headerInclude);
        setRootTag(root);
        invalidateAll();
    }
    private long dirtyBits = -1L;
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending if either this binding's flag or the included binding has work. The
            // child is asked only after this object's lock has been released.
            if(dirtyBits != 0) return true;
        }
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2L sets bit 1, one place above the single local field given to super, and marks a
            // full rebind; any nonzero value counts as pending.
            dirtyBits = 2L;
        }
        // Invalidating the child too means a full refresh also reaches the included layout's
        // views.
        headerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int localFieldId, Object variable) {
        return true;
    }


    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyBits = 0;
        }
        // Runs the included binding's pending work in the same pass, after this binding's own flag
        // has been cleared.
        ViewDataBinding.executeBindingsOn(this.headerInclude);
    }
}
