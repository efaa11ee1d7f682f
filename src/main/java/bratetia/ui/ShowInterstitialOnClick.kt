/*
 * Turns a click on the add-data sheet into an analytics event, an interstitial show, and then
 * navigation away from the sheet. The work after the ad is a lambda given to
 * InterstitialManager.showInterstitial. Starting the next screen and dismissing the sheet happen
 * only when that callback runs. Both steps use the sheet's activityContext, which the sheet sets
 * in its onAttach.
 */
package bratetia.ui

import app.analytics.Analytics
import android.content.Intent
import android.view.View
import com.belvarex.bmicalculator.weighttracker.room_database.DatabaseProvider
import app.promo.InterstitialManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.belvarex.bmicalculator.weighttracker.feature.add_weight.AddWeightFirstV2Activity
import com.belvarex.bmicalculator.weighttracker.feature.add_weight.AddWeightV2Activity
import com.belvarex.bmicalculator.weighttracker.feature.cal_bmi.CalBmiV2Activity

/**
 * Click action of the add-data sheet: 0 opens the BMI calculator, anything else
 * opens the weight entry, each after the matching interstitial.
 */
class ShowInterstitialOnClick(
    @JvmField val dialog: AddDataBottomSheet,
    @JvmField val trigger: Int
): (View) -> Unit {

    override fun invoke(v: View) {
        if (trigger == 0) {
            val context = dialog.activityContext
            Analytics.logEvent(FirebaseAnalytics.getInstance(context), "create_BMI_click")
            InterstitialManager.showInterstitial(
                dialog.requireContext(),
                "inter_bmi"
            ) {
                dialog.startActivity(Intent(dialog.activityContext, CalBmiV2Activity::class.java))
                dialog.dismiss()
            }
        } else {
            val context = dialog.activityContext
            Analytics.logEvent(FirebaseAnalytics.getInstance(context), "create_weight_click")
            InterstitialManager.showInterstitial(
                dialog.requireContext(),
                "inter_weight"
            ) {
                // A missing database and a missing last record both give null, and either one
                // sends the user to the first-weight screen with an analytics bundle attached as
                // extras.
                val lastRecord = DatabaseProvider.getDatabase(dialog.activityContext)?.weightRecordDao()?.getLastRecord()
                if (lastRecord == null) {
                    val bundle = Analytics.createBundle("action first weight", "add weight")
                    val intent = Intent(context, AddWeightFirstV2Activity::class.java)
                    intent.putExtras(bundle)
                    dialog.startActivity(intent)
                    dialog.dismiss()
                } else {
                    // A stored record means a weight already exists, so the regular entry screen
                    // opens without extras.
                    dialog.startActivity(Intent(context, AddWeightV2Activity::class.java))
                    dialog.dismiss()
                }
            }
        }
    }
}
