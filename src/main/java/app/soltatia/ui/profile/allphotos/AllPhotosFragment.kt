/*
 * Shows paged photos, with month headers from AllPhotosViewModel, in a three-column grid with a
 * retry footer, and opens a tapped photo in ImageViewerActivity. onAttach finds the toolbar
 * listener and onCreate gets the view model. onViewCreated then sets the title, builds the
 * adapter, puts it in the RecyclerView and starts collecting pages. The adapter field is shared by
 * these steps, so it must be built before the RecyclerView setup and the page collection run. Both
 * coroutines are tied to the view lifecycle and stop when the view is destroyed.
 */
package app.soltatia.ui.profile.allphotos

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.GridLayoutManager
import app.soltatia.R
import app.soltatia.databinding.PhotosFragmentBinding
import app.soltatia.extensions.launchWithHandler
import app.soltatia.ui.ImageViewerActivity
import app.soltatia.ui.profile.ProfileToolBarListener
import base.BaseDaggerViewModelFragment
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import activities.PagingLoadStateAdapter

class AllPhotosFragment : BaseDaggerViewModelFragment() {

    private lateinit var viewModel: AllPhotosViewModel
    private lateinit var binding: PhotosFragmentBinding

    private var adapter: ActivityPhotosAdapter? = null
    private var toolBarListener: ProfileToolBarListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The parent fragment takes priority over the host activity; if neither implements the
        // listener, it stays null and setting the title does nothing.
        toolBarListener = parentFragment as? ProfileToolBarListener ?: (context as? ProfileToolBarListener)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = getViewModel(AllPhotosViewModel::class)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = PhotosFragmentBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbarTitle()
        setupAdapter()
        setupRecyclerView()
        observePhotos()
    }

    private fun setupAdapter() {
        adapter = ActivityPhotosAdapter(object : ActivityPhotosAdapter.ActivityPhotosItemClickListener {
            override fun onPhotoClick(photoLink: String?) {
                // A null link is ignored, so tapping that photo does nothing.
                photoLink?.let { link ->
                    ImageViewerActivity.start(requireContext(), link)
                }
            }
        })

        viewLifecycleOwner.lifecycleScope.launchWithHandler {
            adapter?.loadStateFlow
                ?.collectLatest { loadState ->
                    binding.loader.isVisible = loadState.refresh is LoadState.Loading
                    binding.noPhotosText.isVisible = loadState.refresh is LoadState.Error
                }
        }
    }

    private fun observePhotos() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.pagingData.collectLatest { pagingData ->
                adapter?.submitData(pagingData)
            }
        }
    }


    private fun setupRecyclerView() {
        val layoutManager = GridLayoutManager(requireContext(), 3)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // The load state footer and photos take one column, everything else spans the whole row
            override fun getSpanSize(position: Int): Int {
                // Once the footer is added, positions 0 to itemCount-1 belong to the photo adapter
                // and position itemCount is the footer; with 30 items, position 30 is the footer
                // and gets one column.
                return if (adapter?.itemCount == position) {
                    SPAN_COUNT_ONE
                } else {
                    // The value 2 must match the photo view type the adapter returns; any other
                    // type, or a null adapter, fills the whole row.
                    when (adapter?.getItemViewType(position)) {
                        VIEW_TYPE_PHOTO -> SPAN_COUNT_ONE
                        else -> SPAN_COUNT_THREE
                    }
                }
            }
        }

        binding.photoRecyclerView.run {
            this.layoutManager = layoutManager
            // The footer's retry calls the paging adapter's retry, which repeats the failed load.
            adapter = this@AllPhotosFragment.adapter?.withLoadStateFooter(
                footer = PagingLoadStateAdapter(
                    retry = {
                        this@AllPhotosFragment.adapter?.retry()
                    }
                )
            )
        }
    }

    private fun setToolbarTitle() {
        toolBarListener?.setToolbarTitle(getString(R.string.all_photos))
    }


    companion object {
        const val SPAN_COUNT_THREE = 3
        const val SPAN_COUNT_ONE = 1

        const val VIEW_TYPE_PHOTO = 2
    }
}
