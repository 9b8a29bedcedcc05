/*
 * Holds three view references for a layout that pairs an app bar, a paging recycler list and a
 * status frame. A subclass constructor sets each of them once, after the superclass has registered
 * the root view.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.sendbird.uikit.widgets.AppBarView;
import com.sendbird.uikit.widgets.PagerRecyclerView;
import com.sendbird.uikit.widgets.StatusFrameView;

public abstract class AppBarPagerBinding2 extends ViewDataBinding {
    @NonNull
    public final AppBarView appBar;
    @NonNull
    public final PagerRecyclerView pagerView;
    @NonNull
    public final StatusFrameView statusFrame;

    /**
     * Subclasses must pass the views in this parameter order, and the base constructor runs before
     * any field is assigned.
     */
    protected AppBarPagerBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarView appBar, PagerRecyclerView pagerView, StatusFrameView statusFrame) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.pagerView = pagerView;
        this.statusFrame = statusFrame;
    }

}
