/*
 * Holds typed references to the wallpaper home's buttons, cards, image, texts and divider views.
 * The constructor fills them once from views a subclass has already found. Several fields are
 * named differently from the constructor parameters that fill them, so argument order, not names,
 * decides which view lands in which field.
 */
package app.soltatia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.soltatia.widgets.buttons.DeepBlueButton;

/**
 * Base for the chat wallpaper home: the library and solid-colour cards with their counts and
 * swatches, and the photo and restore-default buttons.
 */
public abstract class CardButtonsBinding extends ViewDataBinding {
    /**
     * Filled from the cardPhotos argument.
     */
    @NonNull
    public final DeepBlueButton primaryButton;
    /**
     * Filled from the cardRestoreDefaultWallpaper argument.
     */
    @NonNull
    public final DeepBlueButton secondaryButton;
    /**
     * Filled from cardSolidColors, the first CardView argument, while secondCard gets
     * cardWallpaperLibrary.
     */
    @NonNull
    public final CardView firstCard;
    @NonNull
    public final CardView secondCard;
    @NonNull
    public final AppCompatImageView imageWallpaperLibrary;
    @NonNull
    public final AppCompatTextView tvSolidColors;
    /**
     * Filled from tvSolidColorsCount, while tvSolidColors keeps its own argument; subtitleText
     * likewise gets tvWallpaperLibraryCount.
     */
    @NonNull
    public final AppCompatTextView captionText;
    @NonNull
    public final AppCompatTextView tvWallpaperLibrary;
    @NonNull
    public final AppCompatTextView subtitleText;
    /**
     * Filled from viewLightBlue, while secondDivider gets viewNeonGreen.
     */
    @NonNull
    public final View firstDivider;
    @NonNull
    public final View secondDivider;

    protected CardButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            DeepBlueButton cardPhotos, DeepBlueButton cardRestoreDefaultWallpaper, CardView cardSolidColors,
            CardView cardWallpaperLibrary, AppCompatImageView imageWallpaperLibrary, AppCompatTextView tvSolidColors,
            AppCompatTextView tvSolidColorsCount, AppCompatTextView tvWallpaperLibrary,
            AppCompatTextView tvWallpaperLibraryCount, View viewLightBlue, View viewNeonGreen) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = cardPhotos;
        this.secondaryButton = cardRestoreDefaultWallpaper;
        this.firstCard = cardSolidColors;
        this.secondCard = cardWallpaperLibrary;
        this.imageWallpaperLibrary = imageWallpaperLibrary;
        this.tvSolidColors = tvSolidColors;
        this.captionText = tvSolidColorsCount;
        this.tvWallpaperLibrary = tvWallpaperLibrary;
        this.subtitleText = tvWallpaperLibraryCount;
        this.firstDivider = viewLightBlue;
        this.secondDivider = viewNeonGreen;
    }
}
