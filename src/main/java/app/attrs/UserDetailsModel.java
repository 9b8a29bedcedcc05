/*
 * An Epoxy data-binding model for the epoxy_item_profile_header layout that carries a User and an
 * edit-profile click listener into binding variables 24 and 2. Setters store values after
 * onMutation. addTo registers the model and snapshots its state, and the pre- and post-bind hooks
 * check that the snapshot still holds. Rebinding against a previous UserDetailsModel sets only
 * what differs, comparing the user by equals and the listener only by whether it is null, the same
 * rule equals and hashCode follow.
 */
package app.attrs;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.soltatia.ProfileHeaderBindingModelBuilder;
import app.soltatia.R;
import app.soltatia.domain.User;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class UserDetailsModel extends DataBindingEpoxyModel
implements GeneratedModel, ProfileHeaderBindingModelBuilder {
  /**
   * notifyBound and unbind call the first two listeners when present, and equals and hashCode look
   * only at whether each listener is null.
   */
  private OnModelBoundListener<UserDetailsModel, DataBindingEpoxyModel.DataBindingHolder> boundListener;
  private OnModelUnboundListener<UserDetailsModel, DataBindingEpoxyModel.DataBindingHolder> unboundListener;
  private OnModelVisibilityStateChangedListener<UserDetailsModel, DataBindingEpoxyModel.DataBindingHolder> visibilityStateListener;
  private OnModelVisibilityChangedListener<UserDetailsModel, DataBindingEpoxyModel.DataBindingHolder> visibilityListener;
  /**
   * Compared with User.equals, so a rebind with an equal but distinct User object sets nothing.
   */
  private User user;
  /**
   * A change to another non-null listener does not count as a change for equality, hashing or
   * rebinding; only a switch between null and set does.
   */
  private View.OnClickListener editProfileClickListener;

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // 24 and 2 are the layout's data binding variable ids for user and editProfileClickListener
    if (!binding.setVariable(24, user)) {
      throw new IllegalStateException("The attribute user was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(2, editProfileClickListener)) {
      // If setVariable reports false for either id, the layout lacks that variable and the first
      // full bind throws.
      throw new IllegalStateException("The attribute editProfileClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // A previous model of another class gives nothing to diff against, so both variables are set.
    if (!(previousModel instanceof UserDetailsModel)) {
      setDataBindingVariables(binding);
      return;
    }
    UserDetailsModel that = (UserDetailsModel) previousModel;
    // Example: a previous user of null and a current user that is set rebind variable 24, while
    // two nulls or two equal users skip it.
    if ((user != null ? !user.equals(that.user) : that.user != null)) {
      binding.setVariable(24, user);
    }
    if ((editProfileClickListener == null) != (that.editProfileClickListener == null)) {
      binding.setVariable(2, editProfileClickListener);
    }
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    // The base unbind runs first, then the unbound listener if one is set.
    super.unbind(holder);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public UserDetailsModel editProfileClickListener(View.OnClickListener editProfileClickListener) {
    // onMutation before the write lets Epoxy refuse edits to a model already added, and returning
    // this allows chained setters.
    onMutation();
    this.editProfileClickListener = editProfileClickListener;
    return this;
  }

  @Override
  public UserDetailsModel user(final User user) {
    onMutation();
    this.user = user;
    return this;
  }

  @Override
  public UserDetailsModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public UserDetailsModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public void handlePostBind(Object dataBinding, int position) {
    notifyBound((DataBindingEpoxyModel.DataBindingHolder) dataBinding, position);
  }

  public void notifyBound(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
    // Checked after the bound listener, so a change made inside it is reported for this position.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder previousModel, Object dataBinding,
      int position) {
    validateUnbound(previousModel, (DataBindingEpoxyModel.DataBindingHolder) dataBinding, position);
  }

  public void validateUnbound(EpoxyViewHolder previousModel,
      DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    // Compares the current state with the one recorded by addWithDebugValidation in addTo;
    // previousModel and holder are not consulted.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.epoxy_item_profile_header;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The snapshot is taken right after registration, so setters called later trip the bind-time
    // checks.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof UserDetailsModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    UserDetailsModel that = (UserDetailsModel) o;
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
    if ((user != null ? !user.equals(that.user) : that.user != null)) {
      return false;
    }
    if ((editProfileClickListener == null) != (that.editProfileClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Follows equals: the user adds its hash by value and each listener adds 1 or 0, so models
    // that differ only in which non-null listener they hold share a hash.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (user != null ? user.hashCode() : 0);
    result = 31 * result + (editProfileClickListener == null ? 0 : 1);
    return result;
  }

  @Override
  public String toString() {
    // Reports under the label ProfileHeaderBindingModel_, followed by the base class's own
    // description.
    return "ProfileHeaderBindingModel_{"
        + "user=" + user
        + ", editProfileClickListener=" + editProfileClickListener
        + "}"
        + super.toString();
  }
}
