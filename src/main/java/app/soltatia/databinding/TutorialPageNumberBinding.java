/*
 * Binds a tutorial page footer: an icon, a primary text, and a secondary text showing the page
 * number formatted from tutorial_page_number, with two spacers. setPageNumber stores the number
 * and setHandler only marks a change; each sets its bit in the dirty mask, announces the property
 * and requests a rebind. executeBindings reformats the page text whenever anything is dirty. It
 * reapplies the primary text and icon only after a handler change or invalidateAll.
 */
package app.soltatia.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.soltatia.R;
import app.soltatia.utils.ViewUtils;

public class TutorialPageNumberBinding extends SpacedTextBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        // Only the spacers are mapped by id; the icon and the two texts fill slots 1 to 3 through
        // their binding tags.
        VIEW_IDS.put(R.id.image_bottom_space, 4);
        VIEW_IDS.put(R.id.page_number_bottom_space, 5);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

    public TutorialPageNumberBinding(DataBindingComponent bindingComponent, View root) {
        // 6 slots: the root at 0, the icon and texts at 1 to 3, and the spacers at 4 and 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, VIEW_IDS));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // For the handler id only the change is recorded; the value itself is discarded.
        if (12 == variableId) {
            setHandler(null);
        } else {
            if (23 != variableId) {
                return false;
            }
            // The value is cast and unboxed, so a null or non-Integer value throws before any flag
            // is set.
            setPageNumber((Integer)variable);
        }
        return true;
    }

    public void setHandler(@Nullable Object handler) {
        synchronized (this) {
            // Bit 1 marks a handler change.
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(12);
        super.requestRebind();
    }

    public void setPageNumber(int pageNumber) {
        // Bit 2 marks a new page number.
        this.pendingValue = pageNumber;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String pageNumberStringValue;
        int pageNumber;
        synchronized (this) {
            // Copied and cleared under the lock, so a bit set by a concurrent setter survives for
            // the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        pageNumber = this.pendingValue;
        // 7 covers bits 1, 2 and 4, so any change reformats the page text. For example,
        // setPageNumber(3) leaves mask 2, which passes this check but not the 5 check below.
        long dirtyFlag = dirtyFlags & 7L;
        if (dirtyFlag != 0L) {
            Resources res = this.secondaryText.getResources();
            // The format receives 0 and the page number as its two arguments.
            pageNumberStringValue = res.getString(R.string.tutorial_page_number, 0, pageNumber);
        } else {
            pageNumberStringValue = null;
        }

        // 5 is the handler bit plus the invalidateAll bit, so a change to the page number alone
        // skips this block.
        if ((dirtyFlags & 5L) != 0L) {
            ViewUtils.setTextIfValid(this.primaryText, 0);
            ViewUtils.setImageIfValid(this.iconImage, 0);
        }

        if (dirtyFlag != 0L) {
            TextViewBindingAdapter.setText(this.secondaryText, pageNumberStringValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 lies inside both masks of executeBindings, so the next pass redoes every view.
            this.dirtyFlags = 4L;
        }
        super.requestRebind();
    }

    private TutorialPageNumberBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView)bindings[3], (ImageView)bindings[1], (Space)bindings[4], (TextView)bindings[2], (Space)bindings[5]);
        this.primaryText.setTag(null);
        this.iconImage.setTag(null);
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag(null);
        // Clears the binding tags on the views the superclass has already received; setRootTag
        // then ties root to this binding.
        this.secondaryText.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }
}
