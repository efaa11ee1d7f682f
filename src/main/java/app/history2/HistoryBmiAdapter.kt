/*
 * Shows BMI records as item_history_bmi rows through ResultAdapter. Every holder is built as row
 * kind 0 and gets its click listener once, at creation.
 */
package app.history2

import android.content.Context
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.ui2.ResultAdapter
import com.belvarex.bmicalculator.weighttracker.R
import model.BmiRecord

/** The BMI history rows (ResultAdapter kind 0); a tap on a row hands its record to [onItemClick]. */
class HistoryBmiAdapter(
    val context: Context,
    items: ArrayList<BmiRecord>,
    private val onItemClick: (BmiRecord, Int) -> Unit
) : ResultAdapter() {

    init {
        this.items = items
    }

    override fun getLayoutRes(): Int = R.layout.item_history_bmi

    override fun createViewHolder(binding: ViewDataBinding): HistoryViewHolder {
        val holder = HistoryViewHolder(binding, 0, this)
        binding.root.setOnClickListener {
            // The position is read at click time, so a moved row reports its current place.
            // NO_POSITION, as while the row is being removed, is ignored.
            val position = holder.adapterPosition
            if (position != RecyclerView.NO_POSITION) {
                onItemClick(items[position] as BmiRecord, position)
            }
        }
        return holder
    }
}
