/*
 * Inflates fragment_connect_wearables through DataBindingUtil under the app theme. It checks that
 * the generated binding implementation is chosen, that each named field is the very view with that
 * id in the inflated tree, and that the root's tag has been consumed.
 */
package app.soltatia.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import org.robolectric.RuntimeEnvironment
import app.soltatia.R
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ConnectWearablesLayoutTest {

    @Test
    fun bindingMapsTheViewsOfItsLayout() {
        // The theme wrapper lets theme attributes used by the layout resolve during inflation.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val binding = DataBindingUtil.inflate<ConnectWearablesFragmentBinding>(
            LayoutInflater.from(context), R.layout.fragment_connect_wearables, null, false
        )
        val root = binding.root

        // the app's mapper picks the binding class by the layout's root tag
        assertTrue(binding is ConnectWearablesFragmentBindingImpl)
        // assertSame requires the same instance, not just an equal view, so each field must point
        // into this tree.
        assertSame(root.findViewById(R.id.loading), binding.loading)
        assertSame(root.findViewById(R.id.subheader), binding.subheader)
        assertSame(root.findViewById(R.id.recyclerView), binding.recyclerView)
        assertSame(root.findViewById(R.id.syncLoading), binding.syncLoading)
        assertSame(root.findViewById(R.id.progress), binding.progress)
        assertSame(root.findViewById(R.id.label), binding.label)
        // the layout's root tag is consumed by the binding
        assertNull(root.tag)
    }
}
