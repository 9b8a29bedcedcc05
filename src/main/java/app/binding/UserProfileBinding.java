/*
 * Maps a profile section into SettingsItemBinding: a title over three options, each with an icon
 * and a text. mapBindings fills eleven slots, the root LinearLayout in slot 0 and the other ten
 * from the static id table. The constructor passes them to the parent in its parameter order. No
 * variables are bound, so the dirty flag only records a pending invalidateAll until
 * executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

public class UserProfileBinding extends SettingsItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags;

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

    public UserProfileBinding(DataBindingComponent root, View view) {
        // 11 is one more than slot 10, the highest in the table.
        this(root, view, ViewDataBinding.mapBindings(root, view, 11, sIncludes, sViewsWithIds));
    }

    private UserProfileBinding(DataBindingComponent root, View view, Object[] objArr) {
        // Example: ViewIds.thirdOptionIcon maps to 9, and objArr[9] is the first ImageView
        // argument. The root from slot 0 is passed fourth, and the sectionTitle view from slot 1
        // is the eighth argument.
        super(root, view, 0, (ImageView) objArr[9], (ImageView) objArr[3], (ImageView) objArr[6], (LinearLayout) objArr[0], (TextView) objArr[10], (TextView) objArr[4], (TextView) objArr[7], (TextView) objArr[1], (LinearLayout) objArr[8], (LinearLayout) objArr[2], (LinearLayout) objArr[5]);
        this.dirtyFlags = -1L;
        // The root LinearLayout, reached through the parent's firstRow field, has its tag cleared
        // after mapping; setRootTag then attaches this binding to the root view.
        this.firstRow.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Accepts any id and ignores the value, as nothing here is bound.
        return true;
    }

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = null;
        sIncludes = includedLayouts;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(ViewIds.sectionTitle, 1);
        sViewsWithIds.put(ViewIds.firstOption, 2);
        sViewsWithIds.put(ViewIds.firstOptionIcon, 3);
        sViewsWithIds.put(ViewIds.firstOptionText, 4);
        sViewsWithIds.put(ViewIds.secondOption, 5);
        sViewsWithIds.put(ViewIds.secondOptionIcon, 6);
        sViewsWithIds.put(ViewIds.secondOptionText, 7);
        sViewsWithIds.put(ViewIds.thirdOption, 8);
        sViewsWithIds.put(ViewIds.thirdOptionIcon, 9);
        sViewsWithIds.put(ViewIds.thirdOptionText, 10);
    }
}
