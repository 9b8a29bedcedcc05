/*
 * Adds Epoxy model behaviour on top of WaveGraphFragment: a layout id, chainable id and state
 * setters, bind and unbind hooks that call optional listeners, and equality that tells models
 * apart. Epoxy calls handlePreBind and handlePostBind around binding and unbind when the view is
 * released. Both the pre-bind and post-bind paths check that the state has not changed since the
 * model was added.
 */
package app.soltatia.ui.profile.profilefragment.wavegraph;

import app.soltatia.R;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;

import app.soltatia.model.TimeBasedStatsState;

public class WaveGraphModel extends WaveGraphFragment implements GeneratedModel, WaveGraphModelBuilder {
  /**
   * boundListener and unboundListener are invoked from onBind and unbind. All four listeners count
   * in equals and hashCode only by whether they are null.
   */
  private OnModelBoundListener boundListener;

  private OnModelUnboundListener unboundListener;

  private OnModelVisibilityStateChangedListener visibilityStateListener;

  private OnModelVisibilityChangedListener visibilityListener;

  @Override
  protected int getDefaultLayout() {
    return R.layout.profile_wave_graph;
  }

  /**
   * The bound listener runs before the state check with the change-during-bind message.
   */
  public void onBind(DataBindingEpoxyModel.DataBindingHolder object, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    // The check runs after the listener, so a listener that alters the model during bind is
    // reported with this message.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public void onChangedBeforeBind(EpoxyViewHolder oldModel, DataBindingEpoxyModel.DataBindingHolder dataBinding,
      int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public WaveGraphModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public WaveGraphModel id(CharSequence id) {
    super.id(id);
    return this;
  }

  /**
   * onMutation() is called before the state is replaced. The method returns this for chaining.
   */
  @Override
  public WaveGraphModel state(TimeBasedStatsState state) {
    // If onMutation throws, setState is never reached and the previous state stays in place.
    onMutation();
    super.setState(state);
    return this;
  }

  @Override
  public void handlePostBind(Object object, int position) {
    // The cast assumes the holder is a DataBindingHolder; any other holder type throws
    // ClassCastException here.
    onBind((DataBindingEpoxyModel.DataBindingHolder) object, position);
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    // The base unbind runs first, so the unbound listener receives the holder only after the base
    // class has unbound it.
    super.unbind(holder);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, Object object, int position) {
    onChangedBeforeBind(holder, (DataBindingEpoxyModel.DataBindingHolder) object, position);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof WaveGraphModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    WaveGraphModel that = (WaveGraphModel)o;
    // Listeners are compared only by presence. Two models with different non-null listeners still
    // count as equal, so swapping one listener for another does not make the models differ.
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
    if (getState() != null ? !getState().equals(that.getState()) : that.getState() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    // Each listener adds 1 when present and 0 when absent, which matches equals. With only
    // boundListener set and a null state, the result is 28629151 (31^5) times super.hashCode()
    // plus 923521 (31^4), in int arithmetic that wraps on overflow.
    result = 31 * result + (getState() != null ? getState().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "WaveGraphModel_{"
        + "timeBasedStatsState=" + getState()
        + "}"
        + super.toString();
  }

  /**
   * super.addTo runs before the debug validation, and both receive the same controller.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }
}
