/*
 * Gives typed access to the two views of the chat wallpaper item layout, a CardView and an image
 * view. Callers create it through the inflate overloads. The three-argument overload supplies the
 * default binding component, and both end in inflateInternal with R.layout.item_chat_wallpaper,
 * casting the result to this type.
 */
package app.soltatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.soltatia.R;

public abstract class ChatWallpaperItemBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardView;
    @NonNull
    public final AppCompatImageView imageView;

    /**
     * Both views arrive already looked up and the constructor only stores them. Passing them in
     * swapped order would not compile, because their types differ.
     */
    protected ChatWallpaperItemBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            CardView cardView,
            AppCompatImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);

        this.cardView = cardView;
        this.imageView = imageView;
    }

    public static ChatWallpaperItemBinding inflate(LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return ChatWallpaperItemBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ChatWallpaperItemBinding inflate(LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ChatWallpaperItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_chat_wallpaper, root, attachToRoot, bindingComponent);
    }
}
