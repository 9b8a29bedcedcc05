package fenvinia

import app.soltatia.domain.Exercise

/** One row of the exercise sheet: the exercise it shows and reports when tapped. */
data class ExerciseItemViewModel(val exercise: Exercise)
