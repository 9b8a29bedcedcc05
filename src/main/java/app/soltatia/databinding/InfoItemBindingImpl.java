/*
 * Binds an info row whose icon, title and subtitle follow three values: current, maximum and
 * label. Each setter stores its value in the parent's field, sets its own dirty bit, notifies
 * observers of that property and requests a rebind, and setVariable routes generic ids to those
 * setters. executeBindings takes and clears the dirty bits under the lock, then updates only the
 * views whose inputs changed. Bit 0x8 forces every update after invalidateAll. The root and three
 * tag-located views have their tags cleared during construction.
 */
package app.soltatia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.soltatia.utils.ViewUtils;

import com.appsflyer.R;

public class InfoItemBindingImpl extends PairedImageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only slot 4 is found by id; slots 1 to 3 are located through their binding tags, which
        // the constructor clears.
        sViewsWithIds.put(R.id.info, 4);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    // dirty bits: 0x1 current, 0x2 maximum, 0x4 label, 0x8 everything
    private long mDirtyFlags = -1L;

    public InfoItemBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private InfoItemBindingImpl(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // Slot 4 is passed first as an ImageView, followed by slots 1, 2 and 3, whose tags are
        // cleared below.
        super(dataBindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rightIcon.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // initialize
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

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Sets only 0x8, but every check in executeBindings includes that bit, so a full
                // invalidation refreshes all three views.
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 22, 6 and 27 go to setCurrent, setMaximum and setLabel, and any other id returns
        // false. The value for 22 and 6 is unboxed from Integer, so a null there throws
        // NullPointerException.
        boolean variableSet = true;
        if (22 == variableId) {
            setCurrent((Integer) variable);
        }
        else if (6 == variableId) {
            setMaximum((Integer) variable);
        }
        else if (27 == variableId) {
            setLabel((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMaximum(int Maximum) {
        // The parent field is written before the flag is set, so the rebind requested afterwards
        // reads the new value.
        this.maximum = Maximum;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setCurrent(int Current) {
        this.current = Current;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void setLabel(String Label) {
        this.label = Label;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a setter running during this
        // pass sets fresh bits and gets its own later rebind.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int current = this.current;
        int maximum = this.maximum;
        java.lang.String label = this.label;
        // 9 is 0x1 | 0x8 and 12 is 0x4 | 0x8. For example, after setLabel alone dirtyFlags is 0x4,
        // so labelChanged is nonzero, currentChanged is 0, and only the subtitle is updated.
        long currentChanged = 9 & dirtyFlags;
        long labelChanged = 12 & dirtyFlags;

        // 0xa is 0x2 | 0x8, so the icon is refreshed from maximum through
        // ViewUtils.setImageIfValid after setMaximum or a full invalidation.
        if ((dirtyFlags & 0xaL) != 0) {
            ViewUtils.setImageIfValid(this.rightIcon, maximum);
        }
        if (currentChanged != 0) {
            // current is passed as an int, so TextView.setText treats it as a string resource id
            // rather than as a number to display.
            this.titleText.setText(current);
        }
        if (labelChanged != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, label);
        }
    }
}
