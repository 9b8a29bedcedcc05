/*
 * Holds typed references to the views of an action menu layout with copy, delete and save entries,
 * each made of a group, an icon, a label, a touch view and a divider, plus an emoji row. A
 * generated subclass finds the views and passes them to the constructor. The constructor stores
 * each one unchanged in a public final field, so callers reach the views directly with no lookup
 * by id.
 */
package app.soltatia.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

public abstract class ActionMenuBinding extends ViewDataBinding {
  public final LinearLayout emojiLayout;

  public final Group groupCopy;

  public final Group groupDelete;

  public final Group groupSave;

  public final AppCompatImageView ivCopy;

  public final AppCompatImageView ivDelete;

  public final AppCompatImageView ivSave;

  public final TextView tvCopy;

  public final TextView tvDelete;

  public final TextView tvSave;

  public final View viewCopy;

  public final View viewDelete;

  public final View viewDividerCopy;

  public final View viewDividerDelete;

  public final View viewDividerSave;

  public final View viewSave;

  /**
   * Hands _bindingComponent, _root and _localFieldCount to ViewDataBinding before any field is
   * set. Every view argument is stored as given, with no null check, so a null the subclass passes
   * stays null in the field. The subclass must pass each view to the parameter of the same name,
   * because nothing here checks the types against the layout.
   */
  protected ActionMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout emojiLayout, Group groupCopy, Group groupDelete, Group groupSave,
      AppCompatImageView ivCopy, AppCompatImageView ivDelete, AppCompatImageView ivSave,
      TextView tvCopy, TextView tvDelete, TextView tvSave, View viewCopy, View viewDelete,
      View viewDividerCopy, View viewDividerDelete, View viewDividerSave, View viewSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emojiLayout = emojiLayout;
    this.groupCopy = groupCopy;
    this.groupDelete = groupDelete;
    this.groupSave = groupSave;
    this.ivCopy = ivCopy;
    this.ivDelete = ivDelete;
    this.ivSave = ivSave;
    this.tvCopy = tvCopy;
    this.tvDelete = tvDelete;
    this.tvSave = tvSave;
    this.viewCopy = viewCopy;
    this.viewDelete = viewDelete;
    this.viewDividerCopy = viewDividerCopy;
    this.viewDividerDelete = viewDividerDelete;
    this.viewDividerSave = viewDividerSave;
    this.viewSave = viewSave;
  }
}
