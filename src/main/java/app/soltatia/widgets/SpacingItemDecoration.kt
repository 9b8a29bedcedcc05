/*
 * Adds the same fixed padding around every item in a RecyclerView.
 */
package app.soltatia.widgets

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration(
    private val top: Int = 0,
    private val bottom: Int = 0,
    private val left: Int = 0,
    private val right: Int = 0
) : RecyclerView.ItemDecoration() {
    /**
     * Offsets ignore position, so adjacent items add up. With top 8 and bottom 8, rows end up 16
     * apart, while the first and last rows get only 8 at the edge.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.left = left
        outRect.right = right
        outRect.bottom = bottom
        outRect.top = top
    }
}
