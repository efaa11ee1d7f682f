/*
 * Shows the language list in a RecyclerView. Each row inflates item_language and shows its model's
 * flag and name, and its radio button and its selected state both follow the model's isChecked. A
 * tap hands that row's model to the listener and changes nothing here, so rows redraw only when
 * the caller flips isChecked and notifies the adapter.
 */
package ui.language

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belvarex.bmicalculator.weighttracker.R

/**
 * The language rows: flag, name and a check mark. A tap on a row is reported to the listener,
 * which decides what is checked.
 */
class LanguageAdapter(
    private val context: Context,
    var items: ArrayList<LanguageModel>?,
    private val listener: LanguageSelectionListener,
) : RecyclerView.Adapter<LanguageAdapter.LanguageHolder>() {

    class LanguageHolder(view: View) : RecyclerView.ViewHolder(view) {
        val flag: ImageView = view.findViewById(R.id.iv_flag)
        val name: TextView = view.findViewById(R.id.tv_language_name)
        val check: RadioButton = view.findViewById(R.id.rb_language)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageHolder =
        LanguageHolder(LayoutInflater.from(context).inflate(R.layout.item_language, parent, false))

    override fun onBindViewHolder(holder: LanguageHolder, position: Int) {
        // Binding needs a non-null list; while items is null the count is 0, so nothing is bound.
        val item = items!![position]
        holder.flag.setImageResource(item.flag)
        holder.name.text = item.languageName
        holder.check.isChecked = item.isChecked
        holder.itemView.isSelected = item.isChecked
        // The listener is set again on each bind, so a recycled row reports the model it now
        // shows.
        holder.itemView.setOnClickListener { listener.onLanguageSelected(item) }
    }

    override fun getItemCount(): Int = items?.size ?: 0
}
