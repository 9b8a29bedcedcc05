package base

import androidx.lifecycle.ViewModel

/**
 * Common parent of the app's view models, the type the base screens and their factories share.
 */
abstract class BaseViewModel : ViewModel()
