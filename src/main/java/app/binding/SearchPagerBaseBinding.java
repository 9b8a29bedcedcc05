/*
 * Keeps the three views of a search screen, a search bar, a paging recycler view and a status
 * frame, in public final fields that a subclass fills once through the constructor. The
 * constructor takes the search bar first and the recycler second, unlike the field order.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sendbird.uikit.widgets.PagerRecyclerView;
import com.sendbird.uikit.widgets.SearchBarView;
import com.sendbird.uikit.widgets.StatusFrameView;

public abstract class SearchPagerBaseBinding extends ViewDataBinding {
    public final PagerRecyclerView recyclerView;
    public final SearchBarView searchBarView;
    public final StatusFrameView statusFrameView;

    protected SearchPagerBaseBinding(Object obj, View view, int i, SearchBarView searchBarView, PagerRecyclerView pagerRecyclerView, StatusFrameView statusFrameView) {
        super(obj, view, i);
        this.searchBarView = searchBarView;
        this.recyclerView = pagerRecyclerView;
        this.statusFrameView = statusFrameView;
    }
}
