/*
 * Abstract binding holding references to a settings layout with four row containers, four text
 * labels and three icons. It declares no variables and no binding logic. The constructor passes
 * the component, root and field count to ViewDataBinding and stores each view in a final public
 * field.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SettingsItemBinding extends ViewDataBinding {
    public final ImageView iconFirst;
    public final ImageView iconSecond;
    public final ImageView iconThird;
    public final LinearLayout firstRow;
    public final TextView label1;
    public final TextView label2;
    public final TextView label3;
    public final TextView label4;
    public final LinearLayout secondRow;
    public final LinearLayout thirdRow;
    public final LinearLayout fourthRow;

    /**
     * Rows are passed out of order: firstRow sits between the icons and the labels, while
     * secondRow, thirdRow and fourthRow come last. Because all three icons share ImageView, the
     * four labels share TextView and the four rows share LinearLayout, a positional mix-up still
     * compiles but wires the wrong view.
     */
    protected SettingsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView iconFirst, ImageView iconSecond, ImageView iconThird,
            LinearLayout firstRow, TextView label1, TextView label2, TextView label3, TextView label4,
            LinearLayout secondRow, LinearLayout thirdRow, LinearLayout fourthRow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.iconThird = iconThird;
        this.firstRow = firstRow;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.fourthRow = fourthRow;
    }
}
