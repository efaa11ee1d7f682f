/*
 * Lists the saved weight records on the History tab. initData builds the adapter over historyList
 * and attaches it to the RecyclerView. onResume then refills that same list from the database, so
 * changes made on the edit screen show when the user comes back.
 */
package historyweight

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.belvarex.bmicalculator.weighttracker.room_database.DatabaseProvider
import app.binding.WeightHistoryBaseBinding
import app.history.HistoryViewModel
import app.ui2.BaseFragment
import com.belvarex.bmicalculator.weighttracker.R
import com.belvarex.bmicalculator.weighttracker.feature.fragment.history.weight.edit_weight.EditWeightV2Activity
import db.HistoryWeightAdapter
import model.WeightRecord

/**
 * Page 1 of the History tab: the weight records, newest first, or the no-data view. A row opens
 * the record in EditWeightV2Activity; the list reloads on every resume.
 */
class HistoryWeightFragment : BaseFragment<HistoryViewModel, WeightHistoryBaseBinding>() {
    var adapter: HistoryWeightAdapter? = null
    var historyList: ArrayList<WeightRecord> = arrayListOf()

    override fun getLayoutId(): Int = R.layout.fragment_history_weight

    override fun getViewModelClass(): Class<HistoryViewModel> = HistoryViewModel::class.java

    override fun initData() {
        adapter = HistoryWeightAdapter(requireContext(), historyList) { record, _ ->
            val intent = Intent(requireContext(), EditWeightV2Activity::class.java)
            // The record is passed both by its id and whole, as a Parcelable.
            intent.putExtra("id weight", record.id)
            intent.putExtra("model weight", record)
            startActivity(intent)
        }
        binding.historyList.layoutManager = LinearLayoutManager(requireContext())
        binding.historyList.adapter = adapter
    }

    override fun initViews() {
    }

    override fun onResume() {
        super.onResume()
        // The list is cleared and refilled in place rather than replaced, because the adapter was
        // given this ArrayList in initData.
        historyList.clear()
        historyList.addAll(DatabaseProvider.getDatabase(requireContext())!!.weightRecordDao().getAllWeights())
        // Rows are shown in the reverse of the order getAllWeights returns them.
        historyList.reverse()
        // The no-data view is shown only when the refilled list is empty.
        binding.noData.visibility = if (historyList.isEmpty()) View.VISIBLE else View.GONE
        adapter?.notifyDataSetChanged()
    }
}
