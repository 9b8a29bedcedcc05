/*
 * Binds a row of three buttons that switch between weekly, monthly and yearly stats. Three setters
 * each store a click listener and setStatType stores the selected period; every setter ORs its own
 * bit into the dirty mask, announces the property and requests a rebind. executeBindings snapshots
 * and clears the mask, then updates only what changed. A new period restyles all three buttons,
 * and a new listener is attached to its own button. invalidateAll sets a bit that every check
 * includes, so it redoes all of it.
 */
package app.soltatia.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.soltatia.R;
import app.soltatia.uimodel.profile.TimeBasedStatType;
import androidx.appcompat.content.res.AppCompatResources;

public class TimeStatButtonsBinding extends StatTypeButtonsBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * No ids are mapped; the three buttons are found by their binding tags and fill slots 1 to 3.
     */
    @Nullable
    private static final SparseIntArray VIEW_IDS = null;
    @NonNull
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

    public TimeStatButtonsBinding(DataBindingComponent bindingComponent, View root) {
        // 4 slots: the root layout at 0 and the three buttons at 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each known id routes to its typed setter, and a value of the wrong type fails its cast.
        // An unknown id returns false to report it unhandled.
        if (30 == variableId) {
            this.setYearlyClickListener((View.OnClickListener)variable);
        } else if (13 == variableId) {
            this.setMonthlyClickListener((View.OnClickListener)variable);
        } else if (29 == variableId) {
            this.setWeeklyClickListener((View.OnClickListener)variable);
        } else {
            if (21 != variableId) {
                return false;
            }

            this.setStatType((TimeBasedStatType) variable);
        }

        return true;
    }

    public void setMonthlyClickListener(@Nullable View.OnClickListener mthly) {
        // Bit 2 marks the monthly listener; executeBindings attaches it to firstButton.
        this.secondClickListener = mthly;
        synchronized(this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(13);
        super.requestRebind();
    }

    public void setStatType(@Nullable TimeBasedStatType statType) {
        // Bit 8 marks the period; any change restyles all three buttons in the next pass.
        this.statType = statType;
        synchronized(this) {
            this.dirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(21);
        super.requestRebind();
    }

    public void setWeeklyClickListener(@Nullable View.OnClickListener wkly) {
        // Bit 4 marks the weekly listener, which executeBindings attaches to secondButton.
        this.firstClickListener = wkly;
        synchronized(this) {
            this.dirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(29);
        super.requestRebind();
    }

    public void setYearlyClickListener(@Nullable View.OnClickListener yrly) {
        // Bit 1 marks the yearly listener, which executeBindings attaches to thirdButton.
        this.thirdClickListener = yrly;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so a setter that runs during the pass
            // sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // The fields are read after the lock is released; a value set mid-pass is picked up again
        // by the pass its setter requested.
        View.OnClickListener thirdClickListener = this.thirdClickListener;
        View.OnClickListener secondClickListener = this.secondClickListener;
        View.OnClickListener firstClickListener = this.firstClickListener;
        TimeBasedStatType statType = this.statType;
        // 24 is bit 8 (period) plus bit 16 (invalidateAll); either one forces the colors and
        // backgrounds to be recomputed.
        long statTypeDirty = dirtyFlags & 24L;
        Drawable secondButtonStatDrawable = null;
        boolean statTypeWEEKLY = false;
        int secondBtnTextColor = 0;
        boolean statTypeYEARLY = false;
        Drawable thirdButtonStatDrawable = null;
        boolean statTypeMONTHLY = false;
        int firstBtnTextColor = 0;
        Drawable firstButtonStatDrawable = null;
        int thirdBtnTextColor = 0;
        if (statTypeDirty != 0L) {
            // These are reference comparisons on the enum; a null period matches none of them, so
            // all three buttons get the unselected look.
            statTypeWEEKLY = statType == TimeBasedStatType.WEEKLY;
            statTypeMONTHLY = statType == TimeBasedStatType.MONTHLY;
            statTypeYEARLY = statType == TimeBasedStatType.YEARLY;
            if (statTypeDirty != 0L) {
                if (statTypeWEEKLY) {
                    dirtyFlags |= 1280L;
                } else {
                    dirtyFlags |= 640L;
                }
            }

            if ((dirtyFlags & 24L) != 0L) {
                if (statTypeMONTHLY) {
                    dirtyFlags |= 20480L;
                } else {
                    dirtyFlags |= 10240L;
                }
            }

            if ((dirtyFlags & 24L) != 0L) {
                if (statTypeYEARLY) {
                    dirtyFlags |= 65600L;
                } else {
                    dirtyFlags |= 32800L;
                }
            }

            Button button = this.secondButton;
            // secondButton shows the weekly state.
            secondBtnTextColor = statTypeWEEKLY ? getColorFromResource(button, R.color.white) : getColorFromResource(button, R.color.dark_blue_grey);
            secondButtonStatDrawable = statTypeWEEKLY ? AppCompatResources.getDrawable(secondButton.getContext(), R.drawable.bg_profile_button) : AppCompatResources.getDrawable(secondButton.getContext(), R.drawable.bg_profile_button_disabled);
            button = this.firstButton;
            // firstButton shows the monthly state. For example, with MONTHLY it gets white text on
            // bg_profile_button, while the other two get dark_blue_grey text on
            // bg_profile_button_disabled.
            firstBtnTextColor = statTypeMONTHLY ? getColorFromResource(button, R.color.white) : getColorFromResource(button, R.color.dark_blue_grey);
            Context firstButtonContext = this.firstButton.getContext();
            firstButtonStatDrawable = statTypeMONTHLY ? AppCompatResources.getDrawable(firstButtonContext, R.drawable.bg_profile_button) : AppCompatResources.getDrawable(firstButtonContext, R.drawable.bg_profile_button_disabled);
            button = this.thirdButton;
            // thirdButton shows the yearly state.
            thirdBtnTextColor = statTypeYEARLY ? getColorFromResource(button, R.color.white) : getColorFromResource(button, R.color.dark_blue_grey);
            thirdButtonStatDrawable = statTypeYEARLY ? AppCompatResources.getDrawable(this.thirdButton.getContext(), R.drawable.bg_profile_button) : AppCompatResources.getDrawable(this.thirdButton.getContext(), R.drawable.bg_profile_button_disabled);
        }

        // 18 is bit 2 (monthly listener) plus 16, so firstButton's listener is reset only when
        // that listener changed or everything was invalidated.
        if ((18L & dirtyFlags) != 0L) {
            this.firstButton.setOnClickListener(secondClickListener);
        }

        // Same 24 mask as above: after setStatType alone (mask 8), only this block runs and no
        // listener is touched.
        if ((24L & dirtyFlags) != 0L) {
            this.firstButton.setTextColor(firstBtnTextColor);
            ViewBindingAdapter.setBackground(this.firstButton, firstButtonStatDrawable);
            this.secondButton.setTextColor(secondBtnTextColor);
            ViewBindingAdapter.setBackground(this.secondButton, secondButtonStatDrawable);
            this.thirdButton.setTextColor(thirdBtnTextColor);
            ViewBindingAdapter.setBackground(this.thirdButton, thirdButtonStatDrawable);
        }

        // 20 is bit 4 (weekly listener) plus 16.
        if ((20L & dirtyFlags) != 0L) {
            this.secondButton.setOnClickListener(firstClickListener);
        }

        // 17 is bit 1 (yearly listener) plus 16.
        if ((17L & dirtyFlags) != 0L) {
            this.thirdButton.setOnClickListener(thirdClickListener);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 16 is outside the four setter bits but is part of every mask in executeBindings, so
            // the next pass reapplies all listeners and colors.
            this.dirtyFlags = 16L;
        }

        super.requestRebind();
    }

    private TimeStatButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button)bindings[2], (Button)bindings[1], (Button)bindings[3]);
        // Clears the binding tags the buttons and root were found by; setRootTag then ties root to
        // this binding.
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.thirdButton.setTag(null);
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }
}
