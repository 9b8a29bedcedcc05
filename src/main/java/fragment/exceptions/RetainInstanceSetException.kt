package fragment.exceptions

import androidx.fragment.app.Fragment

/**
 * Exception thrown when the developer is trying to call [Fragment.setRetainInstance]
 * on a [Fragment].
 */
class RetainInstanceSetException(fragment: Fragment) : RetainInstanceException(
    fragment,
    "Attempting to set retain instance for fragment $fragment"
)
