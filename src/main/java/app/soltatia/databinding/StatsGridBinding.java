/*
 * Exposes a stats layout with a header section, a GridLayout, title, value and footer texts, a
 * content ConstraintLayout and a spacer. headerSection is a nested RootFrameBinding, so its views
 * are reached through that binding. The protected constructor takes views in a different order
 * from the field declarations and assigns each by name.
 */
package app.soltatia.databinding;

import android.view.View;
import android.widget.GridLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class StatsGridBinding extends ViewDataBinding {

    /**
     * A binding object rather than a view; call its own methods to update the header.
     */
    public final RootFrameBinding headerSection;

    public final GridLayout statsGrid;

    public final TextView titleText;

    public final TextView footerText;

    public final TextView valueText;

    public final ConstraintLayout contentLayout;

    public final Space spacer;

    /**
     * Order is header, title, spacer, grid, value, content layout, footer; a subclass must match
     * it.
     */
    protected StatsGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               RootFrameBinding headerSection, TextView titleText, Space spacer, GridLayout statsGrid,
                               TextView valueText, ConstraintLayout contentLayout, TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerSection = headerSection;
        this.titleText = titleText;
        this.spacer = spacer;
        this.statsGrid = statsGrid;
        this.valueText = valueText;
        this.contentLayout = contentLayout;
        this.footerText = footerText;
    }
}
