package fragment.exceptions

import androidx.fragment.app.Fragment

/**
 * Base exception type for handling errors with the target fragment of a [Fragment].
 */
abstract class TargetFragmentException(fragment: Fragment, message: String) :
    FragmentException(fragment, message)
