package fragment.exceptions

import androidx.fragment.app.Fragment

/**
 * Exception thrown when the developer is trying to call
 * [Fragment.getTargetFragment] on a [Fragment].
 */
class TargetFragmentGetException(fragment: Fragment) : TargetFragmentException(
    fragment,
    "Attempting to get target fragment from fragment $fragment"
)
