/*
 * Handles clicks on the weight-editing screen, with one listener instance per action. Each
 * instance carries a mode number, and invoke branches on it to do one of these: open or close the
 * two unit lists, switch a unit and convert the typed values, save or delete the record, or go
 * back. All shared state lives on the activity. unusedFlag and pendingFlag record whether the
 * optional list and the weight list are open. unusedText1/2/3 and weightUnit hold the unit labels
 * from before and after a switch, and the measure and weight fields receive parsed or converted
 * numbers. Views are reached through activity._binding cast to EditWeightBinding on each access,
 * so the binding must be set before any click arrives.
 */
package app.editweight

import android.os.Bundle
import android.view.View
import android.widget.Toast

import com.belvarex.bmicalculator.weighttracker.room_database.DatabaseProvider

import com.google.firebase.analytics.FirebaseAnalytics
import app.common.InputChecks
import com.belvarex.bmicalculator.weighttracker.R
import com.belvarex.bmicalculator.weighttracker.feature.fragment.history.weight.edit_weight.EditWeightV2Activity
import com.belvarex.bmicalculator.weighttracker.feature.main.MainActivity

import app.analytics.Analytics

import app.binding.EditWeightBinding

import app.ui3.ActionDialog

import app.utils.AdVisibilityUtils

/**
 * mode selects the action: 0 and 1 toggle the optional unit list, 2 and 3 pick cm or ft_in, 4
 * saves, 5 deletes, 6 asks before deleting, 7 goes back, 8 and 9 toggle the weight unit list, and
 * 10 picks kg. Any other value, including 11 or a negative number, picks lb.
 */
class EditWeightClickListener(
    private val activity: EditWeightV2Activity,
    private val mode: Int
) : Function1<Any?, Unit> {

    /**
     * arg is never read, so the outcome depends only on mode and on the activity's current state,
     * whatever the caller passes.
     */
    override fun invoke(arg: Any?) {
        when (mode) {
            0 -> {
                Analytics.logEvent(FirebaseAnalytics.getInstance(activity), "edit_weight_measure_click")
                // unusedFlag false means the optional list is closed, so this branch opens it,
                // swaps the arrow to ic_more2, highlights the button and sets the flag. The else
                // branch undoes each step, so the next click opens the list again.
                if (!activity.unusedFlag) {
                    activity.resetMeasurementIcons()
                    (activity._binding as EditWeightBinding).optionalUnitList.visibility = View.VISIBLE
                    (activity._binding as EditWeightBinding).ivOptionalArrow.setImageDrawable(activity.resources.getDrawable(R.drawable.ic_more2))
                    (activity._binding as EditWeightBinding).optionalUnitButton.setBackgroundDrawable(activity.resources.getDrawable(R.drawable.bg_age_add_data))
                    activity.unusedFlag = true
                } else {
                    activity.unusedFlag = false
                    (activity._binding as EditWeightBinding).optionalUnitList.visibility = View.GONE
                    (activity._binding as EditWeightBinding).ivOptionalArrow.setImageDrawable(activity.resources.getDrawable(R.drawable.ic_more))
                    (activity._binding as EditWeightBinding).optionalUnitButton.setBackgroundDrawable(null)
                }
            }
            // Behaves exactly like mode 0 and shares unusedFlag, so a click on either view closes
            // a list that the other one opened.
            1 -> {
                Analytics.logEvent(FirebaseAnalytics.getInstance(activity), "edit_weight_measure_click")
                if (!activity.unusedFlag) {
                    activity.resetMeasurementIcons()
                    (activity._binding as EditWeightBinding).optionalUnitList.visibility = View.VISIBLE
                    (activity._binding as EditWeightBinding).ivOptionalArrow.setImageDrawable(activity.resources.getDrawable(R.drawable.ic_more2))
                    (activity._binding as EditWeightBinding).optionalUnitButton.setBackgroundDrawable(activity.resources.getDrawable(R.drawable.bg_age_add_data))
                    activity.unusedFlag = true
                } else {
                    activity.unusedFlag = false
                    (activity._binding as EditWeightBinding).optionalUnitList.visibility = View.GONE
                    (activity._binding as EditWeightBinding).ivOptionalArrow.setImageDrawable(activity.resources.getDrawable(R.drawable.ic_more))
                    (activity._binding as EditWeightBinding).optionalUnitButton.setBackgroundDrawable(null)
                }
            }
            // Selecting the cm option stores the previous label in unusedText3 and the new one in
            // unusedText2. Only the shown unit changes; the option labels keep their texts.
            2 -> {
                FirebaseAnalytics.getInstance(activity).a(Bundle().apply {
                    putString("optional_select", "cm")
                }, "edit_weight_optional_select")
                // The old label must be read before tvOptionalUnit is overwritten below. Otherwise
                // unusedText3 and unusedText2 would always be equal and the conversion would never
                // run.
                activity.unusedText3 = (activity._binding as EditWeightBinding).tvOptionalUnit.text.toString()
                activity.unusedText2 = (activity._binding as EditWeightBinding).tvOptionalCm.text.toString()
                val ivHeightSelector = (activity._binding as EditWeightBinding).ivUnselectHeight3
                val ivNoHeightSelector = (activity._binding as EditWeightBinding).ivUnselectHeight4
                // ivUnselectHeight3 goes through AdVisibilityUtils.show while ivUnselectHeight4 is
                // made INVISIBLE, and mode 3 swaps the two.
                AdVisibilityUtils.show(ivHeightSelector)
                ivNoHeightSelector.visibility = View.INVISIBLE
                activity.resetMeasurementIcons()
                (activity._binding as EditWeightBinding).tvOptionalUnit.text = activity.unusedText2
                (activity._binding as EditWeightBinding).optionalUnitList.visibility = View.GONE
                // Picking an option hides the list, so the flag is cleared. Without this, the next
                // mode 0 or 1 click would run the closing branch on a list that is already hidden.
                activity.unusedFlag = false
                // The fields are converted only when all three pass the hasText checks against ""
                // and the unit really changed. Picking the unit already shown leaves the numbers
                // alone, so they are never converted twice.
                if (!InputChecks.hasText((activity._binding as EditWeightBinding).etMeasure1, "") && !InputChecks.hasText((activity._binding as EditWeightBinding).etMeasure2, "") && !InputChecks.hasText((activity._binding as EditWeightBinding).etMeasure3, "") && activity.unusedText3 != activity.unusedText2) {
                    // Each field is parsed and converted with the target label unusedText2. The
                    // measureValue fields keep the converted number, while the text fields show
                    // only the roundValue of it.
                    val measure1 = Analytics.parseDouble((activity._binding as EditWeightBinding).etMeasure1)
                    val measure2 = Analytics.parseDouble((activity._binding as EditWeightBinding).etMeasure2)
                    val measure3 = Analytics.parseDouble((activity._binding as EditWeightBinding).etMeasure3)
                    activity.measureValue1 = AdVisibilityUtils.convertLength(activity, activity.unusedText2, measure1)
                    activity.measureValue2 = AdVisibilityUtils.convertLength(activity, activity.unusedText2, measure2)
                    activity.measureValue3 = AdVisibilityUtils.convertLength(activity, activity.unusedText2, measure3)
                    (activity._binding as EditWeightBinding).etMeasure1.setText(AdVisibilityUtils.roundValue(activity.measureValue1).toString())
                    (activity._binding as EditWeightBinding).etMeasure2.setText(AdVisibilityUtils.roundValue(activity.measureValue2).toString())
                    (activity._binding as EditWeightBinding).etMeasure3.setText(AdVisibilityUtils.roundValue(activity.measureValue3).toString())
                }
            }
            3 -> {
                FirebaseAnalytics.getInstance(activity).a(Bundle().apply {
                    putString("optional_select", "ft_in")
                }, "edit_weight_optional_select")
                // Same flow as mode 2 with tvOptionalFtIn as the target label. Here tvOptionalUnit
                // is updated before resetMeasurementIcons rather than after.
                activity.unusedText3 = (activity._binding as EditWeightBinding).tvOptionalUnit.text.toString()
                activity.unusedText2 = (activity._binding as EditWeightBinding).tvOptionalFtIn.text.toString()
                val ivNoHeightSelector = (activity._binding as EditWeightBinding).ivUnselectHeight4
                val ivHeightSelector = (activity._binding as EditWeightBinding).ivUnselectHeight3
                AdVisibilityUtils.show(ivNoHeightSelector)
                ivHeightSelector.visibility = View.INVISIBLE
                (activity._binding as EditWeightBinding).tvOptionalUnit.text = activity.unusedText2
                activity.resetMeasurementIcons()
                (activity._binding as EditWeightBinding).optionalUnitList.visibility = View.GONE
                activity.unusedFlag = false
                // If even one of the three fields fails its hasText check, none of them is
                // converted, even though the shown unit label has already switched above.
                if (!InputChecks.hasText((activity._binding as EditWeightBinding).etMeasure1, "") && !InputChecks.hasText((activity._binding as EditWeightBinding).etMeasure2, "") && !InputChecks.hasText((activity._binding as EditWeightBinding).etMeasure3, "") && activity.unusedText3 != activity.unusedText2) {
                    val measure1 = Analytics.parseDouble((activity._binding as EditWeightBinding).etMeasure1)
                    val measure2 = Analytics.parseDouble((activity._binding as EditWeightBinding).etMeasure2)
                    val measure3 = Analytics.parseDouble((activity._binding as EditWeightBinding).etMeasure3)
                    activity.measureValue1 = AdVisibilityUtils.convertLength(activity, activity.unusedText2, measure1)
                    activity.measureValue2 = AdVisibilityUtils.convertLength(activity, activity.unusedText2, measure2)
                    activity.measureValue3 = AdVisibilityUtils.convertLength(activity, activity.unusedText2, measure3)
                    (activity._binding as EditWeightBinding).etMeasure1.setText(AdVisibilityUtils.roundValue(activity.measureValue1).toString())
                    (activity._binding as EditWeightBinding).etMeasure2.setText(AdVisibilityUtils.roundValue(activity.measureValue2).toString())
                    (activity._binding as EditWeightBinding).etMeasure3.setText(AdVisibilityUtils.roundValue(activity.measureValue3).toString())
                }
            }
            // Saving requires etWeight to hold a number: neither "" (hasText) nor one endsWithSeparatorOrIsNoNumber rejects,
            // such as ".". Otherwise a toast is shown and the screen stays open.
            4 -> {
                FirebaseAnalytics.getInstance(activity).a(Bundle(), "edit_weight_save_click")
                if (InputChecks.hasText((activity._binding as EditWeightBinding).etWeight, "") || InputChecks.endsWithSeparatorOrIsNoNumber((activity._binding as EditWeightBinding).etWeight)) {
                    Toast.makeText(activity, activity.getString(R.string.Insufficient_information_entered), Toast.LENGTH_SHORT).show()
                } else {
                    // Values go from the views into activity fields first and are then copied into
                    // locals for binding. weightText and weightUnit are trimmed, but heightUnit
                    // below is taken untrimmed.
                    activity.weightText = (activity._binding as EditWeightBinding).tvWeightText.text.toString().trim()
                    activity.currentWeight = (activity._binding as EditWeightBinding).etWeight.text.toString().trim().toDouble()
                    activity.weightUnit = (activity._binding as EditWeightBinding).tvWeightUnit.text.toString().trim()
                    // A blank measure is saved as 0.0 instead of being rejected; only the weight
                    // is required. For example, an empty etMeasure2 binds 0.0 at position 5.
                    if (InputChecks.hasText((activity._binding as EditWeightBinding).etMeasure1, ""))
                        activity.measureValue1 = 0.0
                    else
                        activity.measureValue1 = Analytics.parseDouble((activity._binding as EditWeightBinding).etMeasure1)
                    if (InputChecks.hasText((activity._binding as EditWeightBinding).etMeasure2, ""))
                        activity.measureValue2 = 0.0
                    else
                        activity.measureValue2 = Analytics.parseDouble((activity._binding as EditWeightBinding).etMeasure2)
                    if (InputChecks.hasText((activity._binding as EditWeightBinding).etMeasure3, ""))
                        activity.measureValue3 = 0.0
                    else
                        activity.measureValue3 = Analytics.parseDouble((activity._binding as EditWeightBinding).etMeasure3)
                    // The stored height unit is whatever label mode 2 or 3 last put into
                    // tvOptionalUnit.
                    activity.heightUnit = (activity._binding as EditWeightBinding).tvOptionalUnit.text.toString()
                    // When no database or no DAO is returned, the write is skipped, yet the screen
                    // still finishes below.
                    val dao = DatabaseProvider.getDatabase(activity)?.weightRecordDao()
                    if (dao != null) {
                        val weightId = activity.weightId
                        val weightText = activity.weightText
                        val currentWeight = activity.currentWeight
                        val weightUnit = activity.weightUnit
                        val measureValue1 = activity.measureValue1
                        val measureValue2 = activity.measureValue2
                        val measureValue3 = activity.measureValue3
                        val heightUnit = activity.heightUnit
                        // Room check that this blocking write is not made inside a suspending
                        // transaction; it throws if it is.
                        dao.db.assertNotSuspendingTransaction()
                        // The statement is bound and then executed inside a transaction. The
                        // finally block ends the transaction and returns the statement to
                        // updateStatement even when execution throws, so a failed update is rolled
                        // back and the statement is not held.
                        val statement = dao.updateStatement.acquire()
                        // Bind positions follow the placeholder order of updateStatement: text 1,
                        // weight 2, unit 3, the three measures 4 to 6, height unit 7, and weightId
                        // 8. Nullable strings use bindNull because bindString takes a non-null
                        // value.
                        if (weightText == null) {
                            statement.bindNull(1)
                        } else {
                            statement.bindString(1, weightText)
                        }
                        statement.bindDouble(2, currentWeight)
                        if (weightUnit == null) {
                            statement.bindNull(3)
                        } else {
                            statement.bindString(3, weightUnit)
                        }
                        statement.bindDouble(4, measureValue1)
                        statement.bindDouble(5, measureValue2)
                        statement.bindDouble(6, measureValue3)
                        if (heightUnit == null) {
                            statement.bindNull(7)
                        } else {
                            statement.bindString(7, heightUnit)
                        }
                        // weightId is widened to Long for bindLong; mode 5 binds the same field
                        // for deletion.
                        statement.bindLong(8, weightId.toLong())
                        dao.db.beginTransaction()
                        try {
                            statement.executeUpdateDelete()
                            dao.db.setTransactionSuccessful()
                        } finally {
                            dao.db.endTransaction()
                            dao.updateStatement.release(statement)
                        }
                    }
                    // finish is reached whenever the weight passed the checks above, including
                    // when the DAO was missing.
                    activity.finish()
                }
            }
            // Invoked by the delete dialog once the deletion is confirmed
            5 -> {
                // Mirrors the save path: acquire the statement, bind weightId at position 1,
                // execute inside a transaction, then end the transaction and release the statement
                // in finally.
                val dao = DatabaseProvider.getDatabase(activity)?.weightRecordDao()
                if (dao != null) {
                    val weightId = activity.weightId
                    dao.db.assertNotSuspendingTransaction()
                    val statement = dao.deleteStatement.acquire()
                    statement.bindLong(1, weightId.toLong())
                    dao.db.beginTransaction()
                    try {
                        statement.executeUpdateDelete()
                        dao.db.setTransactionSuccessful()
                    } finally {
                        dao.db.endTransaction()
                        dao.deleteStatement.release(statement)
                    }
                }
                // MainActivity is opened and this screen finished even if no DAO was available and
                // nothing was deleted.
                activity.openActivity(MainActivity::class.java, null)
                activity.finish()
            }
            6 -> {
                FirebaseAnalytics.getInstance(activity).a(Bundle(), "edit_weight_delete_click")
                // Nothing is deleted on this click. A new mode-5 listener is passed to
                // ActionDialog together with weightId and 0, and the delete runs only when that
                // listener is invoked.
                ActionDialog(activity, activity.weightId, EditWeightClickListener(activity, 5), 0).show()
            }
            // Going through onBackPressed means any back handling the activity defines also
            // applies here.
            7 -> activity.onBackPressed()
            8 -> {
                Analytics.logEvent(FirebaseAnalytics.getInstance(activity), "edit_weight_current_click")
                // pendingFlag tracks the weight list the way unusedFlag tracks the optional list.
                // In both, resetMeasurementIcons runs only on the opening branch.
                if (!activity.pendingFlag) {
                    activity.resetMeasurementIcons()
                    (activity._binding as EditWeightBinding).weightUnitList.visibility = View.VISIBLE
                    (activity._binding as EditWeightBinding).ivWeightArrow.setImageDrawable(activity.resources.getDrawable(R.drawable.ic_more2))
                    (activity._binding as EditWeightBinding).weightUnitButton.setBackgroundDrawable(activity.resources.getDrawable(R.drawable.bg_age_add_data))
                    activity.pendingFlag = true
                } else {
                    activity.pendingFlag = false
                    (activity._binding as EditWeightBinding).weightUnitList.visibility = View.GONE
                    (activity._binding as EditWeightBinding).ivWeightArrow.setImageDrawable(activity.resources.getDrawable(R.drawable.ic_more))
                    (activity._binding as EditWeightBinding).weightUnitButton.setBackgroundDrawable(null)
                }
            }
            // Identical to mode 8, sharing pendingFlag, so either view can close a list the other
            // opened.
            9 -> {
                Analytics.logEvent(FirebaseAnalytics.getInstance(activity), "edit_weight_current_click")
                if (!activity.pendingFlag) {
                    activity.resetMeasurementIcons()
                    (activity._binding as EditWeightBinding).weightUnitList.visibility = View.VISIBLE
                    (activity._binding as EditWeightBinding).ivWeightArrow.setImageDrawable(activity.resources.getDrawable(R.drawable.ic_more2))
                    (activity._binding as EditWeightBinding).weightUnitButton.setBackgroundDrawable(activity.resources.getDrawable(R.drawable.bg_age_add_data))
                    activity.pendingFlag = true
                } else {
                    activity.pendingFlag = false
                    (activity._binding as EditWeightBinding).weightUnitList.visibility = View.GONE
                    (activity._binding as EditWeightBinding).ivWeightArrow.setImageDrawable(activity.resources.getDrawable(R.drawable.ic_more))
                    (activity._binding as EditWeightBinding).weightUnitButton.setBackgroundDrawable(null)
                }
            }
            10 -> {
                FirebaseAnalytics.getInstance(activity).a(Bundle().apply {
                    putString("current_select", "kg")
                }, "edit_weight_current_select")
                // unusedText1 keeps the old weight label and weightUnit gets the new one. The old
                // label is read before tvWeightUnit is overwritten, so the comparison below can
                // detect a change.
                activity.unusedText1 = (activity._binding as EditWeightBinding).tvWeightUnit.text.toString()
                activity.weightUnit = (activity._binding as EditWeightBinding).tvWeightKg.text.toString()
                val ivKgSelector = (activity._binding as EditWeightBinding).ivUnselectWeight3
                val ivLbSelector = (activity._binding as EditWeightBinding).ivUnselectWeight4
                AdVisibilityUtils.show(ivKgSelector)
                ivLbSelector.visibility = View.INVISIBLE
                activity.resetMeasurementIcons()
                (activity._binding as EditWeightBinding).tvWeightUnit.text = activity.weightUnit
                (activity._binding as EditWeightBinding).weightUnitList.visibility = View.GONE
                activity.pendingFlag = false
                // Conversion needs a weight that fails each hasText check against "", "0" and
                // "0.0", plus a real change of label. Example: 70 typed under lb, then kg picked.
                // The labels differ, so convertWeightTo receives the kg label and 70, and etWeight
                // shows the rounded result while unusedValue keeps it unrounded. With 0 typed, the
                // number stays as it is.
                if (!InputChecks.hasText((activity._binding as EditWeightBinding).etWeight, "") && !InputChecks.hasText((activity._binding as EditWeightBinding).etWeight, "0") && !InputChecks.hasText((activity._binding as EditWeightBinding).etWeight, "0.0") && activity.unusedText1 != activity.weightUnit) {
                    val weight = Analytics.parseDouble((activity._binding as EditWeightBinding).etWeight)
                    activity.unusedValue = AdVisibilityUtils.convertWeightTo(activity, activity.weightUnit, weight)
                    (activity._binding as EditWeightBinding).etWeight.setText(AdVisibilityUtils.roundValue(activity.unusedValue).toString())
                }
            }
            else -> {
                // Reached by every mode not matched above and selects lb. It mirrors mode 10 with
                // tvWeightLb as the target and ivUnselectWeight4 as the shown marker.
                FirebaseAnalytics.getInstance(activity).a(Bundle().apply {
                    putString("current_select", "lb")
                }, "edit_weight_current_select")
                activity.unusedText1 = (activity._binding as EditWeightBinding).tvWeightUnit.text.toString()
                activity.weightUnit = (activity._binding as EditWeightBinding).tvWeightLb.text.toString()
                val ivLbSelector = (activity._binding as EditWeightBinding).ivUnselectWeight4
                val ivKgSelector = (activity._binding as EditWeightBinding).ivUnselectWeight3
                AdVisibilityUtils.show(ivLbSelector)
                ivKgSelector.visibility = View.INVISIBLE
                // Here the flag is cleared before resetMeasurementIcons runs, the reverse of mode
                // 10.
                activity.pendingFlag = false
                activity.resetMeasurementIcons()
                (activity._binding as EditWeightBinding).tvWeightUnit.text = activity.weightUnit
                (activity._binding as EditWeightBinding).weightUnitList.visibility = View.GONE
                // Same guard as mode 10: a blank, 0 or 0.0 weight, or picking lb while lb is
                // already shown, leaves etWeight untouched.
                if (!InputChecks.hasText((activity._binding as EditWeightBinding).etWeight, "") && !InputChecks.hasText((activity._binding as EditWeightBinding).etWeight, "0") && !InputChecks.hasText((activity._binding as EditWeightBinding).etWeight, "0.0") && activity.unusedText1 != activity.weightUnit) {
                    val weight = Analytics.parseDouble((activity._binding as EditWeightBinding).etWeight)
                    activity.unusedValue = AdVisibilityUtils.convertWeightTo(activity, activity.weightUnit, weight)
                    (activity._binding as EditWeightBinding).etWeight.setText(AdVisibilityUtils.roundValue(activity.unusedValue).toString())
                }
            }
        }
    }
}
