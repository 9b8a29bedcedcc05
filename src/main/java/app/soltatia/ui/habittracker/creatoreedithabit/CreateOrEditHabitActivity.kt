package app.soltatia.ui.habittracker.creatoreedithabit

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import app.soltatia.R
import app.soltatia.databinding.ActivityCreateOrEditHabitBinding
import app.soltatia.domain.HabitSuggestion
import app.soltatia.domain.WeekData
import app.soltatia.domain.WeekInfo
import app.soltatia.extensions.setDebouncedClickListener
import app.soltatia.extensions.showErrorDialog
import app.soltatia.extensions.showToast
import app.soltatia.ui.base.BaseAppCompatActivity
import app.soltatia.utils.ImmersiveMode
import app.soltatia.utils.toNonNullLiveData
import com.google.android.material.tabs.TabLayout
import habitform.CreateEditHabitPref
import habittracker.WeeklyTargetAdapter
import app.display.firstWord

class CreateOrEditHabitActivity : BaseAppCompatActivity() {

    private lateinit var binding: ActivityCreateOrEditHabitBinding

    private lateinit var viewModel: CreateEditHabitViewModel

    private var isEditMode = false

    private lateinit var initialPrefs: CreateEditHabitPref

    private lateinit var weeklyTargetAdapter: WeeklyTargetAdapter

    /**
     * The adapter is created on first access, through setupSuggestionsList or an incoming
     * SuggestionsLoaded state.
     */
    private val suggestionsAdapterLazy = lazy(::initSuggestionAdapter)

    private fun onSuggestionSelected(suggestion: HabitSuggestion) {
        // Picking a suggestion creates the habit directly from its name and frequency, skipping
        // the Create form.
        viewModel.createHabit(suggestion.name, suggestion.frequency, true) }

    private fun initSuggestionAdapter(): SuggestionAdapter = SuggestionAdapter(::onSuggestionSelected)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCreateOrEditHabitBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel = getViewModel(CreateEditHabitViewModel::class)
        ImmersiveMode.setFullscreen(this)

        // Order matters: edit mode must set container visibility before the tabs exist, prefs must
        // be read before setupInitialValues uses the lateinit initialPrefs, and the name is
        // pre-filled before the TextWatcher is attached, so the initial name never reaches
        // updateHabitName.
        readIntentExtras()
        setupTabs()
        readInitialPrefs()
        setupInitialValues()
        setupSuggestionsList()
        setupWeeklyTargetDropdown()
        setupButtonsAndListeners()
        observeViewModel()
    }

    // Helper methods
    private fun applyWeeklyTarget(weeklyTarget: String?) {
        // Targets containing the zero string are not applied.
        weeklyTarget?.takeIf { !it.contains(getString(R.string.zero)) }?.apply {
            binding.autoCompleteText.setText(this)
            viewModel.updateWeeklyTarget(this)
        }
    }

    private fun submitNewHabit() {
        viewModel.createHabit(
            binding.inputText.editText.text.toString().trim(),
            getWeeklyTargetValue()
        )
    }

    private fun submitHabitEdit() {
        val habitId = viewModel.habitId
        val availableHabitNames = viewModel.availableHabitNames
        // If the id is null or empty, or the name list is null, the click does nothing and no
        // state is emitted.
        if (habitId != null && availableHabitNames != null && habitId.isNotEmpty()) {
            viewModel.editHabit(
                habitId,
                binding.inputText.editText.text.toString().trim(),
                availableHabitNames, getWeeklyTargetValue()
            )
        }
    }

    private fun getSuggestionsAdapter(): SuggestionAdapter = suggestionsAdapterLazy.value

    /**
     * Parses the first word of the dropdown text as the count. For example, text starting with "3"
     * gives 3. An empty field, such as a new habit with no target chosen, gives 0.
     */
    private fun getWeeklyTargetValue(): Int =
        if (binding.autoCompleteText.text.toString().isNotEmpty()) {
            binding.autoCompleteText.text.toString().firstWord().toInt()
        } else {
            0
        }

    private fun hideKeyboard() {
        // Hides the soft keyboard.
        val inputMethodManager =
            getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        inputMethodManager?.hideSoftInputFromWindow(binding.root.windowToken, 0)
    }

    private fun readIntentExtras() {
        // Initializes the CreateEditHabitViewModel with values passed from the previous activity.
        viewModel.availableHabitNames = intent.getStringArrayExtra("EXTRA_AVAILABLE_HABIT_NAMES")

        // Determines whether the activity is launched for editing an existing habit.
        isEditMode = intent.getBooleanExtra("EXTRA_IS_EDIT_HABIT", false)

        if (isEditMode) {
            setupEditMode()
        }
    }

    private fun setupEditMode() {
        // Updates the UI and behavior to reflect edit mode.
        binding.tabLayout.visibility = View.GONE
        setLoaderVisible(false)
        binding.createContainer.visibility = View.VISIBLE
        binding.suggestionsContainer.visibility = View.GONE
        // The habit id is read only in edit mode. Create mode leaves it unset.
        viewModel.habitId = intent.getStringExtra("EXTRA_HABIT_ID")
        binding.footerText.setText(R.string.edit_habit)
        binding.buttonAction.setText(R.string.save_changes)
        // Shows the delete button and sets its click listener for confirmation.
        binding.deleteBtn.visibility = View.VISIBLE
        binding.deleteBtn.setOnClickListener {
            showDeleteConfirmation()
        }
    }

    private fun setupSuggestionsList() {
        // Assigns the SuggestionAdapter to the RecyclerView.
        binding.recyclerView.adapter = getSuggestionsAdapter()
    }

    private fun setupTabs() {
        // Configures the TabLayout for Suggestions and Create sections.
        binding.tabLayout.apply {
            newTab().setText(R.string.suggestions).run {
                view.setBackgroundResource(R.drawable.tab_bg)
                view.setPadding(0, 0, 0, 0)
                addTab(this)
            }
            newTab().setText(R.string.create).run {
                view.setBackgroundResource(R.drawable.tab_bg)
                view.setPadding(0, 0, 0, 0)
                addTab(this)
            }

            // Adds a listener to handle tab switches.
            // Shows the Suggestions section on tab 0 and the Create section otherwise.
            // No action needed for unselected tabs.
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    if (tab.position == 0) {
                        binding.createContainer.visibility = View.GONE
                        binding.suggestionsContainer.visibility = View.VISIBLE
                    } else {
                        binding.createContainer.visibility = View.VISIBLE
                        binding.suggestionsContainer.visibility = View.GONE
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {}

                override fun onTabReselected(tab: TabLayout.Tab) {}
            })
        }
    }

    private fun setupInitialValues() {
        // Ensures the habit name input is limited to one line and sets pre-filled data.
        binding.inputText.run {
            editText.maxLines = 1
            // A null name from the intent shows as an empty field.
            setText(initialPrefs.name ?: "")
        }
        applyWeeklyTarget(initialPrefs.target)
    }

    private fun showSaveResult(weekData: WeekData, isCreated: Boolean) {
        // Displays a toast message indicating whether the habit was created or updated.
        if (isCreated) {
            showToast(
                getString(R.string.create_habit_success)
            )
        } else {
            showToast(
                getString(R.string.update_habit_success)
            )
        }
        // Returns the updated week data to the caller and closes the activity.
        setResult(RESULT_OK, Intent().apply {
            putExtra("EXTRA_WEEK_DATA", weekData)
        })
        onBackPressed()
    }

    private fun showDeleteResult(habitId: String, habitName: String?) {
        // Displays a toast message confirming the habit deletion.
        showToast(getString(R.string.delete_habit_success))
        // Sends the deleted habit details back to the caller and closes the activity.
        setResult(RESULT_OK, Intent().apply {
            putExtra("EXTRA_HABIT_ID", habitId)
            putExtra("EXTRA_HABIT_NAME", habitName)
        })
        onBackPressed()
    }

    private fun readInitialPrefs() {
        // Reads the weekly target from the intent and formats it into a readable string.
        val weeklyTarget = intent.getIntExtra("EXTRA_WEEKLY_TARGET", 0)
        // Creates the initial CreateEditHabitPref object with the habit name and formatted target.
        initialPrefs = CreateEditHabitPref(
            name = intent.getStringExtra("EXTRA_HABIT_NAME"),
            weeklyTarget = resources.getQuantityString(
                R.plurals.weekly_target,
                weeklyTarget,
                weeklyTarget
            )
        )
        // The ViewModel keeps these initial prefs so hasChanges can compare the current input
        // against them.
        viewModel.setInitialPref(initialPrefs)
    }

    private fun setupButtonsAndListeners() {
        // Sets the primary button's click listener to handle creating or editing a habit depending on mode.
        binding.buttonAction.setDebouncedClickListener {
            if (isEditMode) {
                submitHabitEdit()
            } else {
                submitNewHabit()
            }
        }
        // Closes the activity when the close button is clicked.
        binding.imageCross.setDebouncedClickListener { onBackPressed() }
        // Observes input changes and updates the view model with the new habit name.
        binding.inputText.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                // The name is trimmed here and in submit, so whitespace-only edits do not count as
                // a change.
                viewModel.updateHabitName(editable.toString().trim())
            }
        })
    }

    private fun observeViewModel() {
        // Enables the save button only when the preferences have changed in the ViewModel.
        viewModel.prefs.toNonNullLiveData().observe(this) {
            // Every prefs emission re-evaluates the button, so saving is disabled until the name
            // or target differs from the initial prefs.
            setSaveEnabled(viewModel.hasChanges())
        }
        // Observes the state of the view model to update UI based on loading, success, or error states.
        viewModel.state.toNonNullLiveData().observe(this) { viewState ->
            when (viewState) {
                is CreateEditHabitState.Loading -> {
                    setLoaderVisible(true)
                }

                is CreateEditHabitState.ErrorState.GenericError -> {
                    if (binding.suggestionsContainer.visibility == View.VISIBLE) {
                        setLoaderVisible(false)
                        binding.emptySuggestionsLabel.apply {
                            visibility = View.VISIBLE
                            viewState.messageRes?.let { messageRes ->
                                text = getString(messageRes)
                            }
                        }
                    }
                }

                is CreateEditHabitState.ErrorState -> {
                    setLoaderVisible(false)
                    viewState.messageRes?.let { messageRes ->
                        showErrorDialog(getString(messageRes))
                    } ?: run {
                        viewState.message?.let { message ->
                            showErrorDialog(message)
                        }
                    }
                }

                is CreateEditHabitState.HabitCreated -> {
                    showSaveResult(viewState.weekData, true)
                }

                is CreateEditHabitState.HabitUpdated -> {
                    showSaveResult(viewState.weekData, false)
                }

                is CreateEditHabitState.SuggestionsLoaded -> {
                    showSuggestions(viewState.list)
                }

                is CreateEditHabitState.HabitDeleted -> {
                    showDeleteResult(viewState.habitId, viewState.habitName)
                }
            }
        }
    }

    private fun setupWeeklyTargetDropdown() {
        // Populate the AutoCompleteTextView with values from 1 to 7.
        val listItems: MutableList<String> = mutableListOf()
        (1..7).forEach { value ->
            listItems.add(
                resources.getQuantityString(
                    R.plurals.weekly_target,
                    value,
                    value
                )
            )
        }
        weeklyTargetAdapter = WeeklyTargetAdapter(this, itemList = listItems)
        binding.autoCompleteText.setAdapter(weeklyTargetAdapter)
        // Tapping the dropdown hides the soft keyboard opened for the name field.
        binding.autoCompleteText.setOnClickListener {
            hideKeyboard()
        }
        // Selections go through applyWeeklyTarget so the ViewModel's target stays in step with the
        // field.
        binding.autoCompleteText.setOnItemClickListener { parent, _, position, _ ->
            applyWeeklyTarget(parent.getItemAtPosition(position).toString())
        }
    }

    private fun showDeleteConfirmation() {
        // Displays a confirmation dialog when the user attempts to delete a habit.
        AlertDialog.Builder(this)
            .setTitle(getString(R.string.delete_habit_confirmation_title))
            .setPositiveButton(getString(R.string.confirmation_yes)) { dialog, _ ->
                // Deletes the habit using the ViewModel when the user confirms the action.
                viewModel.deleteHabit()
                dialog.dismiss()
            }
            .setNegativeButton(getString(R.string.confirmation_no)) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    private fun setLoaderVisible(show: Boolean) {
        binding.loader.visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun setSaveEnabled(havePreferencesChanged: Boolean) {
        binding.buttonAction.isEnabled = havePreferencesChanged
    }

    private fun showSuggestions(suggestions: List<SuggestionListItem>) {
        // Updates the adapter with new suggestions and toggles the visibility of empty state and loader if the Suggestions tab is active.
        getSuggestionsAdapter().submitList(suggestions)
        // The loader and empty label are only updated while Suggestions is showing. The items are
        // still stored, so switching tabs later shows them.
        if (binding.suggestionsContainer.visibility == View.VISIBLE) {
            setLoaderVisible(false)
            // The label is shown only when the list received is empty.
            binding.emptySuggestionsLabel.visibility = if (getSuggestionsAdapter().itemCount == 0) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    // Activity lifecycle methods
    override fun onBackPressed() {
        super.onBackPressed()
        // The slide-down exit pairs with the bottom_up entry set in start.
        overridePendingTransition(R.anim.nothing, R.anim.bottom_down)
    }

    companion object {

        fun start(
            fragment: Fragment,
            isEditHabit: Boolean = false,
            weeklyTarget: Int? = 0,
            habitId: String? = "",
            habitName: String? = "",
            availableHabitNames: Array<String>? = null,
            weekInfo: WeekInfo? = null,
            requestCode: Int) {
            fragment.startActivityForResult(
                Intent(fragment.requireContext(), CreateOrEditHabitActivity::class.java).apply {
                    putExtra("EXTRA_IS_EDIT_HABIT", isEditHabit)
                    putExtra("EXTRA_WEEKLY_TARGET", weeklyTarget)
                    putExtra("EXTRA_HABIT_ID", habitId)
                    putExtra("EXTRA_HABIT_NAME", habitName)
                    putExtra("EXTRA_AVAILABLE_HABIT_NAMES", availableHabitNames)
                    putExtra("EXTRA_WEEK_INFO", weekInfo)
                },
                requestCode
            )
            // This must run right after startActivityForResult so the enter animation applies to
            // this launch.
            fragment.requireActivity().overridePendingTransition(R.anim.bottom_up, R.anim.nothing)
        }
    }

}
