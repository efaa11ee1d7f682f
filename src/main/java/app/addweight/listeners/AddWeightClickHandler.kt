/*
 * Routes clicks on the add/edit weight screen by a fixed integer id, reading and writing fields
 * and view bindings of the AddWeightFirstV2Activity it holds. Header ids toggle one of four
 * unit-option panels. Each panel's open state is a boolean on the activity, and picking an option
 * from that panel sets it back to false. Option ids save the old unit label, write the new one
 * and, when the unit really changed and the field passes InputChecks, convert the typed value
 * through AdVisibilityUtils and write its rounded form back. Id 13 checks height, start weight and
 * target weight, copies every field onto the activity, then either inserts a WeightRecord or runs
 * the DAO's update statement, logs an analytics event and moves to MainActivity. The handler keeps
 * nothing but the activity and its id; all screen state lives on the activity, so handlers for
 * different views see each other's changes.
 */
package app.addweight.listeners

import app.analytics.Analytics
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import com.belvarex.bmicalculator.weighttracker.room_database.DatabaseProvider
import com.google.firebase.analytics.FirebaseAnalytics
import app.common.InputChecks
import com.belvarex.bmicalculator.weighttracker.R
import com.belvarex.bmicalculator.weighttracker.feature.add_weight.AddWeightFirstV2Activity
import com.belvarex.bmicalculator.weighttracker.feature.main.MainActivity
import kotlin.jvm.internal.Lambda
import model.WeightRecord
import state.AppFlags
import app.utils.AdVisibilityUtils

/**
 * One instance serves one clickable view, and clickId picks its branch in onClick. Any id not
 * matched by 0 to 16 falls into the else branch, the second height option. Being a (View?) ->
 * Unit, an instance can be passed wherever a click function of that shape is expected.
 */
class AddWeightClickHandler(val activity: AddWeightFirstV2Activity, val clickId: Int) : (View?) -> Unit {

    /**
     * The clicked view (or null) is passed on; onClick never reads it.
     */
    override fun invoke(view: View?) {
        // invoke is the entry point when the instance is used as a function; all the work is done
        // in onClick.
        onClick(view as View?)
        return Unit
    }

    // Each click id belongs to one view of the add-weight screen.
    fun onClick(view: View?) {
        // The branches form four groups: header toggles (0/1, 4/5, 8/9, 14/15), unit options (2/3,
        // 6/7, 11/12, 16/else), back (10) and submit (13). Within each pair the code differs at
        // most in which of two option views it reads and which icon it shows.
        when (clickId) {
            // Ids 0 and 1 run the same code. weightUnitChanged records whether the start-weight
            // unit panel is open: false opens it and sets true, true closes it and sets false.
            // Example: from a closed state, a click on either view opens the panel, and a second
            // click on either view closes it.
            0 -> {
                val firebaseAnalytics = FirebaseAnalytics.getInstance(activity)
                Analytics.logEvent(firebaseAnalytics, "weight_start_click")
                // resetIcons runs before this panel is shown and before its flag is set; the
                // closing path below does not call it.
                if (!activity.weightUnitChanged) {
                    activity.resetIcons()
                    activity.binding.layoutStartWeightUnitOptions.visibility = View.VISIBLE
                    activity.binding.ivStartWeightMore.setImageDrawable(activity.resources.getDrawable(R.drawable.ic_more2))
                    // ic_more2 and the bg_age_add_data background mark the open state. The closing
                    // path restores ic_more and clears the background by passing null.
                    activity.binding.layoutStartWeightUnit.setBackgroundDrawable(activity.resources.getDrawable(R.drawable.bg_age_add_data))
                    activity.weightUnitChanged = true
                } else {
                    activity.weightUnitChanged = false
                    activity.binding.layoutStartWeightUnitOptions.visibility = View.GONE
                    activity.binding.ivStartWeightMore.setImageDrawable(activity.resources.getDrawable(R.drawable.ic_more))
                    activity.binding.layoutStartWeightUnit.setBackgroundDrawable(null)
                }
            }
            // Same steps and same event as id 0, so both views act on one panel and share one
            // flag.
            1 -> {
                val firebaseAnalytics = FirebaseAnalytics.getInstance(activity)
                Analytics.logEvent(firebaseAnalytics, "weight_start_click")
                if (!activity.weightUnitChanged) {
                    activity.resetIcons()
                    activity.binding.layoutStartWeightUnitOptions.visibility = View.VISIBLE
                    activity.binding.ivStartWeightMore.setImageDrawable(activity.resources.getDrawable(R.drawable.ic_more2))
                    activity.binding.layoutStartWeightUnit.setBackgroundDrawable(activity.resources.getDrawable(R.drawable.bg_age_add_data))
                    activity.weightUnitChanged = true
                } else {
                    activity.weightUnitChanged = false
                    activity.binding.layoutStartWeightUnitOptions.visibility = View.GONE
                    activity.binding.ivStartWeightMore.setImageDrawable(activity.resources.getDrawable(R.drawable.ic_more))
                    activity.binding.layoutStartWeightUnit.setBackgroundDrawable(null)
                }
            }
            // First start-weight option. The old label from tvStartWeightUnit is saved in
            // startWeightText before tvStartWeightUnit is overwritten, because the conversion
            // check below compares the old unit with the new one.
            2 -> {
                activity.startWeightText = activity.binding.tvStartWeightUnit.text.toString()
                activity.weightUnit = activity.binding.tvSelectWeight.text.toString()
                AdVisibilityUtils.show(activity.binding.ivUnselectWeight)
                activity.binding.ivUnselectWeight2.setVisibility(View.INVISIBLE)
                activity.binding.tvStartWeightUnit.setText(activity.weightUnit)
                // Picking an option closes the panel and sets weightUnitChanged back to false, so
                // the next header click opens the panel instead of closing an already hidden one.
                activity.weightUnitChanged = false
                activity.binding.layoutStartWeightUnitOptions.visibility = View.GONE
                activity.binding.ivStartWeightMore.setImageDrawable(activity.resources.getDrawable(R.drawable.ic_more))
                activity.binding.layoutStartWeightUnit.setBackgroundDrawable(null)
                // Conversion runs only when hasText returns false for edtStartWeight and the label
                // actually changed. Example: old label X and new label X leave the text as typed.
                // Old X and new Y parse the field with Analytics.parseDouble, convert it with
                // convertWeightTo toward weightUnit, and store the result in startHeight.
                if (!InputChecks.hasText(activity.binding.edtStartWeight, "") && activity.startWeightText != activity.weightUnit) {
                    activity.startHeight = AdVisibilityUtils.convertWeightTo(activity,
                        activity.weightUnit, (Analytics.parseDouble(activity.binding.edtStartWeight))
                    )
                    // The field shows roundValue of the result, while startHeight keeps the
                    // unrounded number. At submit, startHeight is read again from this field's
                    // text, so the rounded form is what gets saved.
                    activity.binding.edtStartWeight.setText(AdVisibilityUtils.roundValue(activity.startHeight).toString())
                }
            }
            // Second start-weight option: the same steps as id 2, but the new unit comes from
            // tvSelectWeight2 and the roles of ivUnselectWeight and ivUnselectWeight2 are swapped.
            3 -> {
                activity.startWeightText = activity.binding.tvStartWeightUnit.text.toString()
                activity.weightUnit = activity.binding.tvSelectWeight2.text.toString()
                AdVisibilityUtils.show(activity.binding.ivUnselectWeight2)
                // INVISIBLE hides the other option's icon but keeps its space in the layout, so
                // the option rows do not shift.
                activity.binding.ivUnselectWeight.setVisibility(View.INVISIBLE)
                activity.binding.tvStartWeightUnit.setText(activity.weightUnit)
                activity.weightUnitChanged = false
                activity.binding.layoutStartWeightUnitOptions.visibility = View.GONE
                activity.binding.ivStartWeightMore.setImageDrawable(activity.resources.getDrawable(R.drawable.ic_more))
                activity.binding.layoutStartWeightUnit.setBackgroundDrawable(null)
                if (!InputChecks.hasText(activity.binding.edtStartWeight, "") && activity.startWeightText != activity.weightUnit) {
                    activity.startHeight = AdVisibilityUtils.convertWeightTo(activity,
                        activity.weightUnit, (Analytics.parseDouble(activity.binding.edtStartWeight))
                    )
                    activity.binding.edtStartWeight.setText(AdVisibilityUtils.roundValue(activity.startHeight).toString())
                }
            }
            // Ids 4 and 5 toggle the measurement unit panel in the same open/close pattern as ids
            // 0 and 1, using targetWeightChanged as its open flag and logging
            // weight_measure_click.
            4 -> {
                val firebaseAnalytics6 = FirebaseAnalytics.getInstance(activity)
                Analytics.logEvent(firebaseAnalytics6, "weight_measure_click")
                if (!activity.targetWeightChanged) {
                    activity.resetIcons()
                    activity.binding.layoutMeasureUnitOptions.visibility = View.VISIBLE
                    activity.binding.ivMeasureMore.setImageDrawable(activity.resources.getDrawable(R.drawable.ic_more2))
                    activity.binding.layoutMeasureUnit.setBackgroundDrawable(activity.resources.getDrawable(R.drawable.bg_age_add_data))
                    activity.targetWeightChanged = true
                } else {
                    activity.targetWeightChanged = false
                    activity.binding.layoutMeasureUnitOptions.visibility = View.GONE
                    activity.binding.ivMeasureMore.setImageDrawable(activity.resources.getDrawable(R.drawable.ic_more))
                    activity.binding.layoutMeasureUnit.setBackgroundDrawable(null)
                }
            }
            5 -> {
                val firebaseAnalytics5 = FirebaseAnalytics.getInstance(activity)
                Analytics.logEvent(firebaseAnalytics5, "weight_measure_click")
                if (!activity.targetWeightChanged) {
                    activity.resetIcons()
                    activity.binding.layoutMeasureUnitOptions.visibility = View.VISIBLE
                    activity.binding.ivMeasureMore.setImageDrawable(activity.resources.getDrawable(R.drawable.ic_more2))
                    activity.binding.layoutMeasureUnit.setBackgroundDrawable(activity.resources.getDrawable(R.drawable.bg_age_add_data))
                    activity.targetWeightChanged = true
                } else {
                    activity.targetWeightChanged = false
                    activity.binding.layoutMeasureUnitOptions.visibility = View.GONE
                    activity.binding.ivMeasureMore.setImageDrawable(activity.resources.getDrawable(R.drawable.ic_more))
                    activity.binding.layoutMeasureUnit.setBackgroundDrawable(null)
                }
            }
            // First measurement option. The old label from tvMeasureUnit goes into targetText
            // before tvMeasureUnit is overwritten with the text of tvSelectHeight3, kept in
            // heightUnit2.
            6 -> {
                activity.targetText = activity.binding.tvMeasureUnit.text.toString()
                activity.heightUnit2 = activity.binding.tvSelectHeight3.text.toString()
                AdVisibilityUtils.show(activity.binding.ivUnselectHeight3)
                activity.binding.ivUnselectHeight4.visibility = View.INVISIBLE
                activity.binding.tvMeasureUnit.text = activity.heightUnit2
                // Clearing targetWeightChanged here keeps the flag in step with the now hidden
                // panel for the next click on id 4 or 5.
                activity.targetWeightChanged = false
                activity.binding.layoutMeasureUnitOptions.visibility = View.GONE
                activity.binding.ivMeasureMore.setImageDrawable(activity.resources.getDrawable(R.drawable.ic_more))
                activity.binding.layoutMeasureUnit.setBackgroundDrawable(null)
                // All three measurement fields must pass (hasText false for each) and the unit
                // must differ. If any one of the three fails, the label still changes but none of
                // the three values is converted.
                if (!InputChecks.hasText(activity.binding.edtMeasurement1, "") && !InputChecks.hasText(activity.binding.edtMeasurement2, "") && !InputChecks.hasText(activity.binding.edtMeasurement3, "") && activity.targetText != activity.heightUnit2) {
                    // Each field is converted with convertLength toward heightUnit2 into its own
                    // activity field: edtMeasurement1 into heightValue, edtMeasurement2 into
                    // targetWeight and edtMeasurement3 into goalWeight.
                    activity.heightValue = AdVisibilityUtils.convertLength(activity,
                        activity.heightUnit2, (Analytics.parseDouble(activity.binding.edtMeasurement1))
                    )
                    activity.targetWeight = AdVisibilityUtils.convertLength(activity,
                        activity.heightUnit2, (Analytics.parseDouble(activity.binding.edtMeasurement2))
                    )
                    activity.goalWeight = AdVisibilityUtils.convertLength(activity,
                        activity.heightUnit2, (Analytics.parseDouble(activity.binding.edtMeasurement3))
                    )
                    // All three conversions finish before any field is rewritten. As with start
                    // weight, only the rounded text survives, because submit parses these fields
                    // again.
                    activity.binding.edtMeasurement1.setText(AdVisibilityUtils.roundValue(activity.heightValue).toString())
                    activity.binding.edtMeasurement2.setText(AdVisibilityUtils.roundValue(activity.targetWeight).toString())
                    activity.binding.edtMeasurement3.setText(AdVisibilityUtils.roundValue(activity.goalWeight).toString())
                }
            }
            // Second measurement option: as id 6, with the new unit from tvSelectHeight4 and the
            // icons ivUnselectHeight3 and ivUnselectHeight4 swapped.
            7 -> {
                activity.targetText = activity.binding.tvMeasureUnit.text.toString()
                activity.heightUnit2 = activity.binding.tvSelectHeight4.text.toString()
                AdVisibilityUtils.show(activity.binding.ivUnselectHeight4)
                activity.binding.ivUnselectHeight3.visibility = View.INVISIBLE
                activity.binding.tvMeasureUnit.text = activity.heightUnit2
                activity.targetWeightChanged = false
                activity.binding.layoutMeasureUnitOptions.visibility = View.GONE
                activity.binding.ivMeasureMore.setImageDrawable(activity.resources.getDrawable(R.drawable.ic_more))
                activity.binding.layoutMeasureUnit.setBackgroundDrawable(null)
                if (!InputChecks.hasText(activity.binding.edtMeasurement1, "") && !InputChecks.hasText(activity.binding.edtMeasurement2, "") && !InputChecks.hasText(activity.binding.edtMeasurement3, "") && activity.targetText != activity.heightUnit2) {
                    activity.heightValue = AdVisibilityUtils.convertLength(activity,
                        activity.heightUnit2, (Analytics.parseDouble(activity.binding.edtMeasurement1))
                    )
                    activity.targetWeight = AdVisibilityUtils.convertLength(activity,
                        activity.heightUnit2, (Analytics.parseDouble(activity.binding.edtMeasurement2))
                    )
                    activity.goalWeight = AdVisibilityUtils.convertLength(activity,
                        activity.heightUnit2, (Analytics.parseDouble(activity.binding.edtMeasurement3))
                    )
                    activity.binding.edtMeasurement1.setText(AdVisibilityUtils.roundValue(activity.heightValue).toString())
                    activity.binding.edtMeasurement2.setText(AdVisibilityUtils.roundValue(activity.targetWeight).toString())
                    activity.binding.edtMeasurement3.setText(AdVisibilityUtils.roundValue(activity.goalWeight).toString())
                }
            }
            // Ids 8 and 9 toggle the target-weight unit panel. Its open state lives in
            // dateSelected, which ids 11 and 12 set back to false when an option is picked.
            8 -> {
                val firebaseAnalytics4 = FirebaseAnalytics.getInstance(activity)
                Analytics.logEvent(firebaseAnalytics4, "weight_target_click")
                if (!activity.dateSelected) {
                    activity.resetIcons()
                    activity.binding.layoutTargetWeightUnitOptions.visibility = View.VISIBLE
                    activity.binding.ivTargetWeightMore.setImageDrawable(activity.resources.getDrawable(R.drawable.ic_more2))
                    activity.binding.layoutTargetWeightUnit.setBackgroundDrawable(activity.resources.getDrawable(R.drawable.bg_age_add_data))
                    activity.dateSelected = true
                } else {
                    activity.dateSelected = false
                    activity.binding.layoutTargetWeightUnitOptions.visibility = View.GONE
                    activity.binding.ivTargetWeightMore.setImageDrawable(activity.resources.getDrawable(R.drawable.ic_more))
                    activity.binding.layoutTargetWeightUnit.setBackgroundDrawable(null)
                }
            }
            9 -> {
                val firebaseAnalytics3 = FirebaseAnalytics.getInstance(activity)
                Analytics.logEvent(firebaseAnalytics3, "weight_target_click")
                if (!activity.dateSelected) {
                    activity.resetIcons()
                    activity.binding.layoutTargetWeightUnitOptions.visibility = View.VISIBLE
                    activity.binding.ivTargetWeightMore.setImageDrawable(activity.resources.getDrawable(R.drawable.ic_more2))
                    activity.binding.layoutTargetWeightUnit.setBackgroundDrawable(activity.resources.getDrawable(R.drawable.bg_age_add_data))
                    activity.dateSelected = true
                } else {
                    activity.dateSelected = false
                    activity.binding.layoutTargetWeightUnitOptions.visibility = View.GONE
                    activity.binding.ivTargetWeightMore.setImageDrawable(activity.resources.getDrawable(R.drawable.ic_more))
                    activity.binding.layoutTargetWeightUnit.setBackgroundDrawable(null)
                }
            }
            // Back. onBackPressed runs first and the event is logged afterwards. actionText equal
            // to exactly "add weight" logs add_weight_1_back, and any other value, null included,
            // logs setting_edit_back.
            10 -> {
                activity.onBackPressed()
                if (activity.actionText == "add weight") {
                    val firebaseAnalytics7 = FirebaseAnalytics.getInstance(activity)
                    firebaseAnalytics7.a(Bundle(), "add_weight_1_back")
                } else {
                    val firebaseAnalytics6 = FirebaseAnalytics.getInstance(activity)
                    firebaseAnalytics6.a(Bundle(), "setting_edit_back")
                }
            }
            // First target-weight option. The old label from tvTargetWeightUnit is saved in
            // goalText, and the new one from tvSelectWeight3 goes into weightUnit2.
            11 -> {
                activity.goalText = activity.binding.tvTargetWeightUnit.text.toString()
                activity.weightUnit2 = activity.binding.tvSelectWeight3.text.toString()
                AdVisibilityUtils.show(activity.binding.ivUnselectWeight3)
                activity.binding.ivUnselectWeight4.visibility = View.INVISIBLE
                activity.binding.tvTargetWeightUnit.text = activity.weightUnit2
                activity.dateSelected = false
                activity.binding.layoutTargetWeightUnitOptions.visibility = View.GONE
                activity.binding.ivTargetWeightMore.setImageDrawable(activity.resources.getDrawable(R.drawable.ic_more))
                activity.binding.layoutTargetWeightUnit.setBackgroundDrawable(null)
                // Same rule as the start-weight options: conversion runs only when hasText returns
                // false for edtTargetWeight and goalText differs from weightUnit2.
                // convertWeightTo's result goes to thirdValue, and its rounded form goes back into
                // the field.
                if (!InputChecks.hasText(activity.binding.edtTargetWeight, "") && activity.goalText != activity.weightUnit2) {
                    activity.thirdValue = AdVisibilityUtils.convertWeightTo(activity,
                        activity.weightUnit2, (Analytics.parseDouble(activity.binding.edtTargetWeight))
                    )
                    activity.binding.edtTargetWeight.setText(AdVisibilityUtils.roundValue(activity.thirdValue).toString())
                }
            }
            // Second target-weight option: as id 11, with the new unit from tvSelectWeight4 and
            // the icons ivUnselectWeight3 and ivUnselectWeight4 swapped.
            12 -> {
                activity.goalText = activity.binding.tvTargetWeightUnit.text.toString()
                activity.weightUnit2 = activity.binding.tvSelectWeight4.text.toString()
                AdVisibilityUtils.show(activity.binding.ivUnselectWeight4)
                activity.binding.ivUnselectWeight3.visibility = View.INVISIBLE
                activity.binding.tvTargetWeightUnit.text = activity.weightUnit2
                activity.dateSelected = false
                activity.binding.layoutTargetWeightUnitOptions.visibility = View.GONE
                activity.binding.ivTargetWeightMore.setImageDrawable(activity.resources.getDrawable(R.drawable.ic_more))
                activity.binding.layoutTargetWeightUnit.setBackgroundDrawable(null)
                if (!InputChecks.hasText(activity.binding.edtTargetWeight, "") && activity.goalText != activity.weightUnit2) {
                    activity.thirdValue = AdVisibilityUtils.convertWeightTo(activity,
                        activity.weightUnit2, (Analytics.parseDouble(activity.binding.edtTargetWeight))
                    )
                    activity.binding.edtTargetWeight.setText(AdVisibilityUtils.roundValue(activity.thirdValue).toString())
                }
            }
            // Submit. Both modes check the same three required fields twice (edtHeight,
            // edtStartWeight, edtTargetWeight), copy the same values onto the activity and end in
            // MainActivity. They differ in how the row is stored (insert or update), how the event
            // is logged, and whether AppFlags is touched.
            13 -> {
                val kg = activity.getString(R.string.kg)
                // Only an exact match with "add weight" inserts a new row. Every other actionText,
                // null included, takes the update path below.
                if (activity.actionText == "add weight") {
                    Analytics.logEvent(activity, "weight_add_click")
                    // As in the edit branch, every required field goes through the three InputChecks and
                    // the zero check below.
                    if (InputChecks.hasText(activity.binding.edtHeight, "") || InputChecks.hasText(activity.binding.edtStartWeight, "") || InputChecks.hasText(activity.binding.edtTargetWeight, "") || InputChecks.startsWithSeparator(activity.binding.edtHeight) || InputChecks.startsWithSeparator(activity.binding.edtStartWeight) || InputChecks.startsWithSeparator(activity.binding.edtTargetWeight) || InputChecks.endsWithSeparatorOrIsNoNumber(activity.binding.edtHeight) || InputChecks.endsWithSeparatorOrIsNoNumber(activity.binding.edtStartWeight) || InputChecks.endsWithSeparatorOrIsNoNumber(activity.binding.edtTargetWeight)) {
                        // A failed check only shows the toast. No activity field has been changed
                        // yet and the screen stays open, so the user can correct the input and tap
                        // again.
                        Toast.makeText(activity, activity.getString(R.string.Insufficient_information_entered), Toast.LENGTH_SHORT).show()
                    } else {
                        if (activity.binding.edtHeight.text.toString()
                                .toDouble().equals(0.0) || activity.binding.edtStartWeight.text.toString()
                                .toDouble().equals(0.0) || activity.binding.edtTargetWeight.text.toString()
                                .toDouble().equals(0.0) || InputChecks.startsWithSeparator(
                                activity.binding.edtHeight
                            ) || InputChecks.startsWithSeparator(activity.binding.edtStartWeight) || InputChecks.startsWithSeparator(
                                activity.binding.edtTargetWeight
                            ) || InputChecks.endsWithSeparatorOrIsNoNumber(activity.binding.edtHeight) || InputChecks.endsWithSeparatorOrIsNoNumber(activity.binding.edtStartWeight) || InputChecks.endsWithSeparatorOrIsNoNumber(
                                activity.binding.edtTargetWeight
                            )
                        ) {
                            Toast.makeText(activity, activity.getString(R.string.Insufficient_information_entered), Toast.LENGTH_SHORT).show()
                        } else {


                            //save data
                            activity.dateText = activity.binding.tvDate.text.toString().trim()
                            // startWeight takes the number from edtHeight and pairs with
                            // heightUnit from tvHeightUnit. startHeight takes the number from
                            // edtStartWeight and pairs with weightUnit from tvStartWeightUnit.
                            // Both the WeightRecord and the bound statement take them in this
                            // order.
                            activity.startWeight = activity.binding.edtHeight.getText().toString()
                                .trim().toDouble()
                            activity.heightUnit = activity.binding.tvHeightUnit.getText().toString()
                                .trim()
                            activity.startHeight = activity.binding.edtStartWeight.getText().toString()
                                .trim().toDouble()
                            activity.weightUnit = activity.binding.tvStartWeightUnit.text.toString().trim()

                            // These copies are taken after startHeight and weightUnit are set, so
                            // they hold the start weight and its unit just read. They fill the two
                            // slots after weightUnit2: in the record here, and as parameters 12
                            // and 13 in edit mode.
                            val last_height_weight = activity.startHeight
                            val last_weight_unit = activity.weightUnit
                            activity.heightValue = if (activity.binding.edtMeasurement1.getText().toString()
                                    .trim() == ""
                            ) 0.0 else activity.binding.edtMeasurement1.getText().toString()
                                .trim().toDouble()
                            activity.targetWeight = if (activity.binding.edtMeasurement2.getText().toString()
                                    .trim() == ""
                            ) 0.0 else activity.binding.edtMeasurement2.getText().toString()
                                .trim().toDouble()
                            activity.goalWeight = if (activity.binding.edtMeasurement3.getText().toString()
                                    .trim() == ""
                            ) 0.0 else activity.binding.edtMeasurement3.getText().toString()
                                .trim().toDouble()
                            activity.heightUnit2 = activity.binding.tvMeasureUnit.text.toString().trim()
                            // thirdValue takes the number from edtTargetWeight, and weightUnit2
                            // takes its unit label from tvTargetWeightUnit.
                            activity.thirdValue = activity.binding.edtTargetWeight.getText().toString()
                                .trim().toDouble()
                            activity.weightUnit2 = activity.binding.tvTargetWeightUnit.text.toString().trim()
                            Log.d("quenquen", "typeCurrentWeight fist: ")
                            val db = DatabaseProvider.getDatabase(activity)
                            // When getDatabase returns null, or the DAO is null, nothing is stored. The
                            // analytics event, AppFlags.firstWeightAdded and the move to
                            // MainActivity below still happen.
                            if (db != null) {
                                // typeType 1 is the last argument of every record inserted here.
                                // The update path binds thirteen values, and none of them is this
                                // type.
                                val typeType = 1
                                // The arguments go in this order: date, startWeight, heightUnit,
                                // startHeight, weightUnit, the three measurements, heightUnit2,
                                // thirdValue, weightUnit2, the two copies taken above, then
                                // typeType. The order must match WeightRecord's constructor.
                                db.weightRecordDao()?.insert(WeightRecord(activity.dateText, activity.startWeight, activity.heightUnit, activity.startHeight, activity.weightUnit, activity.heightValue, activity.targetWeight, activity.goalWeight, activity.heightUnit2, activity.thirdValue, activity.weightUnit2, last_height_weight, last_weight_unit, typeType))
                            }
                            // Values are joined to their unit labels as plain strings. Example:
                            // startWeight 170.0 with heightUnit X gives Height "170.0X".
                            // Measurements 80.0, 70.0 and 0.0 with label Y give
                            // "(80.0,70.0,0.0)Y". Target_Weight puts a comma between number and
                            // unit, as in "65.0,X".
                            val params3: MutableMap<String, String> = HashMap()
                            params3["Height"] = activity.startWeight.toString() + activity.heightUnit
                            params3["Start_Weight"] = activity.startHeight.toString() + activity.weightUnit
                            params3["Measurements"] = "(" + activity.heightValue + "," + activity.targetWeight + "," + activity.goalWeight + ")" + activity.heightUnit2
                            params3["Target_Weight"] = activity.thirdValue.toString() + "," + activity.weightUnit2
                            Analytics.logEventWithParams(activity, "add_weight_1_add", params3)
                            // Only this add path sets AppFlags.firstWeightAdded; the edit path
                            // leaves it unchanged.
                            AppFlags.firstWeightAdded = true
                            // openActivity and finish run after storage and logging, so the screen
                            // closes whether or not a row was written.
                            activity.openActivity(MainActivity::class.java, null)
                            activity.finish()
                        }
                    }
                } else {
                    // Edit mode repeats the add-mode checks field for field, and a failure again
                    // only shows the toast.
                    if (InputChecks.hasText(activity.binding.edtHeight, "") || InputChecks.hasText(activity.binding.edtStartWeight, "") || InputChecks.hasText(activity.binding.edtTargetWeight, "") || InputChecks.startsWithSeparator(activity.binding.edtHeight) || InputChecks.startsWithSeparator(activity.binding.edtStartWeight) || InputChecks.startsWithSeparator(activity.binding.edtTargetWeight) || InputChecks.endsWithSeparatorOrIsNoNumber(activity.binding.edtHeight) || InputChecks.endsWithSeparatorOrIsNoNumber(activity.binding.edtStartWeight) || InputChecks.endsWithSeparatorOrIsNoNumber(activity.binding.edtTargetWeight)) {
                        Toast.makeText(activity, activity.getString(R.string.Insufficient_information_entered), Toast.LENGTH_SHORT).show()
                    } else {
                        // As in add mode, a height, start or target weight of 0 is refused.
                        if (activity.binding.edtHeight.text.toString()
                                .toDouble().equals(0.0) || activity.binding.edtStartWeight.text.toString()
                                .toDouble().equals(0.0) || activity.binding.edtTargetWeight.text.toString()
                                .toDouble().equals(0.0) || InputChecks.startsWithSeparator(
                                activity.binding.edtHeight
                            ) || InputChecks.startsWithSeparator(activity.binding.edtStartWeight) || InputChecks.startsWithSeparator(
                                activity.binding.edtTargetWeight
                            ) || InputChecks.endsWithSeparatorOrIsNoNumber(activity.binding.edtHeight) || InputChecks.endsWithSeparatorOrIsNoNumber(activity.binding.edtStartWeight) || InputChecks.endsWithSeparatorOrIsNoNumber(
                                activity.binding.edtTargetWeight
                            )
                        ) {
                            Toast.makeText(activity, activity.getString(R.string.Insufficient_information_entered), Toast.LENGTH_SHORT).show()
                        } else {

                            //save data
                            activity.dateText = activity.binding.tvDate.text.toString().trim()
                            activity.startWeight = activity.binding.edtHeight.getText().toString()
                                .trim().toDouble()
                            activity.heightUnit = activity.binding.tvHeightUnit.getText().toString()
                                .trim()
                            activity.startHeight = activity.binding.edtStartWeight.getText().toString()
                                .trim().toDouble()
                            activity.weightUnit = activity.binding.tvStartWeightUnit.text.toString().trim()

                            val last_height_weight = activity.startHeight
                            val last_weight_unit = activity.weightUnit
                            activity.heightValue = if (activity.binding.edtMeasurement1.getText().toString()
                                    .trim() == ""
                            ) 0.0 else activity.binding.edtMeasurement1.getText().toString()
                                .trim().toDouble()
                            activity.targetWeight = if (activity.binding.edtMeasurement2.getText().toString()
                                    .trim() == ""
                            ) 0.0 else activity.binding.edtMeasurement2.getText().toString()
                                .trim().toDouble()
                            activity.goalWeight = if (activity.binding.edtMeasurement3.getText().toString()
                                    .trim() == ""
                            ) 0.0 else activity.binding.edtMeasurement3.getText().toString()
                                .trim().toDouble()
                            activity.heightUnit2 = activity.binding.tvMeasureUnit.text.toString().trim()
                            activity.thirdValue = activity.binding.edtTargetWeight.getText().toString()
                                .trim().toDouble()
                            activity.weightUnit2 = activity.binding.tvTargetWeightUnit.text.toString().trim()
                            // If db or its DAO is null, the update is skipped, but the event below
                            // is still logged and the screen still moves to MainActivity.
                            val db = DatabaseProvider.getDatabase(activity)
                            if (db != null) {
                                val dao = db.weightRecordDao()
                                if (dao != null) {
                                    // Each activity field is read once into a local, and the binds
                                    // below use those locals, including for the null checks.
                                    val dateText = activity.dateText
                                    val startWeight = activity.startWeight
                                    val heightUnit = activity.heightUnit
                                    val startHeight = activity.startHeight
                                    val weightUnit = activity.weightUnit
                                    val heightValue = activity.heightValue
                                    val targetWeight = activity.targetWeight
                                    val goalWeight = activity.goalWeight
                                    val heightUnit2 = activity.heightUnit2
                                    val thirdValue = activity.thirdValue
                                    val weightUnit2 = activity.weightUnit2
                                    // Update the stored record through the DAO's prepared statement
                                    dao.database.assertNotSuspendingTransaction()
                                    // acquire hands out the DAO's decDataStatement. It must be
                                    // returned through release, which the finally block does even
                                    // when the update throws.
                                    val statement = dao.decDataStatement.acquire()
                                    // A null string binds SQL NULL, and numbers bind directly.
                                    // Parameters 1 to 13 follow the add-mode WeightRecord order
                                    // without typeType: date, startWeight, heightUnit,
                                    // startHeight, weightUnit, three measurements, heightUnit2,
                                    // thirdValue, weightUnit2, then the two copies.
                                    if (dateText == null) {
                                        statement.bindNull(1)
                                    } else {
                                        statement.bindString(1, dateText)
                                    }
                                    statement.bindDouble(2, startWeight)
                                    if (heightUnit == null) {
                                        statement.bindNull(3)
                                    } else {
                                        statement.bindString(3, heightUnit)
                                    }
                                    statement.bindDouble(4, startHeight)
                                    if (weightUnit == null) {
                                        statement.bindNull(5)
                                    } else {
                                        statement.bindString(5, weightUnit)
                                    }
                                    statement.bindDouble(6, heightValue)
                                    statement.bindDouble(7, targetWeight)
                                    statement.bindDouble(8, goalWeight)
                                    if (heightUnit2 == null) {
                                        statement.bindNull(9)
                                    } else {
                                        statement.bindString(9, heightUnit2)
                                    }
                                    statement.bindDouble(10, thirdValue)
                                    if (weightUnit2 == null) {
                                        statement.bindNull(11)
                                    } else {
                                        statement.bindString(11, weightUnit2)
                                    }
                                    // last_height_weight was copied from startHeight, so
                                    // parameters 12 and 4 carry the same number, and parameters 13
                                    // and 5 the same unit.
                                    statement.bindDouble(12, last_height_weight)
                                    if (last_weight_unit == null) {
                                        statement.bindNull(13)
                                    } else {
                                        statement.bindString(13, last_weight_unit)
                                    }
                                    // All binding finishes before beginTransaction, so the
                                    // transaction covers only the execute.
                                    // setTransactionSuccessful is reached only when
                                    // executeUpdateDelete returns. If it throws, endTransaction
                                    // runs without it, the change is rolled back, and the
                                    // exception leaves onClick before any logging or navigation.
                                    dao.database.beginTransaction()
                                    try {
                                        statement.executeUpdateDelete()
                                        dao.database.setTransactionSuccessful()
                                    } finally {
                                        dao.database.endTransaction()
                                        // release comes after endTransaction, so the statement
                                        // goes back to the DAO whether the update succeeded or
                                        // failed.
                                        dao.decDataStatement.release(statement)
                                    }
                                }
                            }
                            // The keys and value formats are the same as in the add path, so both
                            // modes report add_weight_1_add with the same fields.
                            val params3: MutableMap<String, String> = HashMap()
                            params3["Height"] = activity.startWeight.toString() + activity.heightUnit
                            params3["Start_Weight"] = activity.startHeight.toString() + activity.weightUnit
                            params3["Measurements"] = "(" + activity.heightValue + "," + activity.targetWeight + "," + activity.goalWeight + ")" + activity.heightUnit2
                            params3["Target_Weight"] = activity.thirdValue.toString() + "," + activity.weightUnit2
                            // Each map entry is copied into the Bundle with putString. The
                            // HashMap's order does not matter, since a Bundle is looked up by key.
                            val bundle = Bundle()
                            for ((key, value1) in params3) {
                                bundle.putString(key, value1)
                            }
                            // The filled Bundle and the event name are passed together to a on the
                            // FirebaseAnalytics instance.
                            FirebaseAnalytics.getInstance(activity).a(bundle, "add_weight_1_add")
                            // As in add mode, the screen opens MainActivity and finishes even when
                            // the update was skipped.
                            activity.openActivity(MainActivity::class.java, null)
                            activity.finish()
                        }
                    }
                }
            }
            // Ids 14 and 15 toggle the height unit panel through heightUnitChanged in the same
            // open/close pattern, logging weight_height_click.
            14 -> {
                val firebaseAnalytics2 = FirebaseAnalytics.getInstance(activity)
                Analytics.logEvent(firebaseAnalytics2, "weight_height_click")
                if (!activity.heightUnitChanged) {
                    activity.resetIcons()
                    activity.binding.layoutHeightUnitOptions.visibility = View.VISIBLE
                    activity.binding.ivHeightMore.setImageDrawable(activity.resources.getDrawable(R.drawable.ic_more2))
                    activity.binding.layoutHeightUnit.setBackgroundDrawable(activity.resources.getDrawable(R.drawable.bg_age_add_data))
                    activity.heightUnitChanged = true
                } else {
                    activity.heightUnitChanged = false
                    activity.binding.layoutHeightUnitOptions.visibility = View.GONE
                    activity.binding.ivHeightMore.setImageDrawable(activity.resources.getDrawable(R.drawable.ic_more))
                    activity.binding.layoutHeightUnit.setBackgroundDrawable(null)
                }
            }
            15 -> {
                val firebaseAnalytics2 = FirebaseAnalytics.getInstance(activity)
                Analytics.logEvent(firebaseAnalytics2, "weight_height_click")
                if (!activity.heightUnitChanged) {
                    activity.resetIcons()
                    activity.binding.layoutHeightUnitOptions.visibility = View.VISIBLE
                    activity.binding.ivHeightMore.setImageDrawable(activity.resources.getDrawable(R.drawable.ic_more2))
                    activity.binding.layoutHeightUnit.setBackgroundDrawable(activity.resources.getDrawable(R.drawable.bg_age_add_data))
                    activity.heightUnitChanged = true
                } else {
                    activity.heightUnitChanged = false
                    activity.binding.layoutHeightUnitOptions.visibility = View.GONE
                    activity.binding.ivHeightMore.setImageDrawable(activity.resources.getDrawable(R.drawable.ic_more))
                    activity.binding.layoutHeightUnit.setBackgroundDrawable(null)
                }
            }
            // First height option: logs weight_height_select, saves the old label from
            // tvHeightUnit in heightText, and reads the new one from tvSelectHeight into
            // heightUnit.
            16 -> {
                val firebaseAnalytics = FirebaseAnalytics.getInstance(activity)
                firebaseAnalytics.a(Bundle(), "weight_height_select")
                activity.heightText = activity.binding.tvHeightUnit.getText().toString()
                activity.heightUnit = activity.binding.tvSelectHeight.getText().toString()
                AdVisibilityUtils.show(activity.binding.ivUnselectHeight)
                activity.binding.ivUnselectHeight2.visibility = View.INVISIBLE
                activity.binding.tvHeightUnit.text = activity.heightUnit
                activity.heightUnitChanged = false
                activity.binding.layoutHeightUnitOptions.visibility = View.GONE
                activity.binding.ivHeightMore.setImageDrawable(activity.resources.getDrawable(R.drawable.ic_more))
                activity.binding.layoutHeightUnit.setBackgroundDrawable(null)
                // The same two conditions as the other options apply. The converted height goes
                // into startWeight, the field that submit fills again from edtHeight, and the
                // rounded form goes back into edtHeight.
                if (!InputChecks.hasText(activity.binding.edtHeight, "") && activity.heightText != activity.heightUnit) {
                    activity.startWeight = AdVisibilityUtils.convertLength(activity,
                        activity.heightUnit, (Analytics.parseDouble(activity.binding.edtHeight))
                    )
                    activity.binding.edtHeight.setText(AdVisibilityUtils.roundValue(activity.startWeight).toString())
                }
            }
            else -> {
                // This branch handles every clickId other than 0 to 16, so an unexpected id acts
                // as the second height option. It reads the new unit from tvSelectHeight2 and
                // swaps the ivUnselectHeight icons.
                val firebaseAnalytics = FirebaseAnalytics.getInstance(activity)
                firebaseAnalytics.a(Bundle(), "weight_height_select")
                activity.heightText = activity.binding.tvHeightUnit.text.toString()
                activity.heightUnit = activity.binding.tvSelectHeight2.text.toString()
                AdVisibilityUtils.show(activity.binding.ivUnselectHeight2)
                activity.binding.ivUnselectHeight.visibility = View.INVISIBLE
                activity.binding.tvHeightUnit.text = activity.heightUnit
                activity.heightUnitChanged = false
                activity.binding.layoutHeightUnitOptions.visibility = View.GONE
                activity.binding.ivHeightMore.setImageDrawable(activity.resources.getDrawable(R.drawable.ic_more))
                activity.binding.layoutHeightUnit.setBackgroundDrawable(null)
                // Conversion runs only when hasText returns false for edtHeight and heightText
                // differs from heightUnit. Example: choosing the unit already shown leaves
                // edtHeight untouched.
                if (!InputChecks.hasText(activity.binding.edtHeight, "") && activity.heightText != activity.heightUnit) {
                    activity.startWeight = AdVisibilityUtils.convertLength(activity,
                        activity.heightUnit, (Analytics.parseDouble(activity.binding.edtHeight))
                    )
                    activity.binding.edtHeight.setText(AdVisibilityUtils.roundValue(activity.startWeight).toString())
                }
            }
        }
    }
}
