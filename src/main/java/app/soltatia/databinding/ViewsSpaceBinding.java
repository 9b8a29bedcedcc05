/*
 * Holds the views of a layout with a title, a label and value pair, two plain views at top and
 * bottom, and two spaces. It also holds a protected Boolean variable field for subclasses. No
 * setter for that field is declared here, and the constructor leaves it unset.
 */
package app.soltatia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ViewsSpaceBinding extends ViewDataBinding {

    /**
     * A boxed Boolean, so it starts as null rather than false. Code reading it must handle null
     * before unboxing.
     */
    protected java.lang.Boolean mFlag;

    @androidx.annotation.NonNull
    public final android.view.View viewTop;

    @androidx.annotation.NonNull
    public final android.view.View viewBottom;

    @androidx.annotation.NonNull
    public final android.widget.TextView textTitle;

    /**
     * spaceTop and spaceBottom are android.widget.Space, not the androidx.legacy Space used by
     * other bindings, so the two types are not interchangeable in casts.
     */
    @androidx.annotation.NonNull
    public final android.widget.Space spaceTop;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView textLabel;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView textValue;

    @androidx.annotation.NonNull
    public final android.widget.Space spaceBottom;

    // Android Data Binding internal stuff
    protected ViewsSpaceBinding(
        @Nullable Object bindingComponent,
        @NonNull View root,
        int localFieldCount,
        @NonNull android.view.View viewTop,
        @NonNull android.view.View viewBottom,
        @NonNull android.widget.TextView textTitle,
        @NonNull android.widget.Space spaceTop,
        @NonNull androidx.appcompat.widget.AppCompatTextView textLabel,
        @NonNull androidx.appcompat.widget.AppCompatTextView textValue,
        @NonNull android.widget.Space spaceBottom
    ) {
        super(bindingComponent, root, localFieldCount);
        this.viewTop = viewTop;
        this.viewBottom = viewBottom;
        this.textTitle = textTitle;
        this.spaceTop = spaceTop;
        this.textLabel = textLabel;
        this.textValue = textValue;
        this.spaceBottom = spaceBottom;
    }


}
