package app.soltatia.injection.module;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import app.soltatia.injection.scope.ViewModelKey;
import app.soltatia.ui.splash.SplashViewModel;
import app.soltatia.utils.SoltaTiaViewModelFactory;
import dagger.multibindings.IntoMap;
import dagger.Binds;
import dagger.Module;
import dagger.multibindings.Multibinds;
import java.util.Map;

/**
 * The view model factory every base screen injects, with each view model in its map
 * ({@code @Binds @IntoMap @ViewModelKey(X.class)}).
 */
@Module
public abstract class ViewModelModule {
    @Binds
    abstract ViewModelProvider.Factory bindViewModelFactory(SoltaTiaViewModelFactory factory);

    /** The map may be empty until a screen's view model is bound. */
    @Multibinds
    abstract Map<Class<? extends ViewModel>, ViewModel> viewModels();

    // start: splash
    @Binds @IntoMap @ViewModelKey(SplashViewModel.class)
    abstract ViewModel bindSplashViewModel(SplashViewModel viewModel);
}
