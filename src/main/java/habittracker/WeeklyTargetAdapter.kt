/*
 * Supplies the weekly target options to a dropdown. Its filter ignores the typed text and offers
 * the full item list again. getView inflates a row only when no view is given to reuse and keeps
 * the label in a holder stored in the view's tag.
 */
package habittracker

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.TextView
import app.soltatia.R

class WeeklyTargetAdapter(
    context: Context,
    private val layoutResId: Int = R.layout.item_dropdown_challenge_duration,
    private val itemList: List<String>
) : ArrayAdapter<String>(context, layoutResId, itemList) {
    private var inflater: LayoutInflater = LayoutInflater.from(context)
    private val filteredItems = arrayListOf<String>()

    /**
     * Built once and returned by getFilter on every call.
     */
    private val filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val filterResults = FilterResults()
            // A null constraint gives empty results with a count of 0, which publishResults
            // ignores.
            if (constraint != null) {
                // Any non-null text, even text that matches no option, yields every item, so all
                // options stay visible.
                filteredItems.clear()
                filteredItems.addAll(itemList)
                filterResults.values = filteredItems
                filterResults.count = filteredItems.size
            }
            return filterResults
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            val resultList = results?.values as? ArrayList<String> ?: arrayListOf()
            // When the results are missing or have a count of 0, the current items are left as
            // they are.
            if (results != null && results.count > 0) {
                clear()
                resultList.forEach { item ->
                    add(item)
                    notifyDataSetChanged()
                }
            }
        }
    }

    override fun getFilter(): Filter {
        return filter
    }

    override fun getView(position: Int, view: View?, parent: ViewGroup): View {
        var convertView = view
        val holder: ViewHolder

        if (view == null) {
            // The row is inflated without a parent, so the root layout parameters of the row
            // layout are not applied.
            convertView = inflater.inflate(layoutResId, null)
            holder = ViewHolder()
            holder.label = convertView.findViewById<TextView>(R.id.text_challenge_duration)
            convertView.tag = holder
        } else {
            // A reused view carries the holder set when it was first inflated.
            holder = view.tag as ViewHolder
        }

        // The text comes from itemList by position, not from the adapter's current items.
        val data = itemList[position]
        val label = holder.label
        label?.text = data.toString()

        return convertView!!
    }

    class ViewHolder() {
        var label: TextView? = null
    }
}
