/*
 * Base binding that exposes a single RecyclerView from its layout. A subclass supplies the view
 * and the base class holds the root.
 */
package app.soltatia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView listChatWallpapers;

    protected RecyclerBinding(Object what, View root, int localFieldCount,
        RecyclerView listChatWallpapers) {
        super(what, root, localFieldCount );
        this.listChatWallpapers = listChatWallpapers;
    }
}
