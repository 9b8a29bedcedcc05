/*
 * Abstract binding for a paged list screen, exposing its app bar, the PagerRecyclerView that holds
 * the list, and a StatusFrameView. The constructor stores the three views after ViewDataBinding's
 * setup, and no variables are declared.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sendbird.uikit.widgets.AppBarView;
import com.sendbird.uikit.widgets.PagerRecyclerView;
import com.sendbird.uikit.widgets.StatusFrameView;

public abstract class PagerListBinding extends ViewDataBinding {
    public final AppBarView appBar;
    public final PagerRecyclerView pagerRecycler;
    public final StatusFrameView statusFrame;

    protected PagerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarView appBar, PagerRecyclerView pagerRecycler, StatusFrameView statusFrame) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.pagerRecycler = pagerRecycler;
        this.statusFrame = statusFrame;
    }
}
