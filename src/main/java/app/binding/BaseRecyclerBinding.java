/*
 * Abstract binding that exposes a single themeable recycler view as a public final field, set once
 * by a subclass constructor.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseRecyclerBinding extends ViewDataBinding {
    // views
    public final com.sendbird.uikit.widgets.ThemeableRecyclerView recyclerView;

    protected BaseRecyclerBinding(Object bindingComponent, View root, int localFieldCount
        , com.sendbird.uikit.widgets.ThemeableRecyclerView recyclerView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

}
