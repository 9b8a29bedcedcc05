/*
 * Shows one page for each OnboardingPage enum constant in a RecyclerView, inflating a row binding
 * for each holder and filling its text and image from that constant's resource ids.
 */
package onboarding.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.soltatia.databinding.OnboardingPageRowBinding
import app.soltatia.ui.onboarding.OnboardingPage

class OnboardingPagerAdapter : RecyclerView.Adapter<OnboardingPagerAdapter.PageViewHolder>() {
    /**
     * The list follows the enum's declaration order, so adapter positions map straight to
     * constants.
     */
    private val pages = OnboardingPage.values().asList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageViewHolder {
        val binding = OnboardingPageRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PageViewHolder(binding)
    }

    override fun getItemCount(): Int = pages.size

    override fun onBindViewHolder(holder: PageViewHolder, position: Int) {
        holder.bind(pages[position])
    }

    /**
     * As an inner class, each holder keeps a reference to its adapter.
     */
    inner class PageViewHolder(private val binding: OnboardingPageRowBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(page: OnboardingPage) {
            binding.pageText.setText(page.titleResId)
            binding.pageImage.setImageResource(page.imageResId)
        }
    }
}
