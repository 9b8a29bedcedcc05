/*
 * Concrete binding for a user avatar row with two variables, a click listener and a user.
 * setVariable routes id 2 to setClickHandler and id 24 to setUser, and each setter stores its
 * value, sets its own dirty bit and asks for a rebind. executeBindings then applies only what
 * changed: the listener goes to one image view, the user to the avatar view, and the user's name
 * to the label.
 */
package app.soltatia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.soltatia.domain.User;
import app.soltatia.widgets.AvatarImageView;

public class UserAvatarBinding2 extends UserAvatarBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Both tables are null, so the root and the three views are located by binding tags and fill a
    // four-slot array.
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  public UserAvatarBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private UserAvatarBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[3]
        , (AvatarImageView) bindings[1]
        , (TextView) bindings[2]
        );
    // These tags served only as mapping markers, so they are cleared once the views are stored.
    this.avatarImage.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.avatarView.setTag(null);
    this.nameLabel.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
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
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (2 == variableId) {
      setClickHandler((android.view.View.OnClickListener) variable);
    }
    else if (24 == variableId) {
      setUser((app.soltatia.domain.User) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setClickHandler(@Nullable android.view.View.OnClickListener clickHandler) {
    this.mClickListener = clickHandler;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }
  public void setUser(@Nullable app.soltatia.domain.User user) {
    this.mUser = user;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(24);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener clickHandler = this.mClickListener;
    User user = this.mUser;
    java.lang.String userNameUserGetName = null;

    // Bit 0x2 marks a new user and bit 0x4 a full invalidate, so mask 0x6 covers both cases, and a
    // null user leaves the name null. For example, after only setUser the flags are 0x2, so this
    // block runs but the listener block below does not, because 0x2 & 0x5 is 0.
    if ((dirtyFlags & 0x6L) != 0 && user != null) {
      // read user.getName()
      userNameUserGetName = user.getName();
    }
    // Mask 0x5 joins the listener bit with the full-invalidate bit, so the first pass after
    // construction sets the listener even while it is still null.
    if ((dirtyFlags & 0x5L) != 0) {
      this.avatarImage.setOnClickListener(clickHandler);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      this.avatarView.setUser(user);
      TextViewBindingAdapter.setText(this.nameLabel, userNameUserGetName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): clickHandler
      flag 1 (0x2L): user
      flag 2 (0x4L): null
    flag mapping end*/
}
