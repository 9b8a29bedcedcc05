/*
 * Runs the workout logging screen: it sends each user input to LogWorkoutViewModel and redraws
 * itself from that view model's LogWorkoutState stream. onCreate gets the view model and
 * onCreateView inflates the binding. onViewCreated then passes the fragment arguments to setup
 * before wiring listeners and starting observation, so both lateinit fields exist before any
 * listener fires. Click, text and switch listeners call view model methods, and the states that
 * come back open pickers, toggle loading, show errors, rebind field values or finish the host
 * activity with a result. The calorie and distance watchers are kept in fields so
 * bindChallengeState can detach them while it writes values and reattach them afterwards.
 */
package app.soltatia.ui.home.logworkout

import android.annotation.SuppressLint
import android.app.Activity
import android.app.TimePickerDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TimePicker
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.soltatia.R
import app.soltatia.domain.Exercise
import app.soltatia.extensions.loadImage
import app.soltatia.extensions.showErrorDialogForFragment
import app.soltatia.ui.mountaindetails.LogWorkoutResultListener
import app.soltatia.utils.AndroidUtils
import app.soltatia.utils.toNonNullLiveData
import app.soltatia.utils.loggingworkout.LogWorkoutUtils.WorkoutType
import app.soltatia.utils.loggingworkout.WorkoutEfforts
import app.soltatia.widgets.InputDialogFragment
import base.BaseDaggerViewModelFragment
import app.soltatia.databinding.LogWorkoutBinding3
import fenvinia.FenviNiaSheet
import fenvinia.ExerciseViewModel as FenviNiaViewModel
import app.display.formatNumberOrZero
import app.push.selectFlameIconWithDefaults
import imagepicker.ImagePickerLauncher

class LogWorkoutFragment : BaseDaggerViewModelFragment() {

    companion object

    private lateinit var binding: LogWorkoutBinding3
    private lateinit var viewModel: LogWorkoutViewModel

    /**
     * Null until setupChallengeSwitches runs; the UpdateChallengeList branch skips its items while
     * it is null.
     */
    private var challengeSwitchAdapter: ChallengeSwitchAdapter? = null
    /**
     * Kept so bindChallengeState can remove this watcher before writing caloriesInput text and add
     * it back afterwards, which stops a bound value from being reported to onAmountChanged as if
     * the user had typed it.
     */
    private var primaryValueWatcher: TextWatcher? = null
    /**
     * Detached and reattached around distanceInput writes in the same way, so bound values do not
     * call onWeightChanged.
     */
    private var secondaryValueWatcher: TextWatcher? = null
    /**
     * Scale value 1 to 5 of the selected feeling image, or null when none is selected.
     */
    private var selectedMoodScale: Int? = null
    /**
     * Set in onAttach from the parent fragment first, then from the host context; null when
     * neither implements LogWorkoutResultListener.
     */
    private var resultListener: LogWorkoutResultListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment system adds the returned root to the
        // container itself.
        binding = LogWorkoutBinding3.inflate(
            layoutInflater,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Defaults to false when there are no arguments or the key is missing.
        val isRepChallenge = arguments?.getBoolean("extra_is_rep_challenge", false) ?: false
        // Runs before the setup calls below, so the view model has its ids and flags before any
        // listener or observer can reach it; each string is null when its key is absent.
        viewModel.setup(
            teamId = arguments?.getString("TEAM_ID"),
            recordId = arguments?.getString("TEAM_NAME"),
            _teamId = arguments?.getString("CURRENT_TEAM_ID"),
            isRepChallenge = isRepChallenge,
            isAutoSync = arguments?.getBoolean("extra_is_sync", false) ?: false
        )

        setupChallengeViews(isRepChallenge)
        observeViewState()
        setupMoodButtons()
        setupChallengeSwitches()
        setupNumericInputs(selectFlameIconWithDefaults(isRepChallenge))
        setupDescriptionWatcher()
    }

    ////////////////////////////////////////////////////
    //                Mood Selection
    ////////////////////////////////////////////////////
    private fun clearMoodSelection() {
        // Unselects all five feeling images, so at most one stays selected once onMoodSelected
        // sets the tapped one.
        val header = binding.headerInclude
        header.feelingImage1.isSelected = false
        header.feelingImage2.isSelected = false
        header.feelingImage3.isSelected = false
        header.feelingImage4.isSelected = false
        header.feelingImage5.isSelected = false
    }

    /**
     * Each onMoodNClicked hides the keyboard, then passes its fixed scale value and the tapped
     * image to onMoodSelected.
     */
    private fun onMood1Clicked(fragment: LogWorkoutFragment, view: View) {
        fragment.hideKeyboard()
        fragment.onMoodSelected(1, view)
    }

    private fun onMood2Clicked(fragment: LogWorkoutFragment, view: View) {
        fragment.hideKeyboard()
        fragment.onMoodSelected(2, view)
    }

    private fun onMood3Clicked(fragment: LogWorkoutFragment, view: View) {
        fragment.hideKeyboard()
        fragment.onMoodSelected(3, view)
    }

    private fun onMood4Clicked(fragment: LogWorkoutFragment, view: View) {
        fragment.hideKeyboard()
        fragment.onMoodSelected(4, view)
    }

    private fun onMood5Clicked(fragment: LogWorkoutFragment, view: View) {
        fragment.hideKeyboard()
        fragment.onMoodSelected(5, view)
    }

    /**
     * Image N maps to scale value N; for example, tapping feelingImage3 ends in onMoodSelected(3,
     * view).
     */
    private fun setupMoodButtons() {
        val binding = binding.headerInclude
        val fragment = this
        binding.feelingImage1.setOnClickListener {
            onMood1Clicked(fragment, it)
        }
        binding.feelingImage2.setOnClickListener {
            onMood2Clicked(fragment, it)
        }
        binding.feelingImage3.setOnClickListener {
            onMood3Clicked(fragment, it)
        }
        binding.feelingImage4.setOnClickListener {
            onMood4Clicked(fragment, it)
        }
        binding.feelingImage5.setOnClickListener {
            onMood5Clicked(fragment, it)
        }
    }

    private fun onMoodSelected(moodScaleValue: Int?, feelingView: View) {
        // The old state is read before clearMoodSelection wipes it, so tapping the selected image
        // toggles it off. For example, with image 2 selected, tapping 2 leaves none selected and
        // the value null, while tapping 4 leaves only 4 selected and the value 4.
        val isSelected = feelingView.isSelected
        clearMoodSelection()
        feelingView.isSelected = isSelected.not()
        selectedMoodScale = if (feelingView.isSelected) moodScaleValue else null
    }

    ////////////////////////////////////////////////////
    //                 Challenge Setup
    ////////////////////////////////////////////////////
    private fun setupChallengeSwitches() {
        val adapter = ChallengeSwitchAdapter(requireContext())
        binding.challengeList.adapter = adapter
        // Each toggled switch goes straight to the view model; the rows come later from
        // UpdateChallengeList states.
        adapter.setOnChallengeCheckedListener(object :
            ChallengeSwitchAdapter.OnChallengeCheckedListener {
            override fun onChallengeChecked(challengeSwitchViewModel: ChallengeSwitchViewModel) {
                viewModel.onChallengeSwitched(challengeSwitchViewModel)
            }
        })
        challengeSwitchAdapter = adapter
    }

    private fun setupDescriptionWatcher() {
        binding.notesInput.editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The text is trimmed before it reaches both the view model and the counter, so
                // leading or trailing spaces do not count toward the 240 limit.
                val text = s.toString().trim()
                viewModel.onWorkoutMessageChanged(text)
                onDescriptionChanged(this@LogWorkoutFragment, text)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, aft: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        })
    }

    private fun setupNumericInputs(@DrawableRes iconResId: Int) {
        binding.caloriesInput.run {
            editText.apply {
                // TYPE_NUMBER_FLAG_DECIMAL lets the numeric keyboard enter a decimal separator.
                inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            }
            setIconTint(R.color.core_neon_green)
            primaryValueWatcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, aft: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                override fun afterTextChanged(s: Editable?) {
                    // Commas are stripped, so "1,250.5" parses as 1250.5; empty or unparseable
                    // text sends null.
                    val value = s?.toString()?.replace(",", "")?.toDoubleOrNull()
                    viewModel.onAmountChanged(value)
                }
            }
            editText.addTextChangedListener(primaryValueWatcher)
        }

        binding.distanceInput.run {
            editText.apply {
                inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            }
            setIconTint(R.color.core_neon_green)
            var weightVal = ""
            secondaryValueWatcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, aft: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                override fun afterTextChanged(s: Editable?) {
                    weightVal = s?.toString().orEmpty()
                    weightVal = weightVal.replace(",", "")
                    val value = weightVal.toDoubleOrNull()
                    viewModel.onWeightChanged(value)
                }
            }
            editText.addTextChangedListener(secondaryValueWatcher)
        }
    }

    private fun setupChallengeViews(isRepChallenge: Boolean) {
        binding.run {
            // The rep and weight tooltips show only for rep challenges, and the intensity field
            // only for other challenges; the duration tooltip and the remaining listeners are set
            // in every case.
            typeTooltip.isVisible = isRepChallenge
            typeTooltip.setOnClickListener {
                showRepTooltip()
            }
            weightTooltip.isVisible = isRepChallenge
            weightTooltip.setOnClickListener { view ->
                showWeightTooltip()
            }
            durationTooltip.setOnClickListener {
                showDurationTooltip()
            }
            imageWorkoutPicture.setOnClickListener {
                showPicturePicker()
            }
            // The keyboard is hidden before each of these actions so it does not stay over the
            // dialog or loading view the view model triggers.
            workoutTypeInput.setOnClickListener {
                hideKeyboard()
                viewModel.onWorkoutTypeClicked()
            }
            saveButton.setOnClickListener {
                hideKeyboard()
                viewModel.submit(requireContext())
            }
            durationInput.setOnClickListener {
                hideKeyboard()
                viewModel.onDurationClicked()
            }
            layoutWorkoutIntensity.isVisible = isRepChallenge.not()
            layoutWorkoutIntensity.setOnClickListener {
                hideKeyboard()
                viewModel.onEffortsClicked()
            }
            // bindChallengeState also sets isChecked from syncAll. When the bound value differs
            // from the current one, this listener fires again and sends the matching enable or
            // disable call.
            publishSwitch.setOnCheckedChangeListener { _, isChecked ->
                hideKeyboard()
                if (isChecked) {
                    viewModel.onSyncAllEnabled()
                } else {
                    viewModel.onSyncAllDisabled()
                }
            }
        }
    }

    private fun showSyncMode() {
        binding.run {
            // Hides the logging form and gives saveButton a new listener, which replaces the
            // submit listener, so a tap now calls syncActivity instead of submit; running this
            // again on a later UpdateData sets the same text and listener.
            logWorkoutContainer.isVisible = false
            saveButton.setText(R.string.sync_activity)
            saveButton.setOnClickListener { view ->
                onSyncActivityClicked(this@LogWorkoutFragment, view)
            }
        }
    }

    /**
     * This and the small helpers below forward to the fragment passed in; every caller shown
     * passes this fragment.
     */
    private fun enableSyncMode(fragment: LogWorkoutFragment) {
        fragment.showSyncMode()
    }

    private fun openDurationPicker(fragment: LogWorkoutFragment, hour: Long?, min: Long?) {
        fragment.showDurationPicker(hour, min)
    }

    private fun openFenviNia(fragment: LogWorkoutFragment) {
        fragment.showExerciseList()
    }

    private fun openIntensityPicker(fragment: LogWorkoutFragment, efforts: WorkoutEfforts?) {
        fragment.showIntensityPicker(efforts)
    }

    private fun toggleLoading(fragment: LogWorkoutFragment, show: Boolean, isSync: Boolean) {
        fragment.setLoadingVisibility(show, isSync)
    }

    private fun openWorkoutTypePicker(fragment: LogWorkoutFragment, list: List<WorkoutType>, type: WorkoutType?) {
        fragment.showWorkoutTypePicker(list, type)
    }

    private fun onDescriptionChanged(fragment: LogWorkoutFragment, s: String) {
        fragment.updateDescriptionCounter(s)
    }

    @SuppressLint("SetTextI18n")
    private fun updateDescriptionCounter(challengeDescription: String) {
        binding.emptyText.run {
            // For example, 12 characters shows "12/240"; from 240 characters on, the error string
            // is appended.
            text = if (challengeDescription.length < 240) {
                "${challengeDescription.length}/240"
            } else {
                "${challengeDescription.length}/240 ${getString(R.string.workout_msg_description_error)}"
            }
            // Besides choosing the colour, this when sets the notes field underline, to the error
            // style only when the text is longer than 240.
            val color = ContextCompat.getColor(requireContext(), when {
                challengeDescription.length <= 240 -> {
                    binding.notesInput.setFocusUnderline()
                    R.color.core_light_blue
                }
                else -> {
                    binding.notesInput.setErrorUnderline()
                    R.color.core_red
                }
            })
            setTextColor(color)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindChallengeState(state: LogWorkoutState.UpdateData) {
        val logWorkoutData = state.logWorkoutData
        binding.run {
            // Falls back to the exercise name when no workout type is set; when both are null the
            // field is cleared.
            workoutTypeInput.editText.setText(logWorkoutData.workoutType?.title ?: logWorkoutData.exercise?.name)
            durationInput.editText.run {
                val duration = logWorkoutData.duration
                setHint(
                    if (state.isRepChallenge && logWorkoutData.exercise?.isSportType != true) {
                        R.string.duration_optional
                    } else {
                        R.string.duration
                    }
                )
                // Zero or negative duration clears the field; return@run leaves only this run
                // block, so the rest of the binding still runs.
                if (duration <= 0) {
                    setText(null)
                    return@run
                }
                // Duration is split as minutes: 135 gives 2 and 15 and uses hours_mins, 45 gives 0
                // and 45 and uses the minutes plural, and 120 gives 2 and 0 and uses the hours
                // plural.
                val hours = (duration / 60).toInt()
                val mins = (duration % 60).toInt()
                val durationText = when {
                    hours == 0 -> resources.getQuantityString(R.plurals.minutes_short, mins, mins)
                    mins == 0 -> resources.getQuantityString(R.plurals.remaining_hours, hours, hours)
                    else -> "${getString(R.string.hours_mins, hours, mins)}"
                }
                setText(durationText)
            }
            // Shows the label of the chosen intensity, or clears the field when none is set.
            layoutWorkoutIntensity.editText.setText(logWorkoutData.intensityLevel?.let { getString(it.labelResId) })
            challengeList.isVisible = logWorkoutData.syncAll.not()
            publishSwitch.isChecked = logWorkoutData.syncAll
            // The watcher comes off before the field is written. Energy falls back to reps, so the
            // same field holds the rep count in rep challenges.
            primaryValueWatcher?.let { caloriesInput.editText.removeTextChangedListener(it) }
            val energy = logWorkoutData.energy ?: logWorkoutData.reps
            if (energy != null) {
                caloriesInput.setText(energy.formatNumberOrZero())
                caloriesInput.editText.run {
                    // Moves the cursor to the end so further typing appends to the bound number.
                    setSelection(length())
                }
                // The unit suffix is dropped while the maximum is exceeded, because the error
                // message names the unit itself.
                caloriesInput.setSuffix(if (state.energyMaxExceeded) "" else getString(state.energyHint))
                when {
                    state.energyMaxExceeded -> caloriesInput.run {
                        editText.error = getString(
                            R.string.error_maximum_workout_energy,
                            getString(state.energyHint).lowercase(),
                            state.maxEnergyAllowed
                        )
                        setErrorUnderline()
                    }
                    else -> caloriesInput.setFocusUnderline()
                }
            } else {
                caloriesInput.run {
                    setText("")
                    setSuffix("")
                }
            }
            // Reattached only after every write above, so the next change the watcher sees comes
            // from the user.
            caloriesInput.editText.addTextChangedListener(primaryValueWatcher)
            repProgress.isVisible = state.isRepsLoading
            // The weight row shows only for weighted or machine exercises; a null exercise hides
            // it.
            detailsLayout.isVisible = logWorkoutData.exercise?.isWeightedOrMachine == true
            secondaryValueWatcher?.let { distanceInput.editText.removeTextChangedListener(it) }
            // Mirrors the energy branch, using the weight hint and the weight maximum.
            if (logWorkoutData.weight != null) {
                distanceInput.setText(logWorkoutData.weight.formatNumberOrZero())
                distanceInput.editText.run {
                    setSelection(length())
                }
                distanceInput.setSuffix(if (state.weightMaxExceeded) "" else getString(state.weightHint))
                when {
                    state.weightMaxExceeded -> distanceInput.run {
                        editText.error = getString(
                            R.string.error_maximum_workout_energy,
                            getString(state.weightHint).lowercase(),
                            state.maxWeightAllowed
                        )
                        setErrorUnderline()
                    }
                    else -> distanceInput.setFocusUnderline()
                }
            } else {
                distanceInput.run {
                    setText("")
                    setSuffix("")
                }
            }
            distanceInput.editText.addTextChangedListener(secondaryValueWatcher)
        }
    }

    ////////////////////////////////////////////////////
    //                Activity Results
    ////////////////////////////////////////////////////

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1122 matches the request code showPicturePicker gives the image picker; cancelled
        // results and other codes are ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == 1122) {
            handlePictureResult(data)
        }
    }

    private fun handlePictureResult(data: Intent?) {
        // A null intent or a missing uri leaves the current photo unchanged.
        data?.data?.let(this::applyWorkoutPicture)
    }

    private fun applyWorkoutPicture(uri: Uri) {
        viewModel.onWorkoutPhotoChanged(uri)
        binding.imageWorkoutPicture.loadImage(uri)
    }

    private fun hideKeyboard() {
        val imm = requireActivity().getSystemService(
            Context.INPUT_METHOD_SERVICE
        ) as? InputMethodManager
        // as? and ?. skip the call when the service is not an InputMethodManager.
        imm?.hideSoftInputFromWindow(view?.windowToken, 0)
    }

    private fun showRepTooltip() {
        // This builds a tooltip without an input field whose OK button runs the dismiss action;
        // the duration and weight tooltips below follow the same steps. Each is shown on
        // childFragmentManager with no tag.
        val tooltip = InputDialogFragment.InputDialogBuilder().apply {
            asTooltip()
            setTitle(getString(R.string.reps))
            setMessage(getString(R.string.log_rep_tooltip))
            setShowInput(false)
            setPositiveButton(getString(android.R.string.ok), RepTooltipDismissAction)
        }.build()
        tooltip.show(childFragmentManager, null)
    }

    private fun showDurationTooltip() {
        val tooltip = InputDialogFragment.InputDialogBuilder().apply {
            asTooltip()
            setTitle(getString(R.string.duration))
            setMessage(getString(R.string.log_duration_tooltip))
            setShowInput(false)
            setPositiveButton(getString(android.R.string.ok), DurationTooltipDismissAction)
        }.build()
        tooltip.show(childFragmentManager, null)
    }

    private fun showWeightTooltip() {
        val tooltip = InputDialogFragment.InputDialogBuilder().apply {
            asTooltip()
            setTitle(getString(R.string.user_weight_hint))
            setMessage(getString(R.string.log_weight_tooltip))
            setShowInput(false)
            setPositiveButton(getString(android.R.string.ok), WeightTooltipDismissAction)
        }.build()
        tooltip.show(childFragmentManager, null)
    }

    private fun onSyncActivityClicked(fragment: LogWorkoutFragment, view: View) {
        fragment.viewModel.syncActivity(fragment.requireContext())
    }

    /**
     * A 24-hour TimePickerDialog serves as a duration picker, so its hour and minute stand for
     * elapsed hours and minutes, from 0:00 to 23:59. The 0, 0 start values are replaced by
     * updateTime with the view model's values, where null means 0.
     */
    private fun showDurationPicker(hour: Long?, min: Long?) {
        val fragment = this
        TimePickerDialog(
            requireContext(),
            TimePickerDialog.THEME_HOLO_LIGHT,
            { timePicker, hour, minutes ->
                fragment.onDurationPicked(fragment, timePicker, hour, minutes) },
            0,
            0,
            true
        ).apply {
            updateTime(
                hour?.toInt() ?: 0,
                min?.toInt() ?: 0
            )
            setCancelable(true)
            setCanceledOnTouchOutside(true)
            setTitle("Select duration in Hours & minutes")
        }.show()
    }

    private fun onDurationPicked(fragment: LogWorkoutFragment, picker: TimePicker, hourOfDay: Int, minute: Int) {
        // The picked hour and minute go unchanged to the view model, which turns them into the
        // stored duration.
        fragment.viewModel.onDurationSelected(hourOfDay, minute)
    }

    private fun showExerciseList() {
        // The chosen exercise goes to this screen's view model; the sheet gets its own view model
        // from getViewModel.
        val callBack = object : (Exercise) -> Unit {
            override fun invoke(exercise: Exercise) {
                viewModel.onExerciseSelected(exercise)
            }
        }
        val picker = FenviNiaSheet(getViewModel(FenviNiaViewModel::class), callBack)
        picker.show(
            childFragmentManager,
            FenviNiaSheet::class.simpleName
        )
    }

    /**
     * Request code 1122 is the one onActivityResult checks before applying the picked photo.
     */
    private fun showPicturePicker() {
        ImagePickerLauncher.fromFragment(
            fragment = this
        )
            .setRequestCode(1122)
            .show(parentFragmentManager)
    }

    private fun showIntensityPicker(selectedWorkoutEffort: WorkoutEfforts?) {
        // Labels follow WorkoutEfforts declaration order, so index i maps back to values()[i]; a
        // null effort gives indexOf -1 as the start position, and any negative pick sends null.
        val labels = WorkoutEfforts.values().map { getString(it.labelResId) }
        with(AndroidUtils) { requireContext().showSingleChoiceDialog(
            title = R.string.workout_intensity_hint,
            stringList = labels,
            currentPosition = WorkoutEfforts.values().indexOf(selectedWorkoutEffort),
            onItemSelected = {
                if (it > -1) {
                    viewModel.onEffortsSelected(WorkoutEfforts.values()[it])
                } else {
                    viewModel.onEffortsSelected(null)
                }
            }
        ) }
    }

    private fun showWorkoutTypePicker(workoutTypes: List<WorkoutType>, selectedWorkoutType: WorkoutType?) {
        // An explicit -1 is passed when no type is selected; a type missing from the list also
        // gives -1 from indexOf.
        with(AndroidUtils) { requireContext().showSingleChoiceDialog(
            title = R.string.select_workout_type,
            stringList = workoutTypes.map { it.title },
            currentPosition = if (selectedWorkoutType == null) -1
            else workoutTypes.indexOf(selectedWorkoutType),
            onItemSelected = {
                if (it > -1) {
                    viewModel.onWorkoutTypeSelected(workoutTypes[it])
                } else {
                    viewModel.onWorkoutTypeSelected(null)
                }
            }
        ) }
    }

    /**
     * The sync spinner shows only while loading in sync mode, and the general loading view follows
     * show alone; for example, show true with isSync false shows only loading.
     */
    private fun setLoadingVisibility(show: Boolean, isSync: Boolean) {
        binding.run {
            syncLoading.isVisible = show && isSync
            loading.isVisible = show
        }
    }

    @Suppress("DEPRECATION")
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The parent fragment takes priority; the listener stays null when neither the parent nor
        // the host implements the interface.
        resultListener = parentFragment as? LogWorkoutResultListener
            ?: context as? LogWorkoutResultListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fetched here, before onViewCreated calls setup and wires listeners that use it.
        viewModel = getViewModel(LogWorkoutViewModel::class)
    }

    /**
     * Hides both loading views, then sets RESULT_OK with the extra_is_sync flag on the host
     * activity before finishing it, so the flag reaches whatever started that activity.
     */
    private fun finishWithResult(isSync: Boolean) {
        this.toggleLoading(this, false, false)
        requireActivity().apply {
            setResult(
                Activity.RESULT_OK,
                Intent().apply { putExtra("extra_is_sync", isSync) }
            )
        }
        requireActivity().finish()
    }

    private fun observeViewState() {
        // Bound to viewLifecycleOwner, so states are delivered only while the view exists.
        viewModel.state.toNonNullLiveData().observeNonNull(viewLifecycleOwner) { state: LogWorkoutState ->
            when (state) {
                // Idle only clears a stale event; sync mode comes with the screen's data below.
                is LogWorkoutState.Idle -> Unit
                // A logged or synced workout closes the screen with its result, as Done does.
                is LogWorkoutState.ShowActivity -> finishWithResult(state.isDismissible)
                is LogWorkoutState.ShowDurationDialog -> {
                    openDurationPicker(this, state.hour, state.min)
                }
                is LogWorkoutState.ShowExerciseDialog -> {
                    openFenviNia(this)
                }
                is LogWorkoutState.ShowIntensityDialog -> {
                    openIntensityPicker(this, state.workoutEfforts)
                }
                is LogWorkoutState.Loading -> {
                    // The state's isSync decides whether the sync spinner shows along with the
                    // general loading view.
                    this.toggleLoading(this, true, state.isSync)
                }
                is LogWorkoutState.ShowWorkoutTypeDialog -> {
                    openWorkoutTypePicker(this, state.workoutTypeList, state.workoutType)
                }
                is LogWorkoutState.Error -> {
                    // Loading is hidden before the error dialog so the two do not show together.
                    this.toggleLoading(this, false, false)
                    showErrorDialogForFragment(state.message)
                }
                is LogWorkoutState.Done -> finishWithResult(state.isSync)
                is LogWorkoutState.UpdateData -> {
                    // Sync mode is applied before binding, and enableSaveBtn then decides whether
                    // the same button can be tapped.
                    if (state.isSync) enableSyncMode(this)
                    bindChallengeState(state)
                    binding.saveButton.isEnabled = state.enableSaveBtn
                    binding.caloriesInput.run {
                        // With an estimate, for example 320, the hint formats
                        // energyHintWithEstimation with "320"; without one it falls back to the
                        // plain energyHint.
                        setHint(state.estimatedEnergy?.let {
                            return@let getString(state.energyHintWithEstimation, "$it")
                        } ?: run {
                            return@run getString(state.energyHint)
                        })
                    }
                }
                is LogWorkoutState.UpdateChallengeList -> {
                    // Empty lists never reach the adapter, and nothing is added while the adapter
                    // is null.
                    if (state.challengeList.isNotEmpty()) {
                        challengeSwitchAdapter?.addItems(state.challengeList)
                    }
                }
            }
        }
    }
}
