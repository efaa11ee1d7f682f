/*
 * Binds history rows for BMI and weight records in a RecyclerView; subclasses supply the row
 * layout and the view-holder factory. onBindViewHolder branches on the holder's viewType and fills
 * the row from the record. It also shows the change against the next entry, read from the list
 * held by holder.adapter rather than from this adapter's own items. Colours and labels come from
 * resources, and unit conversion and BMI math come from AdVisibilityUtils.
 */
package app.ui2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.binding.HistoryBmiItemBinding
import app.binding.HistoryWeightItemBinding
import app.history2.HistoryBmiAdapter
import app.history2.HistoryViewHolder
import com.belvarex.bmicalculator.weighttracker.R
import db.HistoryWeightAdapter
import app.utils.AdVisibilityUtils
import model.BmiRecord
import model.WeightRecord

abstract class ResultAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Must be assigned before the RecyclerView asks for the item count, or getItemCount throws.
     */
    lateinit var items: List<Any>

    abstract fun getLayoutRes(): Int
    abstract fun createViewHolder(binding: ViewDataBinding): HistoryViewHolder

    final override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
    }

    final override fun getItemCount(): Int = items.size

    /**
     * viewType is not consulted here: every row inflates getLayoutRes, and holder.viewType is
     * whatever createViewHolder sets.
     */
    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            getLayoutRes(),
            parent,
            false
        )
        return createViewHolder(binding)
    }

    final override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        holder as HistoryViewHolder
        val item = items[position]
        // viewType 0 means a BmiRecord row, and any other value is treated as a WeightRecord row.
        // An item of the wrong type fails the cast below.
        when (holder.viewType) {
            0 -> {
                item as BmiRecord
                val binding = holder.binding as HistoryBmiItemBinding
                val bmiAdapter = holder.adapter as HistoryBmiAdapter
                val context = bmiAdapter.context
                val weight = AdVisibilityUtils.convertWeight(context, item.weightType, item.weight)
                val height = AdVisibilityUtils.convertHeight(context, item.heightType, item.height)
                // Weight and height are converted through AdVisibilityUtils according to the
                // record's own unit types before the BMI is computed.
                val bmiValue = AdVisibilityUtils.calculateBmi(weight, height)
                binding.tvBmi.text = bmiValue.toString()
                val status = AdVisibilityUtils.getBmiCategory(bmiValue)
                // Starts at the status-1 colour, so a category outside 1..8 keeps it.
                var color = context.resources.getColor(R.color.color_040195)
                when (status) {
                    1 -> {
                        color = context.resources.getColor(R.color.color_040195)
                    }
                    2 -> {
                        color = context.resources.getColor(R.color.color_2649FF)
                    }
                    3 -> {
                        color = context.resources.getColor(R.color.color_4299FF)
                    }
                    4 -> {
                        color = context.resources.getColor(R.color.color_26D797)
                    }
                    5 -> {
                        color = context.resources.getColor(R.color.color_F8D146)
                    }
                    6 -> {
                        color = context.resources.getColor(R.color.color_FFA902)
                    }
                    7 -> {
                        color = context.resources.getColor(R.color.color_FF6565)
                    }
                    8 -> {
                        color = context.resources.getColor(R.color.color_D20000)
                    }
                }
                binding.cardBmi.setCardBackgroundColor(color)
                // The label comes from bmiValue thresholds, not from status. For example, 22.0
                // falls in 18.5..24.99 and shows Normal Weight, and any value not caught by an
                // earlier range ends in Obese Class 3.
                val text =
                    when {
                        bmiValue < 16.0 ->
                            context.resources.getString(R.string.result_Very_Severely_Underweight)

                        bmiValue >= 16.0 && bmiValue <= 16.99 ->
                            context.resources.getString(R.string.result_Severely_Underweight)

                        bmiValue >= 17.0 && bmiValue <= 18.49 ->
                            context.resources.getString(R.string.result_Underweight)

                        bmiValue >= 18.5 && bmiValue <= 24.99 ->
                            context.resources.getString(R.string.result_Normal_Weight)

                        bmiValue >= 25.0 && bmiValue <= 29.99 ->
                            context.resources.getString(R.string.result_Overweight)

                        bmiValue >= 30.0 && bmiValue <= 34.99 ->
                            context.resources.getString(R.string.result_Obese_Class1)

                        bmiValue >= 35.0 && bmiValue <= 39.99 ->
                            context.resources.getString(R.string.result_Obese_Class2)

                        else ->
                            context.resources.getString(R.string.result_Obese_Class3)
                    }
                binding.tvStatus.text = text
                binding.tvDate.text = item.date
                // The next entry is at position + 1 in bmiAdapter.items. The last row has none and
                // shows a grey (+00.0).
                val nextBmi =
                    if (holder.position == bmiAdapter.items.size - 1) null
                    else bmiAdapter.items[holder.position + 1] as BmiRecord
                if (nextBmi != null) {
                    val nextBmiValue = AdVisibilityUtils.calculateBmi(
                        AdVisibilityUtils.convertWeight(context, nextBmi.weightType, nextBmi.weight),
                        AdVisibilityUtils.convertHeight(context, nextBmi.heightType, nextBmi.height)
                    )
                    // The difference is current minus next. For example, 24.1 − 23.6 = 0.5 gives
                    // green text with a plus; a negative difference is red with no plus added, and
                    // exactly 0.0 is grey.
                    val bmiDiff = bmiValue - nextBmiValue
                    if (bmiDiff > 0) {
                        binding.tvChange.text = "(+${AdVisibilityUtils.formatDelta(bmiDiff)})"
                        binding.tvChange.setTextColor(context.resources.getColor(R.color.color_26D797))

                    } else if (bmiDiff == 0.0) {
                        binding.tvChange.text = "(+00.0)"
                        binding.tvChange.setTextColor(context.resources.getColor(R.color.color_4B4B4B))

                    } else {
                        binding.tvChange.text = "(${AdVisibilityUtils.formatDelta(bmiDiff)})"
                        binding.tvChange.setTextColor(context.resources.getColor(R.color.color_D20000))

                    }
                } else {
                    binding.tvChange.text = "(+00.0)"
                    binding.tvChange.setTextColor(context.resources.getColor(R.color.color_4B4B4B))
                }
            }
            else -> {
                item as WeightRecord
                val binding = holder.binding as HistoryWeightItemBinding
                binding.tvWeight.text = item.value.toString()
                binding.tvUnit.text = item.unit.toString()
                binding.tvDetail.text = "1st: ${item.first} | 2nd: ${item.second} | 3rd: ${item.third}"
                binding.tvId.text = item.id.toString()

                val weightAdapter = holder.adapter as HistoryWeightAdapter
                // As in the BMI branch, the next entry comes from holder.adapter's list, and the
                // last row shows a grey "(+00.0)".
                val nextWeight =
                    if (holder.position == weightAdapter.items.size - 1) null
                    else weightAdapter.items[holder.position + 1] as WeightRecord
                if (nextWeight != null) {
                    val context = weightAdapter.context
                    var nextConvertedValue = 0.0
                    var itemConvertedValue = 0.0
                    // Both entries go through convertWeightLb when the current item's unit matches
                    // the lb string resource, and through convertWeight otherwise. The pair is
                    // thus always converted the same way before subtracting, whatever unit the
                    // next entry uses.
                    if (item.unit == context.resources.getString(R.string.lb))  {
                        nextConvertedValue = AdVisibilityUtils.convertWeightLb(context, nextWeight.unit, nextWeight.value)
                        itemConvertedValue = AdVisibilityUtils.convertWeightLb(context, item.unit, item.value)
                    } else {
                        nextConvertedValue = AdVisibilityUtils.convertWeight(context, nextWeight.unit, nextWeight.value)
                        itemConvertedValue = AdVisibilityUtils.convertWeight(context, item.unit, item.value)
                    }
                    val weightDiff = itemConvertedValue - nextConvertedValue
                    // These are the same three outcomes as the BMI branch, with zero checked
                    // first: equal is grey, a gain is green with a plus, and a loss is red.
                    if (weightDiff == 0.0) {
                        binding.tvChange.text = "(+00.0)"
                        binding.tvChange.setTextColor(context.resources.getColor(R.color.color_4B4B4B))
                    } else if (weightDiff > 0.0) {
                        binding.tvChange.text = "(+${AdVisibilityUtils.formatDelta(weightDiff)})"
                        binding.tvChange.setTextColor(context.resources.getColor(R.color.color_26D797))
                    } else {
                        binding.tvChange.text = "(${AdVisibilityUtils.formatDelta(weightDiff)})"
                        binding.tvChange.setTextColor(context.resources.getColor(R.color.color_D20000))
                    }
                } else {
                    binding.tvChange.text = "(+00.0)"
                    binding.tvChange.setTextColor(weightAdapter.context.resources.getColor(R.color.color_4B4B4B))
                }
            }
        }
    }
}
