/*
 * Binds a settings screen whose root is a ScrollView holding an app bar and a channel settings
 * view. mapBindings fills three slots: the root in slot 0 and the two widgets in slots 1 and 2
 * from the static id table. The constructor hands the two widgets to ChannelSettingsBinding.
 * Nothing is bound to variables, so invalidateAll and executeBindings only set and clear the dirty
 * flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

import com.sendbird.uikit.widgets.AppBarView;
import com.sendbird.uikit.widgets.ChannelSettingsView;

public class ChannelSettingsBinding2 extends ChannelSettingsBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags;
    private final ScrollView scrollRoot;

    public ChannelSettingsBinding2(DataBindingComponent root, View view) {
        // 3 is one more than slot 2, the highest in the table.
        this(root, view, ViewDataBinding.mapBindings(root, view, 3, sIncludes, sViewsWithIds));
    }

    private ChannelSettingsBinding2(DataBindingComponent root, View view, Object[] objArr) {
        // Slot 1 comes from ViewIds.appBar and slot 2 from ViewIds.channelSettingsView, matching
        // the static table.
        super(root, view, 0, (AppBarView) objArr[1], (ChannelSettingsView) objArr[2]);
        this.dirtyFlags = -1L;
        ScrollView scrollView = (ScrollView) objArr[0];
        this.scrollRoot = scrollView;
        scrollView.setTag(null);
        setRootTag(view);
        // Sets the flag to 1 and requests a rebind; the later executeBindings only clears it.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Any variable id is accepted and its value ignored.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = null;
        sIncludes = includedLayouts;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(ViewIds.appBar, 1);
        sViewsWithIds.put(ViewIds.channelSettingsView, 2);
    }
}
