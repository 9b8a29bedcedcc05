/*
 * Binds the admin flag to textMemberName: true shows the admin string in bluish grey, and anything
 * else shows the remove string in red. setAdmin stores the value and sets bit 0. invalidateAll
 * sets bit 1. executeBindings reads and clears the flags, then updates text and colour if either
 * bit is set.
 */
package app.soltatia.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.soltatia.R;
import app.soltatia.widgets.AvatarImageView;

public class TeammateItemBindingImpl extends TeammateItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // bit 0: admin flag changed, bit 1: full rebind requested
    private long dirtyFlags = -1;
    private final ConstraintLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.view_top, 2);
        sViewsWithIds.put(R.id.memberProfilePicture, 3);
        sViewsWithIds.put(R.id.text_member_name, 4);
    }

    public TeammateItemBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int i, Object value) {
        // Variable id 7 is the only one accepted. Any other id returns false so the caller knows
        // it was not handled.
        if (7 != i) {
            return false;
        }
        setAdmin((Boolean) value);
        return true;
    }

    @Override
    public void setAdmin(Boolean bool) {
        this.mAdmin = bool;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Notifies listeners registered for property 7, the same id setVariable accepts.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long j;
        int i;
        String str;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean bool = this.mAdmin;
        // Masking with 3 covers both the admin-change bit and the full-rebind bit. For example,
        // after invalidateAll j is 2, and 2 & 3 is nonzero, so the text is refreshed from the
        // current mAdmin.
        long j2 = j & 3;
        if (j2 != 0) {
            // A null flag unboxes to false, so a row whose flag was never set shows the remove
            // text in red.
            boolean isAdmin = ViewDataBinding.safeUnbox(bool);
            if (j2 != 0) {
                j = isAdmin ? j | 32 | 8 : j | 16 | 4;
            }
            i = ViewDataBinding.getColorFromResource(this.textMemberName, isAdmin ? R.color.bluish_grey : R.color.red);
            Resources resources;
            int i2;
            if (isAdmin) {
                resources = this.textMemberName.getResources();
                i2 = R.string.admin;
            } else {
                resources = this.textMemberName.getResources();
                i2 = R.string.remove;
            }
            str = resources.getString(i2);
        } else {
            i = 0;
            str = null;
        }
        if ((j & 3) != 0) {
            TextViewBindingAdapter.setText(this.textMemberName, str);
            this.textMemberName.setTextColor(i);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    private TeammateItemBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // textMemberName comes from slot 1, found by its binding tag. The id text_member_name maps
        // to slot 4, which feeds memberNameText.
        super(dataBindingComponent, view, 0, (AvatarImageView) objArr[3], (AppCompatTextView) objArr[1], (AppCompatTextView) objArr[4], (View) objArr[2]);
        this.rootLayout = (ConstraintLayout) objArr[0];
        this.rootLayout.setTag(null);
        this.textMemberName.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
