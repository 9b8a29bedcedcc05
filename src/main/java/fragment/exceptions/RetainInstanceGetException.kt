package fragment.exceptions

import androidx.fragment.app.Fragment

/**
 * Exception thrown when the developer is trying to call [Fragment.getRetainInstance]
 * on a [Fragment].
 */
class RetainInstanceGetException(fragment: Fragment) : RetainInstanceException(
    fragment,
    "Attempting to get retain instance for fragment $fragment"
)
