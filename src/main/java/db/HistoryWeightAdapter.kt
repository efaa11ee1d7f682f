/*
 * Shows weight records in item_history_weight rows through ResultAdapter. A tap on a row becomes a
 * call of onItemClick with that row's record and position.
 */
package db

import android.content.Context
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.history2.HistoryViewHolder
import app.ui2.ResultAdapter
import com.belvarex.bmicalculator.weighttracker.R
import model.WeightRecord

/** The weight history rows (ResultAdapter kind 1); a tap on a row hands its record to [onItemClick]. */
class HistoryWeightAdapter(
    val context: Context,
    items: ArrayList<WeightRecord>,
    private val onItemClick: (WeightRecord, Int) -> Unit
) : ResultAdapter() {

    init {
        this.items = items
    }

    override fun getLayoutRes(): Int = R.layout.item_history_weight

    override fun createViewHolder(binding: ViewDataBinding): HistoryViewHolder {
        val holder = HistoryViewHolder(binding, 1, this)
        binding.root.setOnClickListener {
            // adapterPosition is read at tap time, so it follows later inserts or removals; during
            // a layout change it is NO_POSITION and the tap is dropped.
            val position = holder.adapterPosition
            if (position != RecyclerView.NO_POSITION) {
                onItemClick(items[position] as WeightRecord, position)
            }
        }
        return holder
    }
}
