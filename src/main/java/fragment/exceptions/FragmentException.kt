package fragment.exceptions

import androidx.fragment.app.Fragment

/**
 * Base exception type for handling errors with a [Fragment].
 *
 * @param fragment The fragment that caused this exception.
 * @param message The error message to show.
 */
abstract class FragmentException(val fragment: Fragment, message: String) : RuntimeException(message)
