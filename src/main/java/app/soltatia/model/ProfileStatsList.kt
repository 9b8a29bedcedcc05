package app.soltatia.model

/** The lifetime stats rows of the profile, in the order they are shown. */
data class ProfileStatsList(val items: List<LifetimeStatsItem>)
