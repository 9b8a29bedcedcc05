/*
 * Lists the onboarding pages in order, each pairing a title string with its drawable image.
 */
package app.soltatia.ui.onboarding

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.soltatia.R

enum class OnboardingPage(@StringRes val titleResId: Int, @DrawableRes val imageResId: Int) {
    PAGE_1(R.string.onboarding_page_1, R.drawable.onboarding_fire_image),
    PAGE_2(R.string.onboarding_page_2, R.drawable.onboarding_mountain_image),
    PAGE_3(R.string.onboarding_page_3, R.drawable.onboarding_lady_image)
}
