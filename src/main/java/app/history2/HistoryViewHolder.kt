package app.history2

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.ui2.ResultAdapter

/**
 * A history row: its binding, the row kind ResultAdapter binds it as (0 = BMI, else weight) and
 * the adapter whose list it shows.
 */
class HistoryViewHolder(
    val binding: ViewDataBinding,
    val viewType: Int,
    val adapter: ResultAdapter
) : RecyclerView.ViewHolder(binding.root)
