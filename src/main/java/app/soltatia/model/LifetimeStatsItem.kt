/*
 * One lifetime statistic: an icon id, a title string resource and display text.
 */
package app.soltatia.model

import androidx.annotation.StringRes

data class LifetimeStatsItem(
    val icon: Int,
    @StringRes val title: Int,
    val value: String
)
