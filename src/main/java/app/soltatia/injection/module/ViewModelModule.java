package app.soltatia.injection.module;

import androidx.lifecycle.ViewModelProvider;
import app.soltatia.utils.SoltaTiaViewModelFactory;
import dagger.Binds;
import dagger.Module;
import androidx.lifecycle.ViewModel;
import app.chat.wallpaper.WallpaperViewModel;
import app.soltatia.injection.scope.ViewModelKey;
import base.ChatWallpaperPreviewViewModel;
import dagger.multibindings.IntoMap;
import wallpaperoptions.ChatWallpaperOptionsViewModel;

/**
 * The view model factory every base screen injects, with each view model in its map
 * ({@code @Binds @IntoMap @ViewModelKey(X.class)}).
 */
@Module
public abstract class ViewModelModule {
    @Binds
    abstract ViewModelProvider.Factory bindViewModelFactory(SoltaTiaViewModelFactory factory);

    // Chat (issue 12): the wallpaper view models
    @Binds
    @IntoMap
    @ViewModelKey(WallpaperViewModel.class)
    abstract ViewModel bindWallpaperViewModel(WallpaperViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(ChatWallpaperOptionsViewModel.class)
    abstract ViewModel bindChatWallpaperOptionsViewModel(ChatWallpaperOptionsViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(ChatWallpaperPreviewViewModel.class)
    abstract ViewModel bindChatWallpaperPreviewViewModel(ChatWallpaperPreviewViewModel viewModel);
}
