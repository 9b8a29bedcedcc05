/*
 * Binds a checkable stats row with three variables: checked, titleText and subtitleText. Each
 * setter stores its value, sets its own dirty bit, notifies observers of the property and requests
 * a rebind. executeBindings then writes only the views whose bit, or the full-refresh bit 0x8, is
 * set. The stats_icon view is found by id in slot 4; slots 1 to 3 are found by tag.
 */
package app.soltatia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.soltatia.R;
import app.soltatia.utils.ViewUtils;

public class StatsIconBinding extends CheckableItemBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only one id is listed. Slots 1 to 3 have no entry, so those views are located by tag,
        // which is why their tags are cleared in the constructor.
        sViewsWithIds.put(R.id.stats_icon, 4);
    }

    // views
    @NonNull
    private final ConstraintLayout mRootView;

    public StatsIconBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private StatsIconBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives slots 3, 4, 1 and 2 in that order; slot 0 is the root and is
        // kept in mRootView.
        super(bindingComponent, root, 0,
                (android.widget.ImageView) bindings[3],
                (android.widget.ImageView) bindings[4],
                (android.widget.TextView) bindings[1],
                (android.widget.TextView) bindings[2]);
        // Clears the lookup tags on the three tagged views and the root after mapping, before
        // setRootTag records this binding on the root.
        this.icon.setTag(null);
        this.mRootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets bit 3 only. Every mask in executeBindings includes 0x8, so the next pass refreshes all
     * three views from the current fields.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    // variable ids: 16 checked, 22 titleText, 27 subtitleText
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids other than the three are answered with false so the caller knows the variable does
        // not belong here. A null or non-Boolean value for id 16 fails on the cast or on unboxing.
        boolean variableSet = true;
        if (16 == variableId) {
            this.setChecked((Boolean) variable);
        }
        else if (22 == variableId) {
            this.setTitleText((String) variable);
        }
        else if (27 == variableId) {
            this.setSubtitleText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChecked(boolean checked) {
        // The value is stored before the bit is set, so the rebind pass that reads the bit also
        // sees the new value.
        this.mChecked = checked;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 16 are notified first; requestRebind then schedules
        // executeBindings, which picks up bit 0x1.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setTitleText(String titleText) {
        // Same order as setChecked: store, set bit 0x2 under the lock, notify property 22, then
        // request a rebind.
        this.mTitleText = titleText;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void setSubtitleText(String subtitleText) {
        // Same order again, with bit 0x4 and property 27; a null subtitle is stored and bound as
        // given.
        this.mSubtitleText = subtitleText;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    /**
     * Snapshots and clears the flags under the lock, then reads the fields outside it. A setter
     * that runs meanwhile sets its bit again and requests another rebind, so its value is applied
     * on the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        boolean checked = mChecked;
        String titleText = mTitleText;
        String subtitleText = mSubtitleText;
        // Each mask joins a variable's bit with 0x8. After only setTitleText the snapshot is 0x2:
        // 0xa & 0x2 is nonzero, while 0x9 & 0x2 and 0xc & 0x2 are zero, so only the title is
        // rewritten. After invalidateAll the snapshot is 0x8, and all three masks match.
        long titleDirty = 0xaL & dirtyFlags;
        long subtitleDirty = dirtyFlags & 0xcL;
        // Writes the icon when checked (0x1) or the full-refresh bit (0x8) is set.
        if ((0x9L & dirtyFlags) != 0L) {
            ViewUtils.setChecked(icon, checked);
        }
        if (titleDirty != 0L) {
            TextViewBindingAdapter.setText(title, titleText);
        }
        if (subtitleDirty != 0L) {
            TextViewBindingAdapter.setText(subtitle, subtitleText);
        }
    }
    /**
     * No observable fields are tracked, so false is returned and nothing is marked dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): checked
        flag 1 (0x2L): titleText
        flag 2 (0x4L): subtitleText
        flag 3 (0x8L): null
    flag mapping end*/
}
