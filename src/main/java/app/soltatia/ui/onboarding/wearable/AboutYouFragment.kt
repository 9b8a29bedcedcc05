/*
 * Onboarding screen that collects height, weight and gender with an imperial/metric unit choice,
 * working through AboutYouViewModel. Clicks, tab changes, picker results and typed weights go to
 * the view model. The view model replies with ViewState values, which the observer turns into a
 * loading indicator, an error page, filled fields or an opened picker. The view model must be
 * obtained in onCreate and the binding in onCreateView before onViewCreated wires them together.
 * The confirm button is enabled only while all three fields report a value. Either a Finished
 * state or the skip button hands control back through listener.onFinished.
 */
package app.soltatia.ui.onboarding.wearable

import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.soltatia.R
import app.soltatia.uimodel.profile.MeasurementUnit
import app.soltatia.utils.toNonNullLiveData as nonNull
import app.soltatia.utils.loggingworkout.UserGender
import app.soltatia.widgets.HeightPickerDialogFragment
import app.soltatia.widgets.HeightResult
import base.BaseFragment
import com.google.android.material.tabs.TabLayout
import app.soltatia.databinding.ProfileSetupBinding as FragmentOnboardingAboutYouBinding
import viewmodel.AboutYouViewModel

// The binding names the three fields by their ids.
private val FragmentOnboardingAboutYouBinding.heightField get() = inputHeight
private val FragmentOnboardingAboutYouBinding.weightField get() = inputWeight
private val FragmentOnboardingAboutYouBinding.genderField get() = inputGender

/**
 * The firstName argument is not stored or used by this fragment. Its default gives the
 * no-argument constructor that the system re-creates the fragment with.
 */
class AboutYouFragment(
    firstName: String = ""
) : BaseFragment() {

    /**
     * Callback to the host, fired when the view model reports Finished or when the user skips.
     */
    interface OnEventListener {
        fun onFinished()
    }

    /**
     * Left null, finishing or skipping still happens in the view model but nothing outside this
     * fragment is told.
     */
    var listener: OnEventListener? = null

    private lateinit var binding: FragmentOnboardingAboutYouBinding

    private lateinit var viewModel: AboutYouViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fetched here so it already exists when onViewCreated attaches listeners and the observer
        // that call into it.
        viewModel = getViewModel(AboutYouViewModel::class)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with the fragment's own layoutInflater and not attached to the container; the
        // returned root becomes the fragment's view.
        binding = FragmentOnboardingAboutYouBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClickListeners()
        // The confirm button is set to disabled before the fields are filled. It is re-evaluated
        // after each picker action or valid weight edit, and when a profile is loaded.
        updateConfirmButton()
        setupTabs()
        observeViewState()
    }

    private fun observeViewState() {
        // The fragment itself is the lifecycle owner, and each ViewState branch below decides what
        // is visible.
        viewModel.viewState.nonNull().observe(this) { state ->
            when(state) {
                AboutYouViewModel.ViewState.Loading -> {
                    binding.loading.visibility = View.VISIBLE
                }
                AboutYouViewModel.ViewState.Finished -> {
                    binding.loading.isGone = true
                    listener?.onFinished()
                }
                AboutYouViewModel.ViewState.Error -> {
                    binding.loading.isGone = true
                    with(binding.errorPage) {
                        setErrorMessage(
                            getString(R.string.something_went_wrong),
                            getString(R.string.something_went_wrong_body)
                        )
                        setRetryBtnIsVisible(true)
                        // Retry hides the try-other button and resubmits through onConfirm, so the
                        // view model repeats the same save.
                        setOnRetryClickListener {
                            setTryOtherBtnIsVisible(false)
                            viewModel.onConfirm()
                        }
                        isVisible = true
                    }
                }
                is AboutYouViewModel.ViewState.UnknownError -> {
                    binding.loading.isGone = true
                    with(binding.errorPage) {
                        setErrorMessage(
                            getString(R.string.something_went_wrong),
                            getString(R.string.error_unknown_error)
                        )
                        // Unlike Error, this state shows no retry or try-other button, only the
                        // message.
                        setRetryBtnIsVisible(false)
                        setTryOtherBtnIsVisible(false)
                        isVisible = true
                    }
                }
                is AboutYouViewModel.ViewState.ProfileLoaded -> {
                    bindProfileFields(
                        height = state.height,
                        weight = state.weight,
                        gender = state.gender,
                        unit = state.unit
                    )
                    // Runs after the fields are bound so the button reflects the loaded values,
                    // and any earlier error page is hidden.
                    updateConfirmButton()
                    binding.errorPage.isGone = true
                }
                is AboutYouViewModel.ViewState.OpenGenderPicker -> {
                    showGenderDialog(state.gender)
                }
                is AboutYouViewModel.ViewState.OpenHeightPicker -> {
                    showHeightDialog(state.unit, state.value)
                }
            }
        }
    }

    private fun setupClickListeners() {
        binding.apply {
            heightField.setOnClickListener {
                // Weight focus is dropped before a picker opens so the keyboard and cursor do not
                // stay on the weight field.
                weightField.clearFocus()
                viewModel.onHeightClicked()
            }
            genderField.setOnClickListener {
                weightField.clearFocus()
                viewModel.onGenderClicked()
            }
            // Numeric keyboard with a decimal point; no sign flag is set, so a minus key is not
            // offered.
            weightField.editText.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            btnConfirm.setOnClickListener { viewModel.onConfirm() }
            btnSkip.setOnClickListener { listener?.onFinished() }
        }
    }

    /**
     * Kept so that each later profile load can remove the previous watcher before adding a new
     * one; otherwise stale watchers would keep reporting weights with an older unit suffix.
     */
    private var inputWatcher: TextWatcher? = null

    private fun setupTabs() {
        with(binding.tabLayout) {
            // Imperial is added first and selected before the listener exists, so this initial
            // selection does not call onUnitSelected.
            newTab()
                .setText(R.string.label_imperial)
                .also { it.view.setBackgroundResource(R.drawable.tab_bg) }
                .also { it.select() }
                .also { this.addTab(it) }

            newTab()
                .setText(R.string.label_metric)
                .also { it.view.setBackgroundResource(R.drawable.tab_bg) }
                .also { this.addTab(it) }

            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    // Position 0 is the imperial tab and any other position is metric.
                    if (tab.position == 0) {
                        viewModel.onUnitSelected(MeasurementUnit.IMPERIAL)
                    } else {
                        viewModel.onUnitSelected(MeasurementUnit.METRIC)
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {}
                override fun onTabReselected(tab: TabLayout.Tab?) {}
            })
        }
    }

    private fun showGenderDialog(gender: String?) {
        // Display names in UserGender declaration order; the list index is what the dialog checks.
        val options = UserGender.values().map { it.displayName }
        val adapter = ArrayAdapter(
            requireActivity(),
            android.R.layout.simple_list_item_single_choice,
            options
        )
        // indexOf returns -1 for a null or unmatched gender, which leaves no item checked. Tapping
        // an item reports it at once, and OK only re-evaluates the button.
        AlertDialog.Builder(requireActivity())
            .setTitle(R.string.select_your_gender)
            .setSingleChoiceItems(adapter, options.indexOf(gender)) { _, which ->
                viewModel.onGenderSelected(adapter.getItem(which) as String)
                updateConfirmButton()
            }
            .setNegativeButton(android.R.string.cancel) { dialogInterface, _ ->
                viewModel.onGenderSelected(gender.orEmpty())
                updateConfirmButton()
                dialogInterface.dismiss()
            }
            .setPositiveButton(R.string.label_okay) { _, _ ->
                updateConfirmButton()
            }
            .show()
    }

    private fun showHeightDialog(
        unit: MeasurementUnit,
        value: HeightResult?
    ) {
        // Cancel clears the height text only on screen without telling the view model. Save sends
        // the picker's major and minor values, and the view model is expected to send back a
        // profile with the formatted height.
        HeightPickerDialogFragment.HeightPickerBuilder()
            .setUnit(unit)
            .setInitialHeight(value)
            .setOnCancel { dialog ->
                binding.heightField.setText("")
                updateConfirmButton()
                dialog.dismiss()
            }
            .setOnSave { dialog ->
                val value = dialog.getResult()
                viewModel.onHeightConfirmed(
                    value.majorValue,
                    value.minorValue
                )
                updateConfirmButton()
                dialog.dismiss()
            }
            .build()
            .show(parentFragmentManager, "[HEIGHT_PICKER_DIALOG]")
    }

    private fun bindProfileFields(
        height: String?,
        weight: String?,
        gender: String?,
        unit: MeasurementUnit
    ) {
        with(binding) {
            // A null height shows as empty, and the hint follows the unit current at bind time.
            heightField.setText(height.orEmpty())
            heightField.setHint(unit.heightHintResId)
            // A blank weight clears both the text and the suffix, so an empty field never shows a
            // unit.
            if (!weight.isNullOrBlank()) {
                weightField.setText(weight)
                weightField.setSuffix(unit.suffixResId)
            } else {
                weightField.setText("")
                weightField.setSuffix("")

            }

            weightField.setHint(unit.weightHintResId)

            // The old watcher is removed before the setText calls above could reach it, and the
            // new one is added only after them, so binding does not echo the loaded weight back to
            // the view model.
            inputWatcher?.let { weightField.editText.removeTextChangedListener(it) }
            inputWatcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                // For example, "72.5" parses to 72.5, shows the suffix, sends 72.5 and updates the
                // button. An empty field or "." yields null: the suffix is cleared, the view model
                // keeps its last weight and the button is not re-evaluated.
                override fun afterTextChanged(s: Editable?) {
                    // The field may show the unit suffix; strip it before parsing the number.
                    val weightValue = s?.let {
                        // The unit is the one captured when this watcher was created, which is one
                        // reason each profile load replaces the watcher.
                        val suffix = getString(unit.suffixResId)
                        it.toString().removeSuffix(suffix).toDoubleOrNull()
                    }
                    if (weightValue != null) {
                        weightField.setSuffix(unit.suffixResId)
                        viewModel.onWeightChanged(weightValue)
                        updateConfirmButton()
                    } else {
                        weightField.setSuffix("")
                    }
                }
            }
            weightField.editText.addTextChangedListener(inputWatcher)


            genderField.setText(gender.orEmpty())
        }
    }

    /**
     * Public so it can be re-run from outside, and it reads the fields on screen rather than the
     * view model's state.
     */
    fun updateConfirmButton() {
        binding.btnConfirm.isEnabled =
            binding.heightField.hasValue() &&
                    binding.weightField.hasValue() &&
                    binding.genderField.hasValue()
    }
}
