/*
 * One switch row: its label, its team, and its changeable checked state.
 */
package app.soltatia.ui.home.logworkout

import app.soltatia.usecases.mappers.Team

data class ChallengeSwitchViewModel(
    val name: String,
    val team: Team,
    var isChecked: Boolean = false
)
