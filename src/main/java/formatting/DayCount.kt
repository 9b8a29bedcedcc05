package formatting

/** A count of days as the report shows it: whole days, none when missing. */
fun Number?.displayDayCount(): String = (this?.toInt() ?: 0).toString()
