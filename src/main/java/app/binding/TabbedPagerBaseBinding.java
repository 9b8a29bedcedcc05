/*
 * Holds the tab strip, a frame layout and a ViewPager2 of a tabbed screen in public final fields
 * set once by the constructor, which takes the TabLayout first, then the FrameLayout, then the
 * pager.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabbedPagerBaseBinding extends ViewDataBinding {
    public final FrameLayout frameLayout;
    public final ViewPager2 pagerView;
    public final TabLayout tabLayout;

    protected TabbedPagerBaseBinding(Object obj, View view, int i, TabLayout tabLayout, FrameLayout frameLayout, ViewPager2 viewPager2) {
        super(obj, view, i);
        this.tabLayout = tabLayout;
        this.frameLayout = frameLayout;
        this.pagerView = viewPager2;
    }
}
