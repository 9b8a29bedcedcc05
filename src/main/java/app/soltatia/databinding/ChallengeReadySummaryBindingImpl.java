/*
 * Builds the concrete binding for the challenge-ready summary. Static tables assign slots to views
 * with ids and to one included layout. mapBindings fills 17 slots, and the private constructor
 * casts them into the base fields and registers the included binding. invalidateAll,
 * hasPendingBindings and executeBindings each act on this binding's own flags and then forward to
 * layoutCopy, so the nested copy row is invalidated, checked and rebound along with the screen.
 */
package app.soltatia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.soltatia.R;
import app.soltatia.widgets.buttons.PrimaryButton;

public class ChallengeReadySummaryBindingImpl extends ChallengeReadySummaryBinding  {
  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private final ConstraintLayout rootLayout;

  private final ConstraintLayout containerLayout;

  private long mDirtyFlags = -1L;

  static {
    sIncludes = new IncludedLayouts(17);
    // The include sits inside the view in slot 2, the inner container, and its binding goes to
    // slot 4, which the constructor casts to IconLabelBinding as layoutCopy.
    sIncludes.setIncludes(2, new String[]{"layout_copy"}, new int[]{4},new int[]{ R.layout.layout_copy });

    sViewsWithIds = new SparseIntArray();
    // Slots 0, 1, 2 and 4 are absent from this table: 4 comes from the include, and the
    // constructor reads 0, 1 and 2 as the root, the card and the inner container. For example,
    // R.id.memberListView maps to 14 and becomes memberListView.
    sViewsWithIds.put(R.id.loader, 3);
    sViewsWithIds.put(R.id.text_title, 5);
    sViewsWithIds.put(R.id.challengeName, 6);
    sViewsWithIds.put(R.id.calorieCount, 7);
    sViewsWithIds.put(R.id.durationLabel, 8);
    sViewsWithIds.put(R.id.duration, 9);
    sViewsWithIds.put(R.id.startsLabel, 10);
    sViewsWithIds.put(R.id.startTime, 11);
    sViewsWithIds.put(R.id.text_message, 12);
    sViewsWithIds.put(R.id.text_team_members, 13);
    sViewsWithIds.put(R.id.memberListView, 14);
    sViewsWithIds.put(R.id.button_share, 15);
    sViewsWithIds.put(R.id.text_challenge_settings, 16);
  }

  public ChallengeReadySummaryBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private ChallengeReadySummaryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 15, R.id.button_share, becomes actionLayout as a LinearLayoutCompat, and slot 16
    // becomes textChallengeSettings as a PrimaryButton.
    super(bindingComponent, root, 1, (LinearLayoutCompat) bindings[15], (TextView) bindings[7], (CardView) bindings[1], (TextView) bindings[6], (TextView) bindings[9], (TextView) bindings[8], (IconLabelBinding) bindings[4], (View) bindings[3], (RecyclerView) bindings[14], (TextView) bindings[11], (TextView) bindings[10], (PrimaryButton) bindings[16], (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[5]);
    this.summaryCard.setTag(null);
    // Registers the included binding with this one, which the later invalidateAll(), hasPendingBindings() and executeBindings() calls on
    // layoutCopy depend on.
    setContainedBinding(this.layoutCopy);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.containerLayout = (ConstraintLayout) bindings[2];
    this.containerLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only bit 0x2, and hasPendingBindings treats any nonzero value as pending. The
        // included binding is invalidated as well, so both redraw on the next pass.
        mDirtyFlags = 0x2L;
    }
    layoutCopy.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Checked after the own flags, so the included binding alone can keep the screen pending while
    // this binding's flags are zero.
    if (layoutCopy.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(layoutCopy);
  }
}
