/*
 * Handles every click on the add-weight screen through one listener class, with an action number
 * choosing the behaviour. Some actions open or close the height-unit and weight-unit dropdowns,
 * and others pick a unit from them, converting the values already typed into the new unit. One
 * action checks the weight field and saves a WeightRecord to the Room database. Another goes back.
 * All state is kept on the AddWeightV2Activity passed in: its open flags, its unit labels and its
 * parsed values. A unit pick reads the old label before overwriting it, so the label comparison
 * works.
 */
package app.addweight.listeners

import android.view.View
import android.widget.Toast
import com.belvarex.bmicalculator.weighttracker.room_database.DatabaseProvider
import com.google.firebase.analytics.FirebaseAnalytics
import app.common.InputChecks
import com.belvarex.bmicalculator.weighttracker.R
import com.belvarex.bmicalculator.weighttracker.feature.add_weight.AddWeightV2Activity
import com.belvarex.bmicalculator.weighttracker.feature.main.MainActivity
import app.util.CollectionHelpers
import app.analytics.Analytics.logEvent
import app.analytics.Analytics.logEventWithParams
import app.utils.AdVisibilityUtils
import model.WeightRecord
import app.analytics.Analytics

/**
 * Implements (View?) -> Unit so an instance can be passed wherever a Kotlin function click handler
 * is expected. Each instance is fixed to one actionId at construction. The view argument is never
 * read; only actionId decides what a click does.
 */
class AddWeightClickListener2(private val activity: AddWeightV2Activity, private val actionId: Int) :
    (View?) -> Unit {

    override fun invoke(view: View?) {
        // Actions 0 and 1 run identical code, as do 6 and 7, so two views can share one toggle.
        // Actions 2/3 and 8/else are mirror pairs that differ only in which option label and
        // marker they use.
        when (actionId) {
            0 -> {
                val firebaseAnalytics = FirebaseAnalytics.getInstance(activity)
                Analytics.logEvent(firebaseAnalytics, "add_weight_measure_click")

                // hasHeightInput records whether the height-unit dropdown is open, so each click
                // flips it. resetIcons is called only on the opening path, before this dropdown is
                // shown.
                if (!activity.hasHeightInput) {
                    activity.resetIcons()
                    activity.binding.layoutHeightUnitOptions.visibility = View.VISIBLE
                    activity.binding.ivHeightUnitArrow.setImageDrawable(activity.resources.getDrawable(R.drawable.ic_more2))
                    activity.binding.layoutHeightUnit.setBackgroundDrawable(activity.resources.getDrawable(R.drawable.bg_age_add_data))

                    activity.hasHeightInput = true
                } else {
                    activity.hasHeightInput = false
                    activity.binding.layoutHeightUnitOptions.visibility = View.GONE
                    activity.binding.ivHeightUnitArrow.setImageDrawable(activity.resources.getDrawable(R.drawable.ic_more))
                    activity.binding.layoutHeightUnit.setBackgroundDrawable(null)
                }
            }

            // Same toggle as action 0, for a second view that opens the same height-unit dropdown.
            1 -> {
                val firebaseAnalytics = FirebaseAnalytics.getInstance(activity)
                Analytics.logEvent(firebaseAnalytics, "add_weight_measure_click")

                if (!activity.hasHeightInput) {
                    activity.resetIcons()
                    activity.binding.layoutHeightUnitOptions.visibility = View.VISIBLE
                    activity.binding.ivHeightUnitArrow.setImageDrawable(activity.resources.getDrawable(R.drawable.ic_more2))
                    activity.binding.layoutHeightUnit.setBackgroundDrawable(activity.resources.getDrawable(R.drawable.bg_age_add_data))

                    activity.hasHeightInput = true
                } else {
                    activity.hasHeightInput = false
                    activity.binding.layoutHeightUnitOptions.visibility = View.GONE
                    activity.binding.ivHeightUnitArrow.setImageDrawable(activity.resources.getDrawable(R.drawable.ic_more))
                    activity.binding.layoutHeightUnit.setBackgroundDrawable(null)
                }
            }

            2 -> {
                // Saves the label shown before the pick in weightText2, ahead of setText below, so
                // the later comparison sees old and new units. For example, a label of "cm" and an
                // option3 of "inch" give weightText2 = "cm" and heightText2 = "inch"; they differ,
                // so the values are converted.
                activity.weightText2 = activity.binding.tvHeightUnit.text.toString()
                activity.heightText2 = activity.binding.tvHeightUnitOption3.text.toString()
                val fromUnit = activity.binding.ivUnselectHeight3
                val toUnit = activity.binding.ivUnselectHeight4
                // Passes ivUnselectHeight3 to AdVisibilityUtils.show and hides ivUnselectHeight4;
                // action 3 does the reverse, so the two markers swap.
                AdVisibilityUtils.show(fromUnit)
                toUnit.visibility = View.INVISIBLE
                activity.binding.tvHeightUnit.setText(activity.heightText2)
                // Closes the dropdown the same way as the toggle's closing branch and clears
                // hasHeightInput, so the next arrow tap opens it again instead of doing nothing.
                activity.hasHeightInput = false
                activity.binding.layoutHeightUnitOptions.visibility = View.GONE
                activity.binding.ivHeightUnitArrow.setImageDrawable(activity.resources.getDrawable(R.drawable.ic_more))
                activity.binding.layoutHeightUnit.setBackgroundDrawable(null)
                // Conversion runs only when the unit label changed and none of the three
                // measurement fields pass the hasText check. Reselecting the current unit leaves the
                // values alone, so they are never converted twice into the same unit.
                if (!InputChecks.hasText(activity.binding.etMeasurement1, "") && !InputChecks.hasText(
                        activity.binding.etMeasurement2, ""
                    ) && !InputChecks.hasText(activity.binding.etMeasurement3, "") && activity.weightText2 != activity.heightText2
                ) {
                    // Each of the three fields is parsed and converted on its own. convertLength
                    // gets only the new unit label, not the old one.
                    var start = Analytics.parseDouble(activity.binding.etMeasurement1)
                    var current = Analytics.parseDouble(activity.binding.etMeasurement2)
                    var target = Analytics.parseDouble(activity.binding.etMeasurement3)
                    start = AdVisibilityUtils.convertLength(
                        activity, activity.heightText2, start
                    )
                    current = AdVisibilityUtils.convertLength(
                        activity, activity.heightText2, current
                    )
                    target = AdVisibilityUtils.convertLength(
                        activity, activity.heightText2, target
                    )
                    // The activity keeps the unconverted-precision results, but the fields show
                    // rounded text. The save in action 4 re-parses the fields, so the rounded
                    // figures are what get stored.
                    activity.startWeightValue = start
                    activity.heightValue = current
                    activity.targetValue = target
                    activity.binding.etMeasurement1.setText(AdVisibilityUtils.roundValue(activity.startWeightValue).toString())
                    activity.binding.etMeasurement2.setText(AdVisibilityUtils.roundValue(activity.heightValue).toString())
                    activity.binding.etMeasurement3.setText(AdVisibilityUtils.roundValue(activity.targetValue).toString())
                }
            }

            // Mirror of action 2 for the option4 label. The marker roles are reversed, and the
            // same guarded conversion follows.
            3 -> {
                activity.weightText2 = activity.binding.tvHeightUnit.text.toString()
                activity.heightText2 = activity.binding.tvHeightUnitOption4.text.toString()
                val fromUnit = activity.binding.ivUnselectHeight4
                val toUnit = activity.binding.ivUnselectHeight3
                AdVisibilityUtils.show(fromUnit)
                toUnit.visibility = View.INVISIBLE
                activity.binding.tvHeightUnit.setText(activity.heightText2)
                activity.hasHeightInput = false
                activity.binding.layoutHeightUnitOptions.visibility = View.GONE
                activity.binding.ivHeightUnitArrow.setImageDrawable(activity.resources.getDrawable(R.drawable.ic_more))
                activity.binding.layoutHeightUnit.setBackgroundDrawable(null)
                // Same guard as action 2: hasText must be false for all three measurement fields,
                // and the label must have changed.
                if (!InputChecks.hasText(activity.binding.etMeasurement1, "") && !InputChecks.hasText(
                        activity.binding.etMeasurement2, ""
                    ) && !InputChecks.hasText(activity.binding.etMeasurement3, "") && activity.weightText2 != activity.heightText2
                ) {
                    var start = Analytics.parseDouble(activity.binding.etMeasurement1)
                    var current = Analytics.parseDouble(activity.binding.etMeasurement2)
                    var target = Analytics.parseDouble(activity.binding.etMeasurement3)
                    start = AdVisibilityUtils.convertLength(
                        activity, activity.heightText2, start
                    )
                    current = AdVisibilityUtils.convertLength(
                        activity, activity.heightText2, current
                    )
                    target = AdVisibilityUtils.convertLength(
                        activity, activity.heightText2, target
                    )
                    activity.startWeightValue = start
                    activity.heightValue = current
                    activity.targetValue = target
                    activity.binding.etMeasurement1.setText(AdVisibilityUtils.roundValue(activity.startWeightValue).toString())
                    activity.binding.etMeasurement2.setText(AdVisibilityUtils.roundValue(activity.heightValue).toString())
                    activity.binding.etMeasurement3.setText(AdVisibilityUtils.roundValue(activity.targetValue).toString())
                }
            }

            4 -> {
                // Uses the logEvent overload that takes the activity, not the FirebaseAnalytics
                // instance used by the other actions.
                logEvent(activity, "add_weight_add_click")

                // The save proceeds only when every InputChecks check on etWeight fails. Otherwise the
                // user is told the input is insufficient.
                if (!InputChecks.hasText(
                        activity.binding.etWeight, ""
                    ) && !InputChecks.hasText(activity.binding.etWeight, "0") && !InputChecks.startsWithSeparator(
                        activity.binding.etWeight
                    ) && !InputChecks.endsWithSeparatorOrIsNoNumber(activity.binding.etWeight)
                ) {
                    val inputWeight = java.lang.String.valueOf(activity.binding.etWeight.text).toDouble()
                    // After the text checks, the parsed number is still compared with zero. Any
                    // text that parses to 0.0 gets the same toast as failed validation, and
                    // nothing is saved.
                    if (inputWeight.equals(0.0)) {
                        Toast.makeText(
                            activity, activity.getString(R.string.Insufficient_information_entered), Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        // The date and weight-unit labels are trimmed before storage, so stray
                        // spaces do not reach the record or the analytics string.
                        activity.dateText = activity.binding.tvDate.text.toString().trim()

                        activity.resultWeight = Analytics.parseDouble(activity.binding.etWeight)
                        activity.weightText = activity.binding.tvWeightUnit.text.toString().trim()

                        // Unlike the conversion paths, each measurement is handled alone: a field
                        // where hasText(field, "") is true is saved as 0.0, and any other field is
                        // parsed.
                        activity.startWeightValue = if (InputChecks.hasText(
                                activity.binding.etMeasurement1, ""
                            )
                        ) 0.0
                        else Analytics.parseDouble(activity.binding.etMeasurement1)

                        activity.heightValue = if (InputChecks.hasText(
                                activity.binding.etMeasurement2, ""
                            )
                        ) 0.0
                        else Analytics.parseDouble(activity.binding.etMeasurement2)

                        activity.targetValue = if (InputChecks.hasText(
                                activity.binding.etMeasurement3, ""
                            )
                        ) 0.0
                        else Analytics.parseDouble(activity.binding.etMeasurement3)

                        // Re-reads the height unit from the label at save time, so the record
                        // stores whatever unit is displayed at that moment.
                        activity.heightText2 = activity.binding.tvHeightUnit.text.toString()

                        // If getDatabase returns null, the safe calls skip the insert without any
                        // message, and the code still logs the event and navigates on.
                        val database = DatabaseProvider.getDatabase(activity)
                        // Fourteen constructor arguments in positional order. Fixed 0.0 values sit
                        // in the second, fourth and tenth slots and 0 in the last, while
                        // heightUnit, weightUnit and weightUnit2 are taken from the activity as
                        // they stand.
                        database?.weightRecordDao()?.insert(
                            WeightRecord(
                                activity.dateText,
                                0.0,
                                activity.heightUnit,
                                0.0,
                                activity.weightUnit,
                                activity.startWeightValue,
                                activity.heightValue,
                                activity.targetValue,
                                activity.heightText2,
                                0.0,
                                activity.weightUnit2,
                                activity.resultWeight,
                                activity.weightText,
                                0
                            )
                        )
                        // Both parameters carry the same string, the weight joined directly to its
                        // unit label. For example, resultWeight 72.5 with weightText "kg" gives
                        // "72.5kg" for Current_Weight and for Measurements.
                        logEventWithParams(
                            activity, "add_weight_add", mapOf(
                                Pair(
                                    "Current_Weight",
                                    "${activity.resultWeight}${activity.weightText}"
                                ), Pair("Measurements", "${activity.resultWeight}${activity.weightText}")
                            )
                        )

                        // Sets the shared flag before navigation, so it is already true when
                        // MainActivity is opened.
                        CollectionHelpers.debugEnabled = true

                        activity.openActivity(MainActivity::class.java, null)

                    }
                } else {
                    // Reached when any of the four text checks on etWeight succeeds. The
                    // parsed-zero case above shows the same message.
                    Toast.makeText(
                        activity, activity.getString(R.string.Insufficient_information_entered), Toast.LENGTH_SHORT
                    ).show()
                }
            }

            5 -> {
                // The back event is logged after onBackPressed returns, using the activity context
                // that is still held.
                activity.onBackPressed()
                val firebaseAnalytics = FirebaseAnalytics.getInstance(activity)
                Analytics.logEvent(firebaseAnalytics, "add_weight_back")
            }

            6 -> {
                val firebaseAnalytics = FirebaseAnalytics.getInstance(activity)
                Analytics.logEvent(firebaseAnalytics, "add_weight_current_click")

                // Same open/close toggle as the height dropdown, but hasWeightInput records
                // whether the weight-unit dropdown is open.
                if (!activity.hasWeightInput) {
                    activity.resetIcons()
                    activity.binding.layoutWeightUnitOptions.visibility = View.VISIBLE
                    activity.binding.ivWeightUnitArrow.setImageDrawable(activity.resources.getDrawable(R.drawable.ic_more2))
                    activity.binding.layoutWeightUnit.setBackgroundDrawable(activity.resources.getDrawable(R.drawable.bg_age_add_data))

                    activity.hasWeightInput = true
                } else {
                    activity.hasWeightInput = false
                    activity.binding.layoutWeightUnitOptions.visibility = View.GONE
                    activity.binding.ivWeightUnitArrow.setImageDrawable(activity.resources.getDrawable(R.drawable.ic_more))
                    activity.binding.layoutWeightUnit.setBackgroundDrawable(null)
                }
            }

            // Same toggle as action 6, for a second view that opens the weight-unit dropdown.
            7 -> {
                val firebaseAnalytics = FirebaseAnalytics.getInstance(activity)
                Analytics.logEvent(firebaseAnalytics, "add_weight_current_click")

                if (!activity.hasWeightInput) {
                    activity.resetIcons()
                    activity.binding.layoutWeightUnitOptions.visibility = View.VISIBLE
                    activity.binding.ivWeightUnitArrow.setImageDrawable(activity.resources.getDrawable(R.drawable.ic_more2))
                    activity.binding.layoutWeightUnit.setBackgroundDrawable(activity.resources.getDrawable(R.drawable.bg_age_add_data))

                    activity.hasWeightInput = true
                } else {
                    activity.hasWeightInput = false
                    activity.binding.layoutWeightUnitOptions.visibility = View.GONE
                    activity.binding.ivWeightUnitArrow.setImageDrawable(activity.resources.getDrawable(R.drawable.ic_more))
                    activity.binding.layoutWeightUnit.setBackgroundDrawable(null)
                }
            }

            8 -> {
                // Captures the displayed weight unit before tvWeightUnit is overwritten below. For
                // example, a label of "kg" and an option3 of "lb" give previousWeightText = "kg"
                // and weightText = "lb", which triggers conversion.
                activity.previousWeightText = activity.binding.tvWeightUnit.text.toString()
                activity.weightText = activity.binding.tvWeightUnitOption3.text.toString()
                val fromUnit = activity.binding.ivUnselectWeight3
                val toUnit = activity.binding.ivUnselectWeight4
                AdVisibilityUtils.show(fromUnit)
                toUnit.visibility = View.INVISIBLE
                activity.binding.tvWeightUnit.setText(activity.weightText)
                activity.hasWeightInput = false
                activity.binding.layoutWeightUnitOptions.visibility = View.GONE
                activity.binding.ivWeightUnitArrow.setImageDrawable(activity.resources.getDrawable(R.drawable.ic_more))
                activity.binding.layoutWeightUnit.setBackgroundDrawable(null)
                // Convert only when the weight field passes the hasText check and the unit label
                // actually changed, so reselecting the same unit keeps the number as typed.
                if (!InputChecks.hasText(
                        activity.binding.etWeight, ""
                    ) && activity.previousWeightText != activity.weightText
                ) {
                    // Only etWeight is converted. convertWeightTo receives the new label,
                    // resultWeight keeps its result, and the field shows the rounded form.
                    val result = Analytics.parseDouble(activity.binding.etWeight)
                    activity.resultWeight = AdVisibilityUtils.convertWeightTo(
                        activity, activity.weightText, result
                    )
                    activity.binding.etWeight.setText(AdVisibilityUtils.roundValue(activity.resultWeight).toString())
                }
            }

            else -> {
                // Catches every actionId not matched above, not just 9, and acts as the option4
                // weight pick that mirrors action 8 with the markers reversed.
                activity.previousWeightText = activity.binding.tvWeightUnit.text.toString()
                activity.weightText = activity.binding.tvWeightUnitOption4.text.toString()
                val fromUnit = activity.binding.ivUnselectWeight4
                val toUnit = activity.binding.ivUnselectWeight3
                AdVisibilityUtils.show(fromUnit)
                toUnit.visibility = View.INVISIBLE
                activity.binding.tvWeightUnit.setText(activity.weightText)
                activity.hasWeightInput = false
                activity.binding.layoutWeightUnitOptions.visibility = View.GONE
                activity.binding.ivWeightUnitArrow.setImageDrawable(activity.resources.getDrawable(R.drawable.ic_more))
                activity.binding.layoutWeightUnit.setBackgroundDrawable(null)
                // Same guard as action 8: hasText(etWeight, "") must be false, and the weight
                // label must have changed.
                if (!InputChecks.hasText(
                        activity.binding.etWeight, ""
                    ) && activity.previousWeightText != activity.weightText
                ) {
                    val result = Analytics.parseDouble(activity.binding.etWeight)
                    activity.resultWeight = AdVisibilityUtils.convertWeightTo(
                        activity, activity.weightText, result
                    )
                    activity.binding.etWeight.setText(AdVisibilityUtils.roundValue(activity.resultWeight).toString())
                }
            }
        }


    }
}
