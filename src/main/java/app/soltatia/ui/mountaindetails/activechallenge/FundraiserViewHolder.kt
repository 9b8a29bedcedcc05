/*
 * Binds a Fundraiser row. Tapping the row opens the fundraiser URL in a browser. The target
 * amount, raised total and progress bar are shown or hidden depending on the amounts. The update
 * button shows only for admins and passes the row's item to onChangeFundraiser. Both listeners are
 * set again on every bind, so a recycled holder acts on its latest item.
 */
package app.soltatia.ui.mountaindetails.activechallenge

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.soltatia.R
import app.soltatia.utils.UrlOpener
import app.soltatia.utils.formatCurrency
import app.soltatia.databinding.FundraiserRowBinding

class FundraiserViewHolder(
    private val binding: FundraiserRowBinding,
    private val onChangeFundraiser: (entry: MountainChallengeState.Fundraiser) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(fundraiser: MountainChallengeState.Fundraiser) {
        binding.root.setOnClickListener {
            UrlOpener.openUrlInBrowser(url = fundraiser.fundraiserUrl, context = binding.root.context)
        }
        binding.percentText.text = fundraiser.fundraiserUrl
        // A zero or negative target hides the target label, and the progress bar with it.
        binding.targetAmount.isVisible = fundraiser.target > 0f.toDouble()
        if (binding.targetAmount.isVisible) {
            binding.targetAmount.text = binding.root.context.getString(
                R.string.target_value,
                fundraiser.target.formatCurrency()
            )
        }
        // The raised total shows whenever a target exists, even if nothing has been raised yet.
        binding.titleText.isVisible =
            binding.targetAmount.isVisible || fundraiser.fundraiserTotalRaised > 0
        if (binding.titleText.isVisible) {
            binding.titleText.text = binding.root.context.getString(
                R.string.raised,
                fundraiser.fundraiserTotalRaised.formatCurrency()
            )
        }
        // The progress bar is only meaningful when a target is shown
        binding.progressBar.isVisible = binding.targetAmount.isVisible
        if (binding.progressBar.isVisible) {
            // This division is only reached when the target is above zero. For example, 250 raised
            // of 1000 gives 25, and 1500 raised gives 150.
            binding.progressBar.progress =
                (fundraiser.fundraiserTotalRaised / fundraiser.target * 100).toInt()
        }

        binding.btnUpdate.isVisible = fundraiser.isAdmin
        binding.btnUpdate.setOnClickListener {
            onChangeFundraiser(fundraiser)
        }
    }
}
