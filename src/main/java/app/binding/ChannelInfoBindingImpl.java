/*
 * Connects the channel information layout to ChannelInfoBaseBinding. mapBindings walks the
 * inflated tree and fills a 28-slot array: slot 0 gets the root LinearLayout and slots 1 to 27
 * follow the id table in the static block. The private constructor then casts each slot to its
 * widget type and passes it in the order the base constructor declares. The layout binds no
 * variables, so the dirty flag only records whether invalidateAll has asked for a pass that
 * executeBindings has not yet run.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

import com.sendbird.uikit.widgets.ChannelCoverView;

public class ChannelInfoBindingImpl extends ChannelInfoBaseBinding {
    /**
     * No included layouts, so mapBindings needs no include table.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Created in the field initializer so it exists before the static block fills it. Both run
     * once when the class is initialized, before any constructor reads the table.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long dirtyFlags = -1L;
    private final LinearLayout rootLayout;

    public ChannelInfoBindingImpl(DataBindingComponent root, View view) {
        // 28 is one more than the highest slot, 27 for sixthDivider. A new view id needs both a
        // table entry and a larger count.
        this(root, view, ViewDataBinding.mapBindings(root, view, 28, sIncludes, sViewsWithIds));
    }

    private ChannelInfoBindingImpl(DataBindingComponent root, View view, Object[] objArr) {
        // Trace: ViewIds.secondRowSwitch maps to 12, so the switch arrives in objArr[12] and is
        // cast to SwitchCompat for secondRowSwitch. A table entry whose view has another type
        // fails here with ClassCastException.
        super(root, view, 0, (ChannelCoverView) objArr[1], (View) objArr[3], (View) objArr[8], (View) objArr[13], (View) objArr[19], (View) objArr[23], (View) objArr[27], (AppCompatImageView) objArr[25], (AppCompatImageView) objArr[15], (AppCompatImageView) objArr[6], (ImageView) objArr[5], (ImageView) objArr[18], (AppCompatImageView) objArr[10], (AppCompatImageView) objArr[21], (ConstraintLayout) objArr[24], (ConstraintLayout) objArr[14], (ConstraintLayout) objArr[4], (ConstraintLayout) objArr[9], (SwitchCompat) objArr[12], (ConstraintLayout) objArr[20], (AppCompatTextView) objArr[2], (AppCompatTextView) objArr[26], (AppCompatTextView) objArr[17], (AppCompatTextView) objArr[16], (AppCompatTextView) objArr[7], (AppCompatTextView) objArr[11], (AppCompatTextView) objArr[22]);
        this.dirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.rootLayout = linearLayout;
        // Clears the root's tag after mapping has read it; setRootTag then attaches this binding
        // to the root view.
        linearLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Returns true for any id and drops the value, as there are no variables to set.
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
            // Any nonzero value makes hasPendingBindings true; executeBindings resets it to 0.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    static {
        sViewsWithIds.put(ViewIds.channelCover, 1);
        sViewsWithIds.put(ViewIds.titleText, 2);
        sViewsWithIds.put(ViewIds.firstDivider, 3);
        sViewsWithIds.put(ViewIds.firstRow, 4);
        sViewsWithIds.put(ViewIds.firstRowImage, 5);
        sViewsWithIds.put(ViewIds.firstRowIcon, 6);
        sViewsWithIds.put(ViewIds.firstRowText, 7);
        sViewsWithIds.put(ViewIds.secondDivider, 8);
        sViewsWithIds.put(ViewIds.secondRow, 9);
        sViewsWithIds.put(ViewIds.secondRowIcon, 10);
        sViewsWithIds.put(ViewIds.secondRowText, 11);
        sViewsWithIds.put(ViewIds.secondRowSwitch, 12);
        sViewsWithIds.put(ViewIds.thirdDivider, 13);
        sViewsWithIds.put(ViewIds.thirdRow, 14);
        sViewsWithIds.put(ViewIds.thirdRowIcon, 15);
        sViewsWithIds.put(ViewIds.thirdRowText, 16);
        sViewsWithIds.put(ViewIds.thirdRowValueText, 17);
        // The trailing image goes to slot 18, which the constructor passes on as thirdRowImage.
        sViewsWithIds.put(ViewIds.trailingImage, 18);
        sViewsWithIds.put(ViewIds.fourthDivider, 19);
        sViewsWithIds.put(ViewIds.fourthRow, 20);
        sViewsWithIds.put(ViewIds.fourthRowIcon, 21);
        sViewsWithIds.put(ViewIds.fourthRowText, 22);
        sViewsWithIds.put(ViewIds.fifthDivider, 23);
        sViewsWithIds.put(ViewIds.fifthRow, 24);
        sViewsWithIds.put(ViewIds.fifthRowIcon, 25);
        sViewsWithIds.put(ViewIds.fifthRowText, 26);
        sViewsWithIds.put(ViewIds.sixthDivider, 27);
    }
}
