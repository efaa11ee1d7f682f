/*
 * Handles clicks on the BMI entry screen of CalBmiV2Activity. Each instance carries a clickId, and
 * that id picks the branch of handleClick that runs. Some branches open or close the gender,
 * height-unit and weight-unit option panels, keeping each panel's open state in an activity flag.
 * Others pick a unit or gender, relabel the field and convert any value already typed to the new
 * unit. The calculate branch checks the inputs and converts them to cm and kg for the BMI. It then
 * inserts or updates a BmiRecord inside a transaction, opens ResultBMIActivity with the values and
 * finishes. All state lives on the activity, which every branch reads and writes directly.
 */
package app.bmi2

import app.analytics.Analytics
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import com.belvarex.bmicalculator.weighttracker.room_database.DatabaseProvider
import com.google.firebase.analytics.FirebaseAnalytics
import app.common.InputChecks
import com.belvarex.bmicalculator.weighttracker.R
import com.belvarex.bmicalculator.weighttracker.feature.cal_bmi.CalBmiV2Activity
import com.belvarex.bmicalculator.weighttracker.feature.result_bmi.ResultBMIActivity
import model.BmiRecord
import kotlin.jvm.internal.Lambda
import stats.CalculateCounter
import app.analytics.Analytics.logEvent
import app.analytics.Analytics.logEventWithParams
import app.utils.AdVisibilityUtils
import app.utils.show as visible
import app.readonly.ListUtils

/**
 * One instance is built per clickable control, with clickId fixed at construction. Because it is a
 * Function1<View, Unit>, it can be passed wherever a Kotlin view-click lambda is expected.
 */
class CalBmiClickHandler(val activity: CalBmiV2Activity, val clickId: Int) : Lambda<Unit>(1), Function1<View, Unit> {
        /**
         * Forwards straight to handleClick, so invoking the lambda and calling handleClick
         * directly behave the same.
         */
        override fun invoke(view: View) {
            handleClick(view)
        }
        /**
         * Dispatches on clickId. 1 and 2 choose the cm or ft-in height unit, and 3 and 4 toggle
         * the weight-unit panel. 5 and 6 choose kg or lb, and 7 runs the calculation. 8 goes back,
         * and 9 and 10 toggle the gender panel. 11 to 13 pick male, female or other, and any other
         * id toggles the height-unit panel.
         */
        fun handleClick(view: View?) {
            when (clickId) {
                1 -> {
                    // The currently shown unit label is saved in pendingValue before heightUnit is
                    // overwritten. The check further down compares the two to tell whether the
                    // unit really changed.
                    activity.pendingValue = activity.binding.tvHeightUnit.text.toString()
                    activity.heightUnit = activity.binding.tvHeightCm.text.toString()
                    val unselectHeight = activity.binding.ivUnselectHeight
                    val unselectHeight2 = activity.binding.ivUnselectHeight2
                    // Shows the indicator for the chosen option and hides the one for the other
                    // option, so exactly one of the two height indicators is visible.
                    unselectHeight.visible()
                    unselectHeight2.setVisibility(View.INVISIBLE)
                    Log.d("tetsumvay", "initView0: ${activity.heightUnit == "Cm"}")
                    FirebaseAnalytics.getInstance(activity).a(
                        Bundle().apply {
                            putString("height_select", "cm")
                        },
                        "BMI_select_height"
                    )
                    val heightUnit: String = activity.heightUnit
                    activity.binding.tvHeightUnit.setText(heightUnit)
                    // weightSelected is the open-state flag of the height-unit panel, which the
                    // default branch toggles. Resetting it here while hiding the panel keeps the
                    // next toggle click from trying to close a panel that is already hidden.
                    activity.weightSelected = false
                    activity.binding.layoutHeightUnitOptions.setVisibility(View.GONE)
                    activity.binding.ivHeightUnitArrow.setImageDrawable(
                        activity.resources.getDrawable(
                            R.drawable.ic_more
                        )
                    )
                    activity.binding.layoutHeightUnit.background = null
                    // Conversion runs only when InputChecks.hasText(edtHeight, "") is false and
                    // the unit label differs from pendingValue. Re-picking the unit already shown
                    // therefore leaves the typed number untouched.
                    if (!InputChecks.hasText(activity.binding.edtHeight, "") && activity.pendingValue != activity.heightUnit) {
                        // convertLength gets the new unit label and the number parsed from the
                        // field. Its result replaces activity.height and is written back into the
                        // field, so the field and activity.height agree after the switch.
                        activity.height =
                            AdVisibilityUtils.convertLength(activity, activity.heightUnit, Analytics.parseDouble(activity.binding.edtHeight))
                        activity.unitFlag = true
                        Log.d(
                            "tetsumvay",
                            "initVie\u00e1dfasdfsadfsadfsd: ${activity.heightUnit == "Cm"} ${activity.height}"
                        )
                        activity.binding.edtHeight.setText(activity.height.toString())
                        // counter is set to the character count of roundValue(height) as text. For
                        // example, if roundValue gives 170.2, the text is "170.2" and counter
                        // becomes 5.
                        activity.counter = AdVisibilityUtils.roundValue(activity.height).toString().length
                    }
                }

                2 -> {
                    activity.pendingValue = activity.binding.tvHeightUnit.text.toString()
                    // Same flow as the cm branch, but the new unit label is taken from
                    // tvHeightFtIn.
                    activity.heightUnit = activity.binding.tvHeightFtIn.text.toString()
                    val unselectHeight2 = activity.binding.ivUnselectHeight2
                    val unselectHeight = activity.binding.ivUnselectHeight
                    unselectHeight2.visible()

                    unselectHeight.setVisibility(View.INVISIBLE)
                    Log.d("tetsumvay", "initView2: ${activity.heightUnit == "Cm"}")
                    FirebaseAnalytics.getInstance(activity).a(
                        Bundle().apply {
                            putString("height_select", "ft-in")
                        },
                        "BMI_select_height"
                    )
                    val heightUnit: String = activity.heightUnit
                    activity.binding.tvHeightUnit.setText(heightUnit)
                    activity.weightSelected = false
                    activity.binding.layoutHeightUnitOptions.setVisibility(View.GONE)
                    activity.binding.ivHeightUnitArrow.setImageDrawable(
                        activity.resources.getDrawable(
                            R.drawable.ic_more
                        )
                    )
                    activity.binding.layoutHeightUnit.background = null
                    if (!InputChecks.hasText(activity.binding.edtHeight, "") && activity.pendingValue != activity.heightUnit) {

                        activity.height =
                            AdVisibilityUtils.convertLength(activity, activity.heightUnit, Analytics.parseDouble(activity.binding.edtHeight))
                        Log.d(
                            "tetsumvay",
                            "initVie\u00e1dfasdfsadfsadfsd1111111111: ${activity.heightUnit == "Cm"} ${activity.height}"
                        )
                        // This branch writes the converted height into the field as a Float
                        // string, while the cm branch writes the Double directly. activity.height
                        // itself keeps the Double value.
                        val current = activity.height.toFloat()
                        activity.unitFlag = true
                        activity.binding.edtHeight.setText(current.toString())
                        Log.d(
                            "tetsumvay",
                            "fs123214341243214321:${activity.height} ${activity.binding.edtHeight.text.toString()}"
                        )

                        // As in the cm branch, counter follows the length of the rounded converted
                        // height, not the Float text placed in the field.
                        activity.counter = AdVisibilityUtils.roundValue(activity.height).toString().length
                    }
                }

                3, 4 -> {
                    // genderFlag holds the open state of the weight-unit panel. When it is false,
                    // the panel is opened after resetSelectionStyles runs, and it gets the
                    // ic_more2 arrow and the highlighted background.
                    if (!activity.genderFlag) {
                        activity.resetSelectionStyles()
                        activity.binding.layoutWeightUnitOptions.visibility = View.VISIBLE
                        activity.binding.ivWeightUnitArrow.setImageDrawable(
                            activity.resources.getDrawable(
                                R.drawable.ic_more2
                            )
                        )
                        activity.binding.layoutWeightUnit.setBackgroundDrawable(activity.resources.getDrawable(R.drawable.bg_age_add_data))
                        activity.genderFlag = true
                    } else {
                        activity.binding.layoutWeightUnitOptions.visibility = View.GONE
                        activity.binding.ivWeightUnitArrow.setImageDrawable(
                            activity.resources.getDrawable(
                                R.drawable.ic_more
                            )
                        )
                        activity.binding.layoutWeightUnit.background = null
                        activity.genderFlag = false
                    }
                }

                5 -> {
                    FirebaseAnalytics.getInstance(activity).a(
                        Bundle().apply {
                            putString("weight_select", "kg")
                        },
                        "BMI_select_weight"
                    )
                    // ageText keeps the weight unit shown before this pick. It is compared with
                    // the new weightUnit to decide whether the typed weight needs converting.
                    activity.ageText = activity.binding.tvWeightUnit.text.toString()
                    activity.weightUnit = activity.binding.tvWeightKg.text.toString()
                    val unselectWeight = activity.binding.ivUnselectWeight
                    val unselectWeight2 = activity.binding.ivUnselectWeight2
                    unselectWeight.visible()
                    unselectWeight2.setVisibility(View.INVISIBLE)
                    val weightUnit = activity.weightUnit
                    activity.binding.tvWeightUnit.setText(weightUnit)
                    // Picking a unit closes the weight-unit panel, so its open flag is cleared
                    // here to keep the 3/4 toggle in step.
                    activity.genderFlag = false
                    activity.binding.layoutWeightUnitOptions.visibility = View.GONE
                    activity.binding.ivWeightUnitArrow.setImageDrawable(
                        activity.resources.getDrawable(
                            R.drawable.ic_more
                        )
                    )
                    activity.binding.layoutWeightUnit.background = null
                    // Same guard as for height: conversion runs only when the hasText check on
                    // edtWeight is false and the unit actually changed.
                    if (!InputChecks.hasText(activity.binding.edtWeight, "") && activity.ageText != activity.weightUnit) {
                        activity.weight =
                            AdVisibilityUtils.convertWeightTo(activity, activity.weightUnit, Analytics.parseDouble(activity.binding.edtWeight))
                        // activity.weight keeps the full converted value, while the field shows
                        // only the roundValue text.
                        val weightText = AdVisibilityUtils.roundValue(activity.weight).toString()
                        activity.binding.edtWeight.setText(weightText)
                    }
                }

                6 -> {
                    FirebaseAnalytics.getInstance(activity).a(
                        Bundle().apply {
                            putString("weight_select", "lb")
                        },
                        "BMI_select_weight"
                    )
                    activity.ageText = activity.binding.tvWeightUnit.text.toString()
                    // Same flow as the kg branch, with the unit label taken from tvWeightLb.
                    activity.weightUnit = activity.binding.tvWeightLb.text.toString()

                    val unselectWeight2 = activity.binding.ivUnselectWeight2
                    val unselectWeight = activity.binding.ivUnselectWeight
                    unselectWeight2.visible()
                    unselectWeight.setVisibility(View.INVISIBLE)
                    val weightUnit = activity.weightUnit
                    activity.binding.tvWeightUnit.setText(weightUnit)
                    activity.genderFlag = false
                    activity.binding.layoutWeightUnitOptions.visibility = View.GONE
                    activity.binding.ivWeightUnitArrow.setImageDrawable(
                        activity.resources.getDrawable(
                            R.drawable.ic_more
                        )
                    )
                    activity.binding.layoutWeightUnit.background = null
                    if (!InputChecks.hasText(activity.binding.edtWeight, "") && activity.ageText != activity.weightUnit) {
                        activity.weight =
                            AdVisibilityUtils.convertWeightTo(activity, activity.weightUnit, Analytics.parseDouble(activity.binding.edtWeight))
                        val weightText = AdVisibilityUtils.roundValue(activity.weight).toString()
                        activity.binding.edtWeight.setText(weightText)
                    }
                }

                7 -> {
                    // The calculate event is logged before validation, so it is recorded for every
                    // tap, including taps that end in a toast.
                    logEvent(activity, "BMI_calculate")

                    // Each of the age, height and weight fields must pass all three InputChecks
                    // tests. If any one fails, the else branch below shows the generic
                    // insufficient-information toast and nothing is saved.
                    if (!InputChecks.hasText(activity.binding.edtAge, "") && !InputChecks.hasText(activity.binding.edtHeight, "")
                        && !InputChecks.hasText(activity.binding.edtWeight, "") && !InputChecks.startsWithSeparator(activity.binding.edtAge)
                        && !InputChecks.startsWithSeparator(activity.binding.edtHeight) && !InputChecks.startsWithSeparator(activity.binding.edtWeight)
                        && !InputChecks.endsWithSeparatorOrIsNoNumber(activity.binding.edtAge) && !InputChecks.endsWithSeparatorOrIsNoNumber(activity.binding.edtHeight) && !InputChecks.endsWithSeparatorOrIsNoNumber(activity.binding.edtWeight)
                    ) {
                        activity.hint = activity.binding.tvGender.text.toString()
                        // The stored values are read back from the fields and unit labels.
                        // activity.height and activity.weight stay in the units the user chose.
                        activity.age = activity.binding.edtAge.text.toString().toInt()
                        activity.date = activity.binding.tvDate.text.toString()
                        activity.height = Analytics.parseDouble(activity.binding.edtHeight)
                        activity.heightUnit = activity.binding.tvHeightUnit.text.toString()
                        activity.weight = Analytics.parseDouble(activity.binding.edtWeight)


                        activity.weightUnit = activity.binding.tvWeightUnit.text.toString()

                        // Only the cm and kg values feed calculateBmi and the range check. The
                        // record and the bundle keep the user's units plus their labels.
                        val heightCm = AdVisibilityUtils.convertHeight(activity, activity.heightUnit, activity.height)
                        val weightKg = AdVisibilityUtils.convertWeight(activity, activity.weightUnit, activity.weight)
                        val bmi = AdVisibilityUtils.calculateBmi(weightKg, heightCm)
                        val bmiType = AdVisibilityUtils.getBmiCategory(bmi)

                        // Accepted ranges are age above 0, height above 50 and up to 300 cm, and
                        // weight above 0 and up to 650 kg. For example, a height whose cm value is
                        // 152.4 passes, while one converting to 45 cm fails. The toast formats 50,
                        // 300 and 650 into its message, so these literals must change together
                        // with the limits.
                        if (activity.binding.edtAge.text.toString().toInt() <= 0 || heightCm <= 50.0 || heightCm > 300.0 || weightKg <= 0.0 || weightKg > 650.0) {
                            Toast.makeText(
                                activity,
                                activity.getString(
                                    R.string.Insufficient_information_entered2,
                                    50,
                                    300,
                                    650
                                ),
                                Toast.LENGTH_SHORT
                            ).show()
                            // Returning here skips saving, logging and navigation, so the user
                            // stays on the form with the values they typed.
                            return
                        }
                        // Maps the localized gender label shown in tvGender to a fixed English
                        // value for storage. If the label matches none of the three strings,
                        // activity.gender keeps whatever value it already had.
                        when (activity.hint) {
                            activity.getString(R.string.male) -> activity.gender = "Male"
                            activity.getString(R.string.female) -> activity.gender = "Female"
                            activity.getString(R.string.other) -> activity.gender = "Others"
                        }
                        // isEditMode chooses between inserting a new record and updating the one
                        // whose id came in the intent extra "id delete".
                        if (!activity.isEditMode) {
                            // If getDatabase or tagDao yields null, nothing is written, but the
                            // flow still goes on to build the bundle below.
                            val dao = DatabaseProvider.getDatabase(activity)?.tagDao()
                            if (dao != null) {
                                val record = BmiRecord(
                                    activity.gender,
                                    activity.age,
                                    activity.date,
                                    activity.height,
                                    activity.heightUnit,
                                    activity.weight,
                                    activity.weightUnit,
                                )
                                // insert the new record inside a transaction
                                val db = dao.db
                                // The insert is wrapped in beginTransaction,
                                // setTransactionSuccessful and endTransaction. The write is
                                // committed only if setTransactionSuccessful was reached before
                                // endTransaction.
                                db.assertNotSuspendingTransaction()
                                db.beginTransaction()
                                try {
                                    dao.insertAdapter.insert(record)
                                    db.setTransactionSuccessful()
                                } finally {
                                    // db.endTransaction() sits in finally, so it runs whether or
                                    // not the insert throws.
                                    db.endTransaction()
                                }
                            }
                        } else {
                            Log.d(
                                "tetsumvay",
                                "initView: ${activity.heightUnit == "Cm"} ${activity.intent.extras?.getInt("id delete")!!}"
                            )
                            val dao = DatabaseProvider.getDatabase(activity)?.tagDao()
                            if (dao != null) {
                                // The id to update comes from the same intent extra that is passed
                                // on to the result screen in edit mode.
                                val id = activity.intent.extras?.getInt("id delete")!!
                                val gender = activity.gender
                                val age = activity.age
                                val date = activity.date
                                val height = activity.height
                                val heightUnit = activity.heightUnit
                                val weight = activity.weight
                                val weightUnit = activity.weightUnit
                                val db = dao.db
                                db.assertNotSuspendingTransaction()
                                // columns 1-7 are the new values, argument 8 is the id of the record to update
                                val updateStatement = dao.updateStatement
                                val statement = updateStatement.acquire()
                                // bindString takes a non-null value, so each nullable text column
                                // is bound as SQL NULL when the activity field is null. The
                                // numeric columns are always bound directly.
                                if (gender == null) {
                                    statement.bindNull(1)
                                } else {
                                    statement.bindString(1, gender)
                                }
                                // Age is bound as a long and height and weight as doubles,
                                // matching the bind types the statement uses for those columns.
                                statement.bindLong(2, age.toLong())
                                if (date == null) {
                                    statement.bindNull(3)
                                } else {
                                    statement.bindString(3, date)
                                }
                                statement.bindDouble(4, height)
                                if (heightUnit == null) {
                                    statement.bindNull(5)
                                } else {
                                    statement.bindString(5, heightUnit)
                                }
                                statement.bindDouble(6, weight)
                                if (weightUnit == null) {
                                    statement.bindNull(7)
                                } else {
                                    statement.bindString(7, weightUnit)
                                }
                                statement.bindLong(8, id.toLong())
                                db.beginTransaction()
                                try {
                                    statement.executeUpdateDelete()
                                    db.setTransactionSuccessful()
                                } finally {
                                    // Both calls sit in finally, so they run even when
                                    // statement.executeUpdateDelete() throws. The statement is
                                    // handed back to updateStatement only after its last use.
                                    db.endTransaction()
                                    updateStatement.release(statement)
                                }
                            }
                        }
                        // Everything the result screen receives travels in this bundle. That
                        // includes the raw height and weight with their unit labels, the integer
                        // BMI category from getBmiCategory and the BMI value itself.
                        val bundle = Bundle().apply {
                            putString("gender", activity.gender)
                            putInt("your age", activity.age)
                            putString("date", activity.date)
                            putDouble("your height", activity.height.toDouble())
                            putString("type height", activity.heightUnit)
                            putDouble("your weight", activity.weight.toDouble())
                            putString("type weight", activity.weightUnit)
                            putInt("type bmi", bmiType)
                            putDouble("result bmi", bmi)
                            // For a new record, the id passed on comes from the record ListUtils.getLatest
                            // picks out of getAllRecords(). That list is read after the insert
                            // above, so the insert must stay ahead of this bundle. The !! throws
                            // if no dao is available.
                            if (!activity.isEditMode) putInt(
                                "id delete",
                                ListUtils.getLatest(
                                    DatabaseProvider.getDatabase(activity)?.tagDao()?.getAllRecords()!!
                                ).id
                            ) else putInt(
                                "id delete",
                                activity.intent.extras?.getInt("id delete")!!
                            )
                        }
                        // The analytics parameters join each value with its unit label, for
                        // example a height of 170.0 with label "Cm" gives "170.0Cm". Gender is
                        // sent as the localized hint, not the mapped English value.
                        val userProperties = arrayOf(
                            Pair("Gender", activity.hint),
                            Pair("Age", activity.age.toString()),
                            Pair("Height", "${activity.height}${activity.heightUnit}"),
                            Pair("Weight", "${activity.weight}${activity.weightUnit}")
                        )
                        // Sent only after the record was saved and the bundle built, so it counts
                        // calculations that passed validation.
                        logEventWithParams(
                            activity,
                            "add_BMI_Calculate_click", mapOf(*userProperties)
                        )
                        // CalculateCounter.count rises on every successful calculation. backCheck
                        // is set to count only on the 1st, 5th, 10th and 15th, so after a 6th
                        // calculation backCheck still holds 5.
                        CalculateCounter.count++
                        if (CalculateCounter.count == 1 || CalculateCounter.count == 5 || CalculateCounter.count == 10 || CalculateCounter.count == 15) CalculateCounter.backCheck = CalculateCounter.count
                        activity.openActivity(
                            ResultBMIActivity::class.java, bundle
                        )
                        // finish() runs after openActivity, so the entry form is removed from the
                        // back stack and going back from the result screen skips it.
                        activity.finish()

                    } else {
                        Toast.makeText(
                            activity,
                            activity.getString(
                                R.string.Insufficient_information_entered
                            ),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }

                8 -> {
                    // Back navigation is requested first and the back event is logged afterwards,
                    // using the Analytics.logEvent overload that takes a FirebaseAnalytics
                    // instance.
                    activity.onBackPressed()
                    Analytics.logEvent(FirebaseAnalytics.getInstance(activity), "add_BMI_Calculate_back")
                }

                9, 10 -> {
                    // genderSelected holds the open state of the gender panel. Opening it calls
                    // resetSelectionStyles first and uses the bg_gender_sl background, while
                    // closing restores bg_gender_df.
                    if (!activity.genderSelected) {
                        activity.resetSelectionStyles()
                        activity.binding.layoutGenderOptions.visibility = View.VISIBLE
                        activity.binding.ivGenderArrow.setImageDrawable(
                            activity.resources.getDrawable(
                                R.drawable.ic_more2
                            )
                        )
                        activity.binding.layoutGender.background = activity.resources.getDrawable(R.drawable.bg_gender_sl)
                        activity.genderSelected = true
                    } else {
                        activity.binding.layoutGenderOptions.visibility = View.GONE
                        activity.binding.ivGenderArrow.setImageDrawable(
                            activity.resources.getDrawable(
                                R.drawable.ic_more
                            )
                        )
                        activity.binding.layoutGender.background = activity.resources.getDrawable(R.drawable.bg_gender_df)
                        activity.genderSelected = false
                    }
                }

                11 -> {
                    FirebaseAnalytics.getInstance(activity).a(
                        Bundle().apply { putString("gender_select", "male") },
                        "BMI_gender_select"
                    )
                    // The chosen label goes into hint and tvGender. The calculate branch later
                    // reads tvGender back and maps it to the stored gender value.
                    activity.hint = activity.binding.tvMale.text.toString()
                    val unselectGender = activity.binding.ivUnselectGender
                    val unselectGender1 = activity.binding.ivUnselectGender1
                    val unselectGender2 = activity.binding.ivUnselectGender2
                    // Exactly one of the three gender indicators is left visible: the one for male
                    // here, female in branch 12 and other in branch 13.
                    unselectGender.visible()
                    unselectGender1.setVisibility(View.INVISIBLE)
                    unselectGender2.setVisibility(View.INVISIBLE)
                    val genderText = activity.hint
                    activity.binding.tvGender.setText(genderText)
                    activity.binding.ivGender.setImageDrawable(
                        activity.resources.getDrawable(
                            R.drawable.ic_male
                        )
                    )
                    activity.binding.layoutGenderOptions.visibility = View.GONE
                    activity.binding.ivGenderArrow.setImageDrawable(
                        activity.resources.getDrawable(
                            R.drawable.ic_more
                        )
                    )
                    activity.binding.layoutGender.background = activity.resources.getDrawable(R.drawable.bg_gender_df)
                    // Picking a gender closes the panel, so genderSelected is cleared to keep the
                    // 9/10 toggle in step.
                    activity.genderSelected = false
                }

                12 -> {
                    FirebaseAnalytics.getInstance(activity).a(
                        Bundle().apply { putString("gender_select", "female") },
                        "BMI_gender_select"
                    )
                    // Same flow as the male branch, with the tvFemale label and the ic_female
                    // icon.
                    activity.hint = activity.binding.tvFemale.text.toString()
                    val unselectGender = activity.binding.ivUnselectGender
                    val unselectGender1 = activity.binding.ivUnselectGender1
                    val unselectGender2 = activity.binding.ivUnselectGender2
                    unselectGender.setVisibility(View.INVISIBLE)
                    unselectGender1.visible()
                    unselectGender2.setVisibility(View.INVISIBLE)
                    val genderText = activity.hint
                    activity.binding.tvGender.setText(genderText)
                    activity.binding.ivGender.setImageDrawable(
                        activity.resources.getDrawable(
                            R.drawable.ic_female
                        )
                    )
                    activity.binding.layoutGenderOptions.visibility = View.GONE
                    activity.binding.ivGenderArrow.setImageDrawable(
                        activity.resources.getDrawable(
                            R.drawable.ic_more
                        )
                    )
                    activity.binding.layoutGender.background = activity.resources.getDrawable(R.drawable.bg_gender_df)
                    activity.genderSelected = false
                }

                13 -> {
                    FirebaseAnalytics.getInstance(activity).a(
                        Bundle().apply { putString("gender_select", "others") },
                        "BMI_gender_select"
                    )
                    // Same flow as the male branch, with the tvOther label and the ic_other icon.
                    activity.hint = activity.binding.tvOther.text.toString()
                    val unselectGender = activity.binding.ivUnselectGender
                    val unselectGender1 = activity.binding.ivUnselectGender1
                    val unselectGender2 = activity.binding.ivUnselectGender2
                    unselectGender.setVisibility(View.INVISIBLE)
                    unselectGender1.setVisibility(View.INVISIBLE)
                    unselectGender2.visible()
                    val genderText = activity.hint
                    activity.binding.tvGender.setText(genderText)
                    activity.binding.ivGender.setImageDrawable(
                        activity.resources.getDrawable(
                            R.drawable.ic_other
                        )
                    )
                    activity.binding.layoutGenderOptions.visibility = View.GONE
                    activity.binding.ivGenderArrow.setImageDrawable(
                        activity.resources.getDrawable(
                            R.drawable.ic_more
                        )
                    )
                    activity.binding.layoutGender.background = activity.resources.getDrawable(R.drawable.bg_gender_df)
                    activity.genderSelected = false
                }

                else -> {
                    // Every clickId not matched above lands here and toggles the height-unit
                    // panel. weightSelected is its open flag, and branches 1 and 2 clear it when
                    // they close the panel after a pick.
                    if (!activity.weightSelected) {
                        activity.resetSelectionStyles()
                        activity.binding.layoutHeightUnitOptions.visibility = View.VISIBLE
                        activity.binding.ivHeightUnitArrow.setImageDrawable(
                            activity.resources.getDrawable(
                                R.drawable.ic_more2
                            )
                        )
                        activity.binding.layoutHeightUnit.background = activity.resources.getDrawable(R.drawable.bg_age_add_data)
                        activity.weightSelected = true
                    } else {
                        activity.binding.layoutHeightUnitOptions.visibility = View.GONE
                        activity.binding.ivHeightUnitArrow.setImageDrawable(
                            activity.resources.getDrawable(
                                R.drawable.ic_more
                            )
                        )
                        activity.binding.layoutHeightUnit.background = null
                        activity.weightSelected = false
                    }
                }
            }
        }
    }
