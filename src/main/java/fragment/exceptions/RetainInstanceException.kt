package fragment.exceptions

import androidx.fragment.app.Fragment

/**
 * Base exception type for handling errors with either [Fragment.getRetainInstance]
 * or [Fragment.setRetainInstance].
 */
abstract class RetainInstanceException(fragment: Fragment, message: String) :
    FragmentException(fragment, message)
