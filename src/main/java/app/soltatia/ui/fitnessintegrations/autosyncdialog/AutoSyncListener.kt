package app.soltatia.ui.fitnessintegrations.autosyncdialog

/**
 * The screen under the auto-sync dialog: told whether the user chose to sync the offered workouts.
 */
interface AutoSyncListener {
    /**
     * HomeActivity ignores autoSync; only the choice itself matters there.
     */
    fun onChallengeModeSelected(autoSync: Boolean?)
    fun onChallengeModeCancelled(autoSync: Boolean?)
}
