/*
 * Gives typed access to twelve views of the fragment_habit_tracker layout, among them a loader, an
 * add button, a title, a habit container ScrollView, a butterfly view, a ViewPager2 and an
 * empty-state group with icon, labels and a new-habit button. The fields are set once in the
 * constructor and never change. inflate builds the view tree from the layout resource and returns
 * the binding registered for it, cast to this type.
 */
package app.soltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.viewpager2.widget.ViewPager2;

import app.soltatia.R;
import app.soltatia.widgets.ButterflyView;
import app.soltatia.widgets.buttons.PrimaryButton;

public abstract class HabitTrackerBinding extends ViewDataBinding {

  public final PrimaryButton newHabitButton;

  public final AppCompatButton addButton;

  public final ButterflyView butterfly;

  public final ConstraintLayout emptyState;

  public final ScrollView habitContainer;

  public final ImageView icon;

  public final TextView label;

  /**
   * Typed as plain View, so only View methods are available on the loader without a further cast.
   */
  public final View loader;

  /**
   * The type is androidx.legacy.widget.Space, not android.widget.Space, so the matching view in
   * the layout must be of that class or the subclass's cast fails.
   */
  public final Space space;

  public final TextView sublabel;

  public final AppCompatTextView titleText;

  public final ViewPager2 viewPager;

  /**
   * Takes the twelve views in a fixed order; the subclass supplies them from its slot array.
   */
  protected HabitTrackerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PrimaryButton newHabitButton, AppCompatButton addButton, ButterflyView butterfly,
      ConstraintLayout emptyState, ScrollView habitContainer, ImageView icon, TextView label,
      View loader, Space space, TextView sublabel, AppCompatTextView titleText,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newHabitButton = newHabitButton;
    this.addButton = addButton;
    this.butterfly = butterfly;
    this.emptyState = emptyState;
    this.habitContainer = habitContainer;
    this.icon = icon;
    this.label = label;
    this.loader = loader;
    this.space = space;
    this.sublabel = sublabel;
    this.titleText = titleText;
    this.viewPager = viewPager;
  }

  public static HabitTrackerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Fills in the default DataBindingComponent and calls the full overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static HabitTrackerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // root supplies layout params even when attachToRoot is false; with attachToRoot true the new
    // view is also added to root.
    return (HabitTrackerBinding) inflateInternal(inflater, R.layout.fragment_habit_tracker, root,
        attachToRoot, component);
  }
}
