package app.soltatia.ui.base

import android.graphics.Color
import android.os.Bundle
import android.view.MenuItem
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.soltatia.databinding.FragmentContainerBinding
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject

/**
 * Subclasses supply the fragment and tag; the content view and toolbar exist once super.onCreate
 * returns.
 */
abstract class BaseFragmentActivity : DaggerAppCompatActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var binding: FragmentContainerBinding

    abstract fun getFragmentTag(): String
    abstract fun createFragment(): Fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentContainerBinding.inflate(layoutInflater, null, false)
        setContentView(binding.container)
        // The toolbar must be the action bar before subclasses call supportActionBar in their own
        // onCreate.
        setupToolbar()
        addFragment()
    }

    private fun setupToolbar() {
        val myToolbar = binding.toolbar
        myToolbar.navigationIcon?.setTint(Color.WHITE)
        setSupportActionBar(myToolbar)

        supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    private fun addFragment() {
        // The tag from getFragmentTag lets the fragment be looked up later by name. Replacing
        // drops the one the fragment manager restores after recreation, so one fragment shows and
        // it is the one that the subclass created.
        supportFragmentManager.beginTransaction()
            .replace(binding.coordinator.id, createFragment(), getFragmentTag())
            .commit()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The up arrow acts like the back button, so subclass back handling also runs for it.
            android.R.id.home -> onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    // Pins the top of the fragment container to the top of the parent layout
    protected fun constrainFragmentContainer() {
        // Cloning first keeps the layout's other constraints; only the container's top edge
        // changes.
        ConstraintSet().run {
            clone(binding.container)
            connect(binding.coordinator.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
            applyTo(binding.container)
        }
    }
}
