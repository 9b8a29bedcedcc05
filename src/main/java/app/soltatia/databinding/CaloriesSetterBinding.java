/*
 * Gives typed access to the calorie setter's two icons and its calorie text, and inflates that
 * layout with the data binding library. The inflate overloads differ only in whether the caller
 * supplies a binding component. Both cast the result of inflateInternal to this type.
 */
package app.soltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.soltatia.R;

public abstract class CaloriesSetterBinding extends ViewDataBinding {
    public final AppCompatTextView caloriesText;
    public final AppCompatImageView leftIcon;
    public final AppCompatImageView rightIcon;

    /**
     * A subclass must pass the left icon, then the right icon, then the text. Swapping the two
     * image views would still compile, since both are AppCompatImageView, and would silently
     * exchange leftIcon and rightIcon.
     */
    protected CaloriesSetterBinding(Object obj, View view, int i, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatTextView appCompatTextView) {
        super(obj, view, i);
        this.leftIcon = appCompatImageView;
        this.rightIcon = appCompatImageView2;
        this.caloriesText = appCompatTextView;
    }

    public static CaloriesSetterBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    public static CaloriesSetterBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (CaloriesSetterBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_calories_setter, viewGroup, z, obj);
    }
}
