/*
 * RecyclerView adapter base that keeps untyped items in a list driving the item count, with a
 * second list updated in step on every change. Each mutator edits both lists and then issues the
 * matching notify call.
 */
package base

import android.content.Context
import androidx.recyclerview.widget.RecyclerView

abstract class BaseListAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val items = arrayListOf<Any>()
    private val itemsCopy = arrayListOf<Any>()

    override fun getItemCount(): Int = items.size

    protected fun getContext() = context

    /**
     * Returns the live list, so changing it directly bypasses the second list and any notify call.
     */
    fun getItems(): ArrayList<Any> = items

    fun getItem(pos: Int): Any = items[pos]

    fun addItem(item: Any) {
        items.add(item)
        itemsCopy.add(item)
        notifyDataSetChanged()
    }

    fun addItems(items: Collection<Any>) {
        this.items.addAll(items)
        itemsCopy.addAll(items)
        notifyDataSetChanged()
    }

    fun replaceItems(items: Collection<Any>) {
        this.items.clear()
        itemsCopy.clear()
        addItems(items)
    }

    fun addItemAt(position: Int, item: Any) {
        items.add(position, item)
        itemsCopy.add(position, item)
        notifyItemInserted(position)
    }

    fun indexOf(item: Any): Int = items.indexOf(item)

    fun replaceItemAt(position: Int, newItem: Any) {
        val item = items.getOrNull(position)
        item?.let {
            items.remove(item)
            itemsCopy.remove(item)
            items.add(position, newItem)
            itemsCopy.add(position, newItem)
            notifyItemChanged(position)
        }
    }

    /**
     * An out-of-range position is ignored rather than throwing.
     */
    fun removeItemAt(position: Int) {
        val item = items.getOrNull(position)
        item?.let {
            items.remove(item)
            itemsCopy.remove(item)
            notifyItemRemoved(position)
        }
    }

    fun clear() {
        items.clear()
        itemsCopy.clear()
        notifyDataSetChanged()
    }

    /**
     * Keeps items from index 0 up to amount. With 5 items, keepFirst(3) leaves 3 and keepFirst(4)
     * leaves 4, while keepFirst(5) or more returns with no change.
     */
    fun keepFirst(amount: Int) {
        if (amount > (items.size - 1)) return
        // toList copies the view first, because replaceItems clears the list that the subList is
        // backed by.
        val subList = items.subList(0, amount).toList()
        replaceItems(subList)
    }
}
