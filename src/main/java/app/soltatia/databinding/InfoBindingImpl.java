/*
 * Binds three values onto a row layout: a label and a description into two text views, and a
 * position into an image through ViewUtils.setImageIfValid. Each setter stores its value, sets its
 * own dirty bit, notifies observers and requests a rebind. executeBindings then swaps the dirty
 * word for zero under the lock and updates only the views whose bits are set. A fourth bit, set by
 * invalidateAll and at construction, forces every view to update.
 */
package app.soltatia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.soltatia.utils.ViewUtils;

import com.appsflyer.R;

public class InfoBindingImpl extends ModelFieldsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only slot 4 is found by id. Slots 1 to 3 are found by the binding tags in the layout and
        // slot 0 is the root, which gives the size 5 used below.
        sViewsWithIds.put(R.id.info, 4);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public InfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private InfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is passed first even though it is the last slot, because the parent's constructor
        // takes that image before the bound views.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The three bound views have their mapping tags cleared here. Slot 4 has no bound
        // expression and is left alone.
        this.secondImage.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit. It is part of every mask in executeBindings, so a
                // full pass redraws all three views even if no setter ran.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 22, 6 and 27 are matched to label, position and description. Any other id returns
        // false, so the caller knows the variable was not accepted here.
        if (22 == variableId) {
            setLabel((String) variable);
        }
        else if (6 == variableId) {
            // The value is unboxed into setPosition's int parameter. A null passed for id 6 throws
            // NullPointerException rather than clearing the position.
            setPosition((Integer) variable);
        }
        else if (27 == variableId) {
            setDescription((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(int Position) {
        // The field is stored before its bit is set under the lock. executeBindings takes the
        // flags under the same lock before reading fields, so it sees the new value.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers are notified with the same id that setVariable matches. requestRebind then
        // schedules executeBindings instead of running it now.
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setLabel(String Label) {
        this.mLabel = Label;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setDescription(String Description) {
        this.mDescription = Description;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means bits set by setters during the pass
        // are kept for the next pass, not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String lLabel = mLabel;
        int lPosition = mPosition;
        java.lang.String lDescription = mDescription;
        // 0xa is position (0x2) plus invalidate-all (0x8). Example: after only setLabel the flags
        // are 0x1, so this test fails and the image is untouched. The 0x9 test below passes, so
        // only firstText is set.
        if ((dirtyFlags & 0xaL) != 0) {

            ViewUtils.setImageIfValid(this.secondImage, lPosition);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.firstText, lLabel);
        }
        // 0xc combines description (0x4) with invalidate-all (0x8). After the constructor's
        // invalidateAll the flags are 0x8, so all three tests pass.
        if ((dirtyFlags & 0xcL) != 0) {

            TextViewBindingAdapter.setText(this.secondText, lDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): label
        flag 1 (0x2L): position
        flag 2 (0x4L): description
        flag 3 (0x8L): null
    flag mapping end*/
}
