/*
 * Shows a Paging load-state row: a progress bar while loading, otherwise an error message and a
 * retry button that calls the adapter's retry lambda. LoadStateAdapter supplies the current
 * LoadState to onCreateViewHolder and onBindViewHolder, and bind toggles the three views.
 */
package activities

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import app.soltatia.databinding.ItemPagingLoaderBinding

class PagingLoadStateAdapter(
    private val retry: () -> Unit
) : LoadStateAdapter<PagingLoadStateAdapter.LoadStateViewHolder>() {

    inner class LoadStateViewHolder(
        private val binding: ItemPagingLoaderBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The listener is set once per holder, and the inner class reaches the adapter's retry.
         */
        init {
            binding.retryButton.setOnClickListener {
                retry.invoke()
            }
        }

        fun bind(loadState: LoadState) {
            if (loadState is LoadState.Error) {
                binding.errorMessageText.text = loadState.error.localizedMessage
            }
            val loading = loadState is LoadState.Loading
            // Any state other than Loading, including Error, shows retry and the message and hides
            // the progress bar.
            binding.retryButton.isVisible = !loading
            binding.errorMessageText.isVisible = !loading
            binding.progressBar.isVisible = loading
        }
    }

    override fun onBindViewHolder(holder: LoadStateViewHolder, loadState: LoadState) {
        holder.bind(loadState)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        loadState: LoadState
    ): LoadStateViewHolder {
        val binding = ItemPagingLoaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LoadStateViewHolder(binding)
    }
}
