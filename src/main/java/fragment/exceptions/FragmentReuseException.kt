package fragment.exceptions

import androidx.fragment.app.Fragment

/**
 * Exception thrown when the developer is trying to reuse a [Fragment] instance.
 */
class FragmentReuseException(
    fragment: Fragment,
    private val previousFragmentId: String
) : FragmentException(
    fragment,
    "Attempting to reuse fragment $fragment with previous ID $previousFragmentId"
)
