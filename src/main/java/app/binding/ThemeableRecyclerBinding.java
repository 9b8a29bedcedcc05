/*
 * Holds a themeable recycler view handed in by a subclass and a list-data slot typed as a single
 * Emoji, which ThemeableRecyclerBindingImpl.setListData fills.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sendbird.uikit.widgets.ThemeableRecyclerView;

public abstract class ThemeableRecyclerBinding extends ViewDataBinding {
    protected com.sendbird.android.Emoji mListData;
    public final ThemeableRecyclerView recyclerView;

    protected ThemeableRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       ThemeableRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
