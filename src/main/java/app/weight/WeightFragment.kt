/*
 * Builds the weight statistics screen from stored weight records. It reads every record through
 * the Room DAO, fills index-aligned date and weight lists, and hands them to an MPAndroidChart bar
 * chart. initData also loads the first record and the highest-id record, then derives the current,
 * start, target, average, change and BMI figures shown in text views. onResume repeats the list
 * building and chart drawing but reuses the firstEntry and lastEntry values left in the fields by
 * the last initData run. When there is no data, the no-data and add-entry views are shown instead
 * of the chart and stats.
 */
package app.weight

import com.github.mikephil.charting.utils.Utils
import android.graphics.Color
import android.graphics.DashPathEffect
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import com.belvarex.bmicalculator.weighttracker.room_database.DatabaseProvider
import app.binding.FragmentWeightBinding
import app.chart.ChartValueSelectedListener
import model.WeightRecord
import app.promo.InterstitialManager
import app.ui2.BaseFragment
import app.utils.AdVisibilityUtils
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.DefaultValueFormatter
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.formatter.LargeValueFormatter
import com.google.firebase.analytics.FirebaseAnalytics
import com.belvarex.bmicalculator.weighttracker.R
import app.font.FontLoader
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Screen controller tied to WeightViewModel and the fragment_weight layout through the
 * BaseFragment hooks below.
 */
class WeightFragment : BaseFragment<WeightViewModel, FragmentWeightBinding>() {
    /**
     * Result of the DAO firstRecord query in initData; stays null when there are no records.
     */
    var firstEntry: WeightRecord? = null
    /**
     * Record with the highest id, read by the raw query in initData; null when the table is empty.
     */
    var lastEntry: WeightRecord? = null
    /**
     * Every stored record date is parsed with this pattern in English. A date string in any other
     * shape makes parse throw ParseException in both loops and in setupChart.
     */
    val dateFormat = SimpleDateFormat("MMM d, yyyy", Locale.ENGLISH)
    /**
     * Replaced by a new list from the DAO on each load, so its size decides which views are shown.
     */
    var entries: ArrayList<WeightRecord> = ArrayList<WeightRecord>()
    /**
     * dateLabels and weightValues are index-aligned: position i holds the date and converted
     * weight of entries[i], and setupChart uses i as that bar's x value.
     */
    val dateLabels = ArrayList<String>()
    val weightValues = ArrayList<Double>()
    /**
     * Parallel lists holding one date and weight per calendar month; a later record in the same
     * month replaces the earlier one.
     */
    val monthDates = ArrayList<String>()
    val monthValues = ArrayList<Double>()


    override fun getViewModelClass(): Class<WeightViewModel> {
        return WeightViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_weight
    }

    override fun initViews() {
        // The three views share one listener class; the integers 0, 1 and 2 are what tell the
        // add-now, daily and monthly clicks apart.
        AdVisibilityUtils.setOnClick(binding.tvAddNow, WeightClickListener(this, 0))
        AdVisibilityUtils.setOnClick(binding.tvDaily, WeightClickListener(this, 1))
        AdVisibilityUtils.setOnClick(binding.tvMonthly, WeightClickListener(this, 2))
    }



    /**
     * Logs an analytics event, loads all records and switches views between the empty and filled
     * states. It then builds the lists, computes the summary figures and draws the chart.
     */
    override fun initData() {
        FirebaseAnalytics.getInstance(requireContext())
            .a(Bundle(), "statistic_weight_view")
        // The !! throws NullPointerException if DatabaseProvider returns null.
        entries = DatabaseProvider.getDatabase(context)!!.weightRecordDao().allWeights

        // INVISIBLE rather than GONE keeps the chart's space in the layout while the no-data view
        // shows.
        if (entries.size == 0) {
            AdVisibilityUtils.show(binding.llNoData)
            binding.barchartWeight.setVisibility(View.INVISIBLE)
        } else {
            AdVisibilityUtils.hide(binding.llNoData)
            AdVisibilityUtils.show(binding.barchartWeight)

        }


        if (entries.size == 0) {
            InterstitialManager.loadedInterstitials
            // An interstitial is only requested when there is no data yet, under the key
            // "inter_weight".
            InterstitialManager.loadInterstitial(
                requireContext(),
                "inter_weight"
            )

            AdVisibilityUtils.show(binding.llAdd)
            AdVisibilityUtils.hide(binding.rlCurrently)
        } else {
            AdVisibilityUtils.hide(binding.llAdd)
            AdVisibilityUtils.show(binding.rlCurrently)
        }

        if (entries.size > 0) {
            for (x in entries.indices) {
                // Each weight is converted from its stored unit type before use, so the chart and
                // stats share the one unit chosen by convertWeight.
                val weight: Double =
                    AdVisibilityUtils.convertWeight(context,
                        entries.get(x).currentWeightType, entries.get((x)).currentWeight
                    )
                dateLabels.add(entries.get((x)).date)
                weightValues.add(weight)
                val date = dateFormat.parse((entries.get((x)).date))
                val calendar = Calendar.getInstance()
                calendar.setTime(date)
                val day =
                    calendar.get(Calendar.DAY_OF_MONTH) // Extract day of the month (1-31)
                val month = calendar.get(Calendar.MONTH) + 1 // Months are zero-indexed
                val year = calendar.get(Calendar.YEAR)
                // Month grouping: the first record goes straight in, and each later one first
                // looks for an existing entry with the same year and month.
                if (monthDates.size > 0) {
                    var isExistMonth = false
                    var deleteMonthTime = ""
                    var deleteMonthValue = 0.0
                    // Each stored month date is parsed again to compare year and month; the loop
                    // stops at the first match.
                    for (y in monthDates.indices) {
                        val date1 = dateFormat.parse(monthDates.get(y))
                        val calendar1 = Calendar.getInstance()
                        calendar1.setTime(date1)
                        val d = calendar1.get(Calendar.DAY_OF_MONTH) // Extract day of the month (1-31)
                        val m = calendar1.get(Calendar.MONTH)
                        val year1 = calendar1.get(Calendar.YEAR)
                        // Calendar.MONTH is zero-based, hence m + 1 to line up with month computed
                        // above.
                        if (year1 == year && m + 1 == month) {
                            deleteMonthTime = monthDates.get(y)
                            deleteMonthValue = monthValues.get(y)
                            isExistMonth = true
                            break
                        }
                    }
                    // On a match the old month pair is removed and the new record appended, so
                    // that month moves to the end with its newer weight. For example, two records
                    // in the same month leave only the second one's date and weight.
                    if (isExistMonth) {
                        monthDates.remove(deleteMonthTime)
                        monthValues.remove(deleteMonthValue)
                        monthDates.add(entries.get((x)).date)
                        monthValues.add(weight)
                    } else {
                        monthDates.add(entries.get((x)).date)
                        monthValues.add(weight)
                    }
                } else {
                    monthDates.add(entries.get((x)).date)
                    monthValues.add(weight)
                }
            }

            // Filled only when records exist; the summary block below needs both this and
            // lastEntry.
            firstEntry = DatabaseProvider.getDatabase(context)!!.weightRecordDao().firstRecord

            // Latest record: highest id first
            val weightDao = DatabaseProvider.getDatabase(context)!!.weightRecordDao()
            // Hand-written Room query fetching the single row with the largest id; acquire takes
            // zero bind arguments because the SQL has no placeholders.
            val query = RoomSQLiteQuery.acquire("SELECT * FROM weight ORDER BY id DESC LIMIT 1", 0)
            // Throws if called from inside a suspending transaction, the same guard Room-generated
            // DAO code uses for blocking queries.
            weightDao.database.assertNotSuspendingTransaction()
            // Runs the query without a cancellation signal; the cursor must be closed below.
            val cursor = androidx.room.util.query(weightDao.database, query, false, null)
            lastEntry = try {
                // Column indexes are looked up by name once; getColumnIndexOrThrow throws if any
                // listed column is missing from the result.
                val dateIndex = getColumnIndexOrThrow(cursor, "date")
                val heightIndex = getColumnIndexOrThrow(cursor, "height")
                val heightTypeIndex = getColumnIndexOrThrow(cursor, "type_height")
                val startWeightIndex = getColumnIndexOrThrow(cursor, "start_weight")
                val startWeightTypeIndex = getColumnIndexOrThrow(cursor, "type_start_weight")
                val measurement1Index = getColumnIndexOrThrow(cursor, "measurement1")
                val measurement2Index = getColumnIndexOrThrow(cursor, "measurement2")
                val measurement3Index = getColumnIndexOrThrow(cursor, "measurement3")
                val measurementTypeIndex = getColumnIndexOrThrow(cursor, "type_measurement")
                val targetWeightIndex = getColumnIndexOrThrow(cursor, "target_weight")
                val targetWeightTypeIndex = getColumnIndexOrThrow(cursor, "type_target_weight")
                val currentWeightIndex = getColumnIndexOrThrow(cursor, "current_weight")
                val currentWeightTypeIndex = getColumnIndexOrThrow(cursor, "type_current_weight")
                val checkFirstIndex = getColumnIndexOrThrow(cursor, "check_first")
                val idIndex = getColumnIndexOrThrow(cursor, "id")
                // moveToFirst returns false on an empty result, which makes lastEntry null.
                if (cursor.moveToFirst()) {
                    // Text columns go through isNull so they can become null, while numeric
                    // columns are read directly. The argument order must match the WeightRecord
                    // constructor.
                    val record = WeightRecord(
                        if (cursor.isNull(dateIndex)) null else cursor.getString(dateIndex),
                        cursor.getDouble(heightIndex),
                        if (cursor.isNull(heightTypeIndex)) null else cursor.getString(heightTypeIndex),
                        cursor.getDouble(startWeightIndex),
                        if (cursor.isNull(startWeightTypeIndex)) null else cursor.getString(startWeightTypeIndex),
                        cursor.getDouble(measurement1Index),
                        cursor.getDouble(measurement2Index),
                        cursor.getDouble(measurement3Index),
                        if (cursor.isNull(measurementTypeIndex)) null else cursor.getString(measurementTypeIndex),
                        cursor.getDouble(targetWeightIndex),
                        if (cursor.isNull(targetWeightTypeIndex)) null else cursor.getString(targetWeightTypeIndex),
                        cursor.getDouble(currentWeightIndex),
                        if (cursor.isNull(currentWeightTypeIndex)) null else cursor.getString(currentWeightTypeIndex),
                        cursor.getInt(checkFirstIndex)
                    )
                    // id is set after construction because it is not passed as a constructor
                    // argument here.
                    record.id = cursor.getInt(idIndex)
                    record
                } else {
                    null
                }
            } finally {
                // Runs on success and on exception: closes the cursor and returns the query object
                // to Room's pool.
                cursor.close()
                query.release()
            }

            Log.d(
                "tetsumvay",
                "ihihihihihihihihihihihiihihihi: " + firstEntry?.id + " " + lastEntry?.id + ""
            )
            // With data present, all stat views are made visible even when the block below does
            // not set their text.
            binding.tvCurrent.setVisibility(View.VISIBLE)
            binding.llEmptyState.setVisibility(View.GONE)
            binding.tvLowest.setVisibility(View.VISIBLE)
            binding.tvHighest.setVisibility(View.VISIBLE)
            binding.tvChangeTop.setVisibility(View.VISIBLE)
            binding.tvBmi.setVisibility(View.VISIBLE)
            binding.tvAverage.setVisibility(View.VISIBLE)
            binding.tvChangeBottom.setVisibility(View.VISIBLE)
            // Summary figures need both records. currentTmp and lowestTmp come from the latest
            // record's current weight, highestTmp from the first record's start weight, and
            // changeTopTmp from its target weight.
            if ((firstEntry != null) && (lastEntry != null)) {
                val currentTmp: Double =
                  AdVisibilityUtils.convertWeight(
                        context,
                        lastEntry!!.currentWeightType,
                        lastEntry!!.currentWeight
                    )
                val lowestTmp: Double =
                    AdVisibilityUtils.convertWeight(
                        context,
                        lastEntry!!.currentWeightType,
                        lastEntry!!.currentWeight
                    )
                val highestTmp: Double =
                  AdVisibilityUtils.convertWeight(
                        context,
                        firstEntry!!.startWeightType,
                        firstEntry!!.startWeight
                    )
                val changeTopTmp: Double =
                    AdVisibilityUtils.convertWeight(
                        context,
                        firstEntry!!.targetWeightType,
                        firstEntry!!.targetWeight
                    )

                // BMI combines the latest converted weight with the first record's height,
                // converted by that record's own height unit type.
                val bmiTmp: Double =
                    AdVisibilityUtils.calculateBmi(currentTmp, AdVisibilityUtils.convertHeight(
                        context,
                        firstEntry!!.heightType,
                        firstEntry!!.height
                    ))
                // Worked example: a target of 60 and a current weight of 70 give an average of 65
                // and a changeBottomTmp of -10.
                val averageTmp = ((changeTopTmp + lowestTmp) / 2)
                val changeBottomTmp = (changeTopTmp - lowestTmp)

                binding.tvCurrent.setText(AdVisibilityUtils.roundValue(currentTmp).toString())
                // tvLowest shows the start weight and tvHighest the target weight, each rounded by
                // roundValue.
                binding.tvLowest.setText(AdVisibilityUtils.roundValue(highestTmp).toString())
                binding.tvHighest.setText(AdVisibilityUtils.roundValue(changeTopTmp).toString())
                // Non-negative differences get a "+" prefix, while negative ones already carry a
                // minus sign in their own text. With a target of 60 and a current weight of 70,
                // tvChangeTop shows the rounded -10.
                if (changeBottomTmp >= 0) binding.tvChangeTop.setText("+${AdVisibilityUtils.roundValue(changeBottomTmp)}")
                else binding.tvChangeTop.setText(AdVisibilityUtils.roundValue(changeBottomTmp).toString())
                // Unlike the other fields, the BMI text is not passed through roundValue.
                binding.tvBmi.setText(bmiTmp.toString())
                binding.tvAverage.setText(AdVisibilityUtils.roundValue(averageTmp).toString())
                // Change since start is current minus start weight. A current weight of 70 against
                // a start of 80 gives -10, and equal values give a zero prefixed with "+".
                val changeTopchange = (lowestTmp - highestTmp)
                if (changeTopchange >= 0) binding.tvChangeBottom.setText("+${AdVisibilityUtils.roundValue(changeTopchange)}")
                else binding.tvChangeBottom.setText(AdVisibilityUtils.roundValue(changeTopchange).toString())
            }

            // Fallback when only the latest record is known: only tvCurrent gets text, and it is
            // unrounded. The result of the first call is discarded.
            if ((firstEntry == null) && (lastEntry != null)) {
               AdVisibilityUtils.convertWeight(
                    context,
                    lastEntry!!.currentWeightType,
                    lastEntry!!.currentWeight
                )
                binding.tvCurrent.setText(
                    AdVisibilityUtils.convertWeight(
                        context,
                        lastEntry!!.currentWeightType,
                        lastEntry!!.currentWeight
                    ).toString()
                )
            }
            // Chart input is the full per-record list, not the per-month lists.
            setupChart(binding.barchartWeight, weightValues, dateLabels)
        } else {
            // No records: the stat views go INVISIBLE and the empty-state layout is shown.
            binding.tvCurrent.setVisibility(View.INVISIBLE)
            binding.llEmptyState.setVisibility(View.VISIBLE)
            binding.tvLowest.setVisibility(View.INVISIBLE)
            binding.tvHighest.setVisibility(View.INVISIBLE)
            binding.tvChangeTop.setVisibility(View.INVISIBLE)
            binding.tvBmi.setVisibility(View.INVISIBLE)
            binding.tvAverage.setVisibility(View.INVISIBLE)
            binding.tvChangeBottom.setVisibility(View.INVISIBLE)
        }
    }

    /**
     * Configures the bar chart's look and axes, builds one data set with a bar per value at x =
     * index, and redraws. labels and values must have the same length and order, since index i
     * maps both a bar and its label.
     */
    fun setupChart(
        barChart: BarChart,
        values: ArrayList<Double>,
        labels: ArrayList<String>
    ) {
        barChart.description.isEnabled = false
        barChart.setPinchZoom(false)
        barChart.setDrawBarShadow(false)
        barChart.setDrawGridBackground(false)
        barChart.setGridBackgroundColor(Color.TRANSPARENT)


        // Only horizontal zoom and scroll stay enabled. With the x scale limited between 1 and 10
        // and at most 10 x units visible, longer histories scroll sideways.
        barChart.setScaleYEnabled(false)
        barChart.setExtraBottomOffset(30f)
        barChart.setExtraTopOffset(8f)
        // Hide legend
        barChart.legend.isEnabled = false

        // Disable right-side axis
        barChart.axisRight.isEnabled = false
        val viewPortHandler = barChart.viewPortHandler

        // Set the scale limits and refresh the touch matrix after each change
        viewPortHandler.setMaximumScaleX(10f)
        viewPortHandler.setMinimumScaleX(1.0f)


        barChart.setVisibleXRangeMaximum(10.0f)
        barChart.setFitBars(true)

        barChart.setOnChartValueSelectedListener(ChartValueSelectedListener())
        // Shortens each "MMM d, yyyy" label to the month abbreviation plus the day of month,
        // dropping the year.
        val monthDatesNew = ArrayList<String>()
        for (j in labels.indices) {
            val date: Date = dateFormat.parse(labels.get(j))
            val calendar = Calendar.getInstance()
            calendar.setTime(date)
            val day =
                calendar.get(Calendar.DAY_OF_MONTH) // day of the month (1-31)
            val monthName = SimpleDateFormat("MMM", Locale.ENGLISH)
                .format(calendar.getTime()) // Abbreviated month name

            val newDate = "$monthName $day"
            monthDatesNew.add(newDate)
        }

        val xAxis = barChart.xAxis
        // IndexAxisValueFormatter shows monthDatesNew[i] at x = i; granularity 1 below keeps
        // labels on whole indexes only.
        xAxis.valueFormatter = IndexAxisValueFormatter(monthDatesNew)


        xAxis.typeface = FontLoader.getFont(R.font.poppins_regular, context)
        xAxis.textColor = Color.parseColor("#9CA3AF")

        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.granularity = 1.0f
        xAxis.isGranularityEnabled = true
        xAxis.textSize = 10f
        xAxis.setDrawAxisLine(false)
        xAxis.setDrawGridLines(false)
        xAxis.isEnabled = true
        xAxis.axisLineColor = Color.parseColor("#B8BDBE")
        xAxis.yOffset = Utils.convertDpToPixel(8f)
        // spaceMin and spaceMax add extra room past the data at both ends of the x axis.
        xAxis.spaceMin = 10f
        xAxis.spaceMax = 10f


        val leftAxis = barChart.axisLeft
        leftAxis.typeface = FontLoader.getFont(R.font.poppins_regular, context)
        leftAxis.textColor = Color.parseColor("#9CA3AF")
        leftAxis.textSize = 8f
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
        // LargeValueFormatter shortens large axis numbers with suffixes.
        leftAxis.valueFormatter = LargeValueFormatter()

        val line =
            floatArrayOf(5f, 5f)
        leftAxis.setGridDashedLine(DashPathEffect(line, 0f))

        leftAxis.isEnabled = true

        leftAxis.minWidth = 35f

        // The y range is fixed at 0 to 200 regardless of the data or unit, so bar heights use the
        // same scale on every draw.
        leftAxis.axisMinimum = 0f
        leftAxis.axisMaximum = 200f

        leftAxis.axisLineColor = Color.parseColor("#00000000")
        leftAxis.xOffset = Utils.convertDpToPixel(20f)

        val dataSets = ArrayList<BarDataSet>()
        val entries = ArrayList<BarEntry>()
        for (i in values.indices) {
            // Values are narrowed from Double to Float for the chart library.
            entries.add(BarEntry(i.toFloat(), values.get(i).toFloat()))
        }
        val dataSet = BarDataSet(entries, getString(R.string.app_name))
        // Zero decimal places for the value labels above the bars, so 72.6 is drawn as 73.
        dataSet.valueFormatter = DefaultValueFormatter(0)
        dataSet.valueTextSize = Utils.convertDpToPixel(10f)
        val strokeColor = ContextCompat.getColor(context, R.color.white)

        // Clearing first makes white the only value text color. Below, the same approach makes the
        // app colour the only bar colour for every bar.
        dataSet.valueColors.clear()
        dataSet.valueColors.add(strokeColor)
        dataSet.valueTypeface = FontLoader.getFont(R.font.poppins_semi_bold, context)

        val primaryColor = context!!.getResources().getColor(R.color.app_color1)
        if (dataSet.colors == null) {
            dataSet.colors = ArrayList()
        }
        dataSet.colors.clear()
        dataSet.colors.add(primaryColor)

        dataSets.add(dataSet)
        val data = BarData(dataSets)
        barChart.setData(data)
        // Bar width is in x units, so each bar takes 0.3 of the 1.0 gap between indexes.
        data.barWidth = 0.3f
        // Starting the x axis at -0.3 keeps the first bar at x = 0 from being cut at the left
        // edge. The maximum of 50 fixes the x extent at index slots 0 to 50 regardless of data
        // length.
        barChart.getXAxis().axisMinimum = 0f - (0.3f)
        barChart.getXAxis().axisMaximum = 50f

        // notifyDataSetChanged recalculates after the axis changes, and invalidate triggers the
        // redraw.
        barChart.notifyDataSetChanged()
        barChart.invalidate()
    }

    /**
     * Reloads all records each time the fragment resumes, rebuilding the lists and chart so new
     * entries show. It does not re-query firstEntry or lastEntry, does not recompute the summary
     * figures, and requests no interstitial.
     */
    override fun onResume() {
        super.onResume()
        // Clears the previous list object and the index-aligned lists before refilling; without
        // this, dateLabels and weightValues would gain duplicates on every resume.
        entries.clear()
        dateLabels.clear()
        weightValues.clear()
        entries = DatabaseProvider.getDatabase(context)!!.weightRecordDao().allWeights

        if (entries.size == 0) {
            AdVisibilityUtils.show(binding.llNoData)
            binding.barchartWeight.setVisibility(View.INVISIBLE)
        } else {
            AdVisibilityUtils.hide(binding.llNoData)
            AdVisibilityUtils.show(binding.barchartWeight)

        }



        if (entries.size == 0) {
            AdVisibilityUtils.show(binding.llAdd)
            AdVisibilityUtils.hide(binding.rlCurrently)
        } else {
            AdVisibilityUtils.hide(binding.llAdd)
            AdVisibilityUtils.show(binding.rlCurrently)
        }

        if (entries.size > 0) {
            for (x in entries.indices) {
                val weight: Double =
                    AdVisibilityUtils.convertWeight(context,
                        entries.get(x).currentWeightType,
                        entries.get((x)).currentWeight
                    )
                dateLabels.add(entries.get((x)).date)
                weightValues.add(weight)
                val date = dateFormat.parse((entries.get((x)).date))
                val calendar = Calendar.getInstance()
                calendar.setTime(date)
                val day =
                    calendar.get(Calendar.DAY_OF_MONTH) // Extract day of the month (1-31)
                val month = calendar.get(Calendar.MONTH) + 1 // Months are zero-indexed
                val year = calendar.get(Calendar.YEAR)
                // Same month grouping as in initData: a record in an already-listed year and month
                // replaces that month's pair and moves it to the end.
                if (monthDates.size > 0) {
                    var isExistMonth = false
                    var deleteMonthTime = ""
                    var deleteMonthValue = 0.0
                    for (y in monthDates.indices) {
                        val date1 = dateFormat.parse(monthDates.get(y))
                        val calendar1 = Calendar.getInstance()
                        calendar1.setTime(date1)
                        val d = calendar1.get(Calendar.DAY_OF_MONTH) // Extract day of the month (1-31)
                        val m = calendar1.get(Calendar.MONTH)
                        val year1 = calendar1.get(Calendar.YEAR)
                        if (year1 == year && m + 1 == month) {
                            deleteMonthTime = monthDates.get(y)
                            deleteMonthValue = monthValues.get(y)
                            isExistMonth = true
                            break
                        }
                    }
                    if (isExistMonth) {
                        monthDates.remove(deleteMonthTime)
                        monthValues.remove(deleteMonthValue)
                        monthDates.add(entries.get((x)).date)
                        monthValues.add(weight)
                    } else {
                        monthDates.add(entries.get((x)).date)
                        monthValues.add(weight)
                    }
                } else {
                    monthDates.add(entries.get((x)).date)
                    monthValues.add(weight)
                }
            }


            // Uses the lastEntry left by the last initData run.
            if ((firstEntry == null) && (lastEntry != null)) {
               AdVisibilityUtils.convertWeight(
                    context,
                    lastEntry!!.currentWeightType,
                    lastEntry!!.currentWeight
                )
                binding.tvCurrent.setText(
                   AdVisibilityUtils.convertWeight(
                        context,
                        lastEntry!!.currentWeightType,
                        lastEntry!!.currentWeight
                    ).toString()
                )
            }
            // Redraws with the freshly built lists; setupChart replaces the chart data each time.
            setupChart(binding.barchartWeight, weightValues, dateLabels)
        }
    }

}
