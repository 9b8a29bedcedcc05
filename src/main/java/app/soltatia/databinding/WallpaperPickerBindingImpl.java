/*
 * Finds the views of a wallpaper-choice layout and hands them to CardButtonsBinding. The layout
 * has cards for a library, solid colors, photos and restoring the default. Nothing is bound, so
 * the only state is a dirty flag that invalidateAll sets and executeBindings clears.
 */
package app.soltatia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.soltatia.R;
import app.soltatia.widgets.buttons.DeepBlueButton;

public class WallpaperPickerBindingImpl extends CardButtonsBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdMap;

    static {
        // Each id goes to a slot of the 12-entry array from mapBindings; slot 0 is the root
        // layout.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.card_wallpaper_library, 1);
        viewIdMap.put(R.id.image_wallpaper_library, 2);
        viewIdMap.put(R.id.tv_wallpaper_library, 3);
        viewIdMap.put(R.id.tv_wallpaper_library_count, 4);
        viewIdMap.put(R.id.card_solid_colors, 5);
        viewIdMap.put(R.id.view_neon_green, 6);
        viewIdMap.put(R.id.view_light_blue, 7);
        viewIdMap.put(R.id.tv_solid_colors, 8);
        viewIdMap.put(R.id.tv_solid_colors_count, 9);
        viewIdMap.put(R.id.card_photos, 10);
        viewIdMap.put(R.id.card_restore_default_wallpaper, 11);
    }
    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1L;

    public WallpaperPickerBindingImpl(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 12, includes, viewIdMap));
    }
    private WallpaperPickerBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {

        // Arguments follow the superclass order, not slot order. First come card_photos (10) and
        // card_restore_default_wallpaper (11) as DeepBlueButtons, then card_solid_colors (5) and
        // card_wallpaper_library (1) as CardViews. After them come image_wallpaper_library (2),
        // the solid-color texts (8, 9), the library texts (3, 4), and view_light_blue (7) before
        // view_neon_green (6).
        super(bindingComponent, view, 0
                , (DeepBlueButton) bindings[10]
                , (DeepBlueButton) bindings[11]
                , (CardView) bindings[5]
                , (CardView) bindings[1]
                , (AppCompatImageView) bindings[2]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[4]
                , (View) bindings[7]
                , (View) bindings[6]
        );
        // Index 0 is the root view.
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        // Links this binding to its root view for later lookup.
        setRootTag(view);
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
            // Any nonzero value marks work as pending for hasPendingBindings.
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
