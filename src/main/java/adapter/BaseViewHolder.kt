package adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A row holder that binds whatever item its adapter gives it.
 */
abstract class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * Takes Any? so holders of different row types share one signature; item may be null.
     */
    abstract fun bind(item: Any?)
}
