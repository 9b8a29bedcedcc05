package app.soltatia.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import org.robolectric.RuntimeEnvironment
import app.soltatia.R
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ConnectWearablesLayoutTest {

    @Test
    fun bindingMapsTheViewsOfItsLayout() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val root = LayoutInflater.from(context).inflate(R.layout.fragment_connect_wearables, null, false)

        val binding = ConnectWearablesFragmentBindingImpl(null, root)

        assertSame(root, binding.root)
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
