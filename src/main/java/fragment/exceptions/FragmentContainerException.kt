package fragment.exceptions

import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * Exception thrown when the developer is using the `<fragment>` tag to create
 * a [Fragment].
 */
class FragmentContainerException(
    fragment: Fragment,
    private val container: ViewGroup?
) : FragmentException(
    fragment,
    "Attempting to use <fragment> tag to add fragment $fragment to container $container"
)
