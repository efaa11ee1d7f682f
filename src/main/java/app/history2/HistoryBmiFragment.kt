/*
 * Lists stored BMI records from tagDao in a single-column RecyclerView, in reverse of the order
 * the DAO returns, and shows the noData view when there are none. initData loads the list and
 * builds the adapter with a HistoryBmiLambda click handler. onResume reloads the records and
 * refreshes the adapter, so records changed while the fragment was hidden appear when it returns.
 */
package app.history2

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.belvarex.bmicalculator.weighttracker.room_database.DatabaseProvider
import app.ui2.BaseFragment
import com.belvarex.bmicalculator.weighttracker.R
import app.binding.BmiHistoryBaseBinding
import model.BmiRecord

class HistoryBmiFragment :
    BaseFragment<HistoryBmiViewModel, BmiHistoryBaseBinding>() {
    var adapter: HistoryBmiAdapter? = null
    var historyList: ArrayList<BmiRecord> = arrayListOf()

    override fun getLayoutId(): Int = R.layout.fragment_history_bmi

    override fun getViewModelClass(): Class<HistoryBmiViewModel> = HistoryBmiViewModel::class.java

    override fun initViews() {

    }

    override fun initData() {
        // The non-null assertion throws if getDatabase returns null.
        historyList = DatabaseProvider.getDatabase(context)!!.tagDao().all
        historyList.reverse()

        if (historyList.size <= 0) {
            binding.noData.visibility = View.VISIBLE
        } else {
            binding.noData.visibility = View.GONE
        }

        binding.historyList.apply {
            setHasFixedSize(true)
            // A span count of 1 makes the grid behave as a one-column list.
            val layoutManager = GridLayoutManager(context, 1)
            setLayoutManager(layoutManager)

            val context1: Context = context
            val items: ArrayList<BmiRecord> = historyList
            this@HistoryBmiFragment.adapter = HistoryBmiAdapter(
                context1,
                items, HistoryBmiLambda(this@HistoryBmiFragment, this)
            )
            setAdapter(this@HistoryBmiFragment.adapter)
        }

    }

    override fun onResume() {
        super.onResume()

        // The existing list is cleared and refilled in place rather than replaced, and adapter?.
        // skips the refresh when no adapter has been built yet.
        historyList.clear()
        historyList.addAll(DatabaseProvider.getDatabase(context)!!.tagDao().all)
        historyList.reverse()
        binding.noData.visibility = if (historyList.isEmpty()) View.VISIBLE else View.GONE
        adapter?.apply {
            items = historyList
            notifyDataSetChanged()
        }

    }
}
