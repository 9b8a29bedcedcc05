/*
 * An Epoxy data-binding model for the epoxy_item_time_based_buttons layout that carries a stat
 * type and three click listeners into the layout's binding variables. Chained setters store each
 * value after onMutation. addTo registers the model with a controller and snapshots its state, and
 * the pre- and post-bind hooks then confirm that state has not changed. When a previous model is
 * given, rebinding sets only the values that differ, using the same rule as equals and hashCode:
 * the stat type by value, each listener only by whether it is null.
 */
package app.attrs;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.soltatia.R;
import app.soltatia.TimeBasedButtonsBindingModelBuilder;
import app.soltatia.uimodel.profile.TimeBasedStatType;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class TimeBasedButtonsModel extends DataBindingEpoxyModel
implements GeneratedModel, TimeBasedButtonsBindingModelBuilder {
  /**
   * Lifecycle listeners: notifyBound and unbind call the first two when set, and equals and
   * hashCode look only at whether each is null.
   */
  private OnModelBoundListener<TimeBasedButtonsModel, DataBindingEpoxyModel.DataBindingHolder> boundListener;
  private OnModelUnboundListener<TimeBasedButtonsModel, DataBindingEpoxyModel.DataBindingHolder> unboundListener;
  private OnModelVisibilityStateChangedListener<TimeBasedButtonsModel, DataBindingEpoxyModel.DataBindingHolder> visibilityStateListener;
  private OnModelVisibilityChangedListener<TimeBasedButtonsModel, DataBindingEpoxyModel.DataBindingHolder> visibilityListener;
  /**
   * Compared by value in equals and in the diffing bind, unlike the listeners below.
   */
  private TimeBasedStatType statType;
  /**
   * Each click listener counts only by whether it is null, so swapping one non-null listener for
   * another changes neither equality nor what the diffing bind pushes.
   */
  private View.OnClickListener weeklyClickListener;
  private View.OnClickListener monthlyClickListener;
  private View.OnClickListener yearlyClickListener;

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // The numbers are the layout's data binding variable ids
    if (!binding.setVariable(21, statType)) {
      // setVariable returns false when the layout declares no variable with that id, so a layout
      // missing any of the four variables fails on the first full bind.
      throw new IllegalStateException("The attribute timeBasedStatType was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(29, weeklyClickListener)) {
      throw new IllegalStateException("The attribute weeklyClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(13, monthlyClickListener)) {
      throw new IllegalStateException("The attribute monthlyClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(30, yearlyClickListener)) {
      throw new IllegalStateException("The attribute yearlyClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  /**
   * The diffing bind ignores setVariable's result, so a missing layout variable is only caught by
   * the full bind that runs when the previous model is of another class.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    if (!(previousModel instanceof TimeBasedButtonsModel)) {
      setDataBindingVariables(binding);
      return;
    }
    TimeBasedButtonsModel that = (TimeBasedButtonsModel) previousModel;
    // Null-safe comparison: two nulls or two equal values skip the rebind, while a change from set
    // to null, or from null to set, pushes the new value.
    if ((statType != null ? !statType.equals(that.statType) : that.statType != null)) {
      binding.setVariable(21, statType);
    }
    if ((weeklyClickListener == null) != (that.weeklyClickListener == null)) {
      binding.setVariable(29, weeklyClickListener);
    }
    if ((monthlyClickListener == null) != (that.monthlyClickListener == null)) {
      binding.setVariable(13, monthlyClickListener);
    }
    if ((yearlyClickListener == null) != (that.yearlyClickListener == null)) {
      binding.setVariable(30, yearlyClickListener);
    }
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    // The base class unbinds first, and the listener is called after it, only if one is set.
    super.unbind(holder);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public TimeBasedButtonsModel monthlyClickListener(View.OnClickListener monthlyClickListener) {
    // onMutation runs before the write so Epoxy can reject changes to a model already added to a
    // controller, and returning this lets setters chain.
    onMutation();
    this.monthlyClickListener = monthlyClickListener;
    return this;
  }

  @Override
  public TimeBasedButtonsModel timeBasedStatType(final TimeBasedStatType statType) {
    onMutation();
    this.statType = statType;
    return this;
  }

  @Override
  public TimeBasedButtonsModel weeklyClickListener(View.OnClickListener weeklyClickListener) {
    onMutation();
    this.weeklyClickListener = weeklyClickListener;
    return this;
  }

  @Override
  public TimeBasedButtonsModel yearlyClickListener(View.OnClickListener yearlyClickListener) {
    onMutation();
    this.yearlyClickListener = yearlyClickListener;
    return this;
  }

  @Override
  public TimeBasedButtonsModel id(long id) {
    // Overridden only to narrow the return type so id calls chain with the setters.
    super.id(id);
    return this;
  }

  @Override
  public TimeBasedButtonsModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public void handlePostBind(Object dataBinding, int position) {
    // Epoxy passes the holder as Object, and it is cast back to the data-binding holder this model
    // uses.
    notifyBound((DataBindingEpoxyModel.DataBindingHolder) dataBinding, position);
  }

  public void notifyBound(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
    // Runs after the bound listener, so a listener that mutates the model is caught here against
    // the snapshot taken in addTo.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder previousModel, Object dataBinding,
      int position) {
    // Runs before binding; the previous holder argument plays no part in the check.
    validateUnbound(previousModel, (DataBindingEpoxyModel.DataBindingHolder) dataBinding, position);
  }

  public void validateUnbound(EpoxyViewHolder previousModel,
      DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.epoxy_item_time_based_buttons;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // Registration comes first, then the state snapshot that the bind-time checks compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof TimeBasedButtonsModel)) {
      return false;
    }
    // The base class's equality must hold before any field here is compared.
    if (!super.equals(o)) {
      return false;
    }
    TimeBasedButtonsModel that = (TimeBasedButtonsModel) o;
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
      return false;
    }
    if ((visibilityListener == null) != (that.visibilityListener == null)) {
      return false;
    }
    if ((statType != null ? !statType.equals(that.statType) : that.statType != null)) {
      return false;
    }
    if ((weeklyClickListener == null) != (that.weeklyClickListener == null)) {
      return false;
    }
    if ((monthlyClickListener == null) != (that.monthlyClickListener == null)) {
      return false;
    }
    if ((yearlyClickListener == null) != (that.yearlyClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: statType adds its own hash and each listener adds 1 or 0 by presence, so two
    // models that differ only in which non-null weekly listener they hold get the same result.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (statType != null ? statType.hashCode() : 0);
    result = 31 * result + (weeklyClickListener != null ? 1 : 0);
    result = 31 * result + (monthlyClickListener != null ? 1 : 0);
    result = 31 * result + (yearlyClickListener == null ? 0 : 1);
    return result;
  }

  @Override
  public String toString() {
    // Prints the label TimeBasedButtonsBindingModel_ with the four bound values, then the base
    // class's string.
    return "TimeBasedButtonsBindingModel_{"
        + "timeBasedStatType=" + statType
        + ", weeklyClickListener=" + weeklyClickListener
        + ", monthlyClickListener=" + monthlyClickListener
        + ", yearlyClickListener=" + yearlyClickListener
        + "}"
        + super.toString();
  }
}
