/*
 * Binds a channel cover layout whose root is a LinearLayout. The public constructor has
 * mapBindings fill a 17-slot array: slot 0 holds the root and slots 1 to 16 hold the views whose
 * ids the static table lists. The private constructor casts each slot and hands it to
 * ChannelCoverDetailBinding. No variables are bound, so the dirty flag only tracks whether
 * invalidateAll has run since the last executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

import com.sendbird.uikit.widgets.ChannelCoverView;

public class ChannelCoverBinding2 extends ChannelCoverDetailBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout rootLayout;
    private long dirtyFlags;

    public ChannelCoverBinding2(DataBindingComponent root, View view) {
        // The 17 must stay one more than the highest slot in sViewsWithIds. For example,
        // ViewIds.titleText maps to 2, so the title view lands in objArr[2] and is passed as the
        // twelfth view argument to the parent.
        this(root, view, ViewDataBinding.mapBindings(root, view, 17, sIncludes, sViewsWithIds));
    }

    private ChannelCoverBinding2(DataBindingComponent root, View view, Object[] objArr) {
        super(root, view, 0, (ChannelCoverView) objArr[1], (ConstraintLayout) objArr[13], (View) objArr[3], (View) objArr[6], (View) objArr[12], (View) objArr[16], (AppCompatImageView) objArr[14], (ImageView) objArr[11], (AppCompatImageView) objArr[8], (ConstraintLayout) objArr[7], (AppCompatTextView) objArr[15], (AppCompatTextView) objArr[2], (AppCompatTextView) objArr[5], (AppCompatTextView) objArr[4], (AppCompatTextView) objArr[10], (AppCompatTextView) objArr[9]);
        this.dirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.rootLayout = linearLayout;
        // Clears the root's tag once mapping has read it; setRootTag then attaches this binding to
        // the root view.
        linearLayout.setTag(null);
        setRootTag(view);
        // Sets the flag to 1 and asks for a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Accepts every variable id and ignores the value, since this layout binds none.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the flag under the lock; no view is touched.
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
        sparseIntArray.put(ViewIds.channelCover, 1);
        sViewsWithIds.put(ViewIds.titleText, 2);
        sViewsWithIds.put(ViewIds.firstDivider, 3);
        sViewsWithIds.put(ViewIds.infoLabelText, 4);
        sViewsWithIds.put(ViewIds.infoValueText, 5);
        sViewsWithIds.put(ViewIds.secondDivider, 6);
        sViewsWithIds.put(ViewIds.middleRow, 7);
        sViewsWithIds.put(ViewIds.middleRowIcon, 8);
        sViewsWithIds.put(ViewIds.middleRowText, 9);
        sViewsWithIds.put(ViewIds.middleRowValueText, 10);
        sViewsWithIds.put(ViewIds.trailingImage, 11);
        sViewsWithIds.put(ViewIds.thirdDivider, 12);
        sViewsWithIds.put(ViewIds.bottomRow, 13);
        sViewsWithIds.put(ViewIds.bottomRowIcon, 14);
        sViewsWithIds.put(ViewIds.bottomRowText, 15);
        sViewsWithIds.put(ViewIds.fourthDivider, 16);
    }
}
