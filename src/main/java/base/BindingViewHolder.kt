package base

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * The binding root becomes the holder's item view.
 */
abstract class BindingViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.q())
