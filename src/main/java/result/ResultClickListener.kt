package result

import android.os.Bundle
import android.view.View
import com.belvarex.bmicalculator.weighttracker.room_database.DatabaseProvider
import app.ui3.ActionDialog
import com.belvarex.bmicalculator.weighttracker.feature.cal_bmi.CalBmiV2Activity
import com.belvarex.bmicalculator.weighttracker.feature.main.MainActivity
import com.belvarex.bmicalculator.weighttracker.feature.result_bmi.ResultBMIActivity

/**
 * The result screen's buttons: kind 0 closes (as Back does), 1 recalculates (the calculator in
 * edit mode with this record's values), 3 discards (confirm, delete the record, main screen).
 */
class ResultClickListener(private val activity: ResultBMIActivity, private val kind: Int) : (View) -> Unit {

    override fun invoke(view: View) {
        when (kind) {
            0 -> activity.onBackPressed()
            1 -> {
                val bundle = Bundle().apply {
                    putBoolean("is edit bmi", true)
                    putString("gender", activity.gender)
                    putInt("your age", activity.age)
                    putString("date", activity.date)
                    putDouble("your height", activity.height)
                    putString("type height", activity.heightType)
                    putDouble("your weight", activity.weight)
                    putString("type weight", activity.weightType)
                    putInt("id delete", activity.deleteId)
                }
                activity.openActivity(CalBmiV2Activity::class.java, bundle)
                // The calculator opens a fresh result for the updated record.
                activity.finish()
            }
            3 -> ActionDialog(activity, activity.deleteId, { id ->
                DatabaseProvider.getDatabase(activity)?.tagDao()?.delete(id)
                activity.openActivity(MainActivity::class.java, null)
                activity.finish()
            }, 1).show()
        }
    }
}
