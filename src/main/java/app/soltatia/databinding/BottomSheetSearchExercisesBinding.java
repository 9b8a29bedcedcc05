/*
 * Exposes the search field, the exercise list, the select button and the progress bar of a
 * bottom-sheet layout as typed fields. Static factories inflate that layout and return the
 * matching binding. The shorter factory fills in the default binding component and forwards to the
 * overload that takes one, which passes the layout resource to the library's internal inflater.
 */
package app.soltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.soltatia.R;
import app.soltatia.widgets.buttons.PrimaryButton;
import app.soltatia.widgets.textviews.IconEditText;

public abstract class BottomSheetSearchExercisesBinding extends ViewDataBinding {
    @NonNull
    public final PrimaryButton btnSelect;

    @NonNull
    public final RecyclerView exerciseList;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final IconEditText search;

    /**
     * The base class stores the root and the observed-field count before the four views are
     * assigned. The views are annotated non-null, so a subclass must supply every one of them.
     */
    protected BottomSheetSearchExercisesBinding(Object what, View root, int localFieldCount,
        PrimaryButton btnSelect, RecyclerView exerciseList, ProgressBar progress,
        IconEditText search) {
        super(what, root, localFieldCount );
        this.btnSelect = btnSelect;
        this.exerciseList = exerciseList;
        this.progress = progress;
        this.search = search;
    }
    /**
     * This is shorthand for the component overload, using whatever component DataBindingUtil
     * currently holds as its default.
     */
    @NonNull
    public static BottomSheetSearchExercisesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * When attachToRoot is true, the inflated views are added to root. When it is false, root only
     * supplies layout parameters, and a null root supplies none.
     */
    @NonNull
    public static BottomSheetSearchExercisesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BottomSheetSearchExercisesBinding>inflateInternal(inflater, R.layout.bottomsheet_search_rep_exercises, root, attachToRoot, component);
    }
}
