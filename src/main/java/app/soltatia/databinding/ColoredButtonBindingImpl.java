/*
 * Binds one button whose text color follows a nullable Boolean. setHighlighted stores the value
 * and sets bit 0x1, invalidateAll sets bit 0x2, and each path calls requestRebind. executeBindings
 * then takes and clears the bits under the lock and, if either bit is set, recolors the button.
 */
package app.soltatia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.soltatia.R;

public class ColoredButtonBindingImpl extends ColoredButtonBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdMap;

    static {
        // With no id map, the root and the button are reached by index alone, 0 and 1, in a
        // bindings array of size 2.
        viewIdMap = null;
    }
    private final FrameLayout rootLayout;

    private long dirtyFlags = -1L;

    public ColoredButtonBindingImpl(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, includes, viewIdMap));
    }
    private ColoredButtonBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {

        super(bindingComponent, view, 0
                , (AppCompatButton) bindings[1]
        );
        // Index 0 is the root view.
        rootLayout = (FrameLayout) bindings[0];
        rootLayout.setTag(null);
        button.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Variable id 8 is the highlighted flag.
        if (8 == variableId) {
            setHighlighted((java.lang.Boolean) value);
        }
        else {
            // Other variable ids are reported as not handled.
            return false;
        }
        return true;
    }

    public void setHighlighted(java.lang.Boolean Highlighted) {
        this.highlighted = Highlighted;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Taking and clearing the bits under one lock means a setHighlighted call during this
            // pass sets a new bit and forces another pass instead of being lost.
            this.dirtyFlags = 0;
        }

        Boolean Highlighted = this.highlighted;
        int highlightedTextColorButton = 0;

        long flagValue = dirtyFlags & 0x3L;
        if (flagValue != 0) {
            // safeUnbox maps null to false, so an unset value gives dark_green and true gives
            // dark.
            boolean highlightedBoolean = ViewDataBinding.safeUnbox(Highlighted);

            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= highlightedBoolean ? 0x8L : 0x4L;
            }
            highlightedTextColorButton = highlightedBoolean ?
                    ViewDataBinding.getColorFromResource(button, R.color.dark)
                    : ViewDataBinding.getColorFromResource(button, R.color.dark_green);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.button.setTextColor(highlightedTextColorButton);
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
            // Plain assignment drops a pending 0x1, but 0x2 alone still passes the 0x3 mask in
            // executeBindings.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
