package app.weight

import a5.g_2
import android.graphics.Color
import android.graphics.DashPathEffect
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.q0_2
import androidx.work.s_2
import app.binding.FragmentWeightBinding
import app.chart.ChartValueListener
import app.model.WeightRecord
import app.promo.InterstitialManager
import app.ui2.BaseFragment
import app.util.AdVisibilityUtils
import c0.k_2
import com.github.mikephil.charting.charts.BarChart
import com.google.firebase.analytics.FirebaseAnalytics
import com.belvarex.bmicalculator.weighttracker.R
import e0.q_2
import s1.f0_2
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

class WeightFragment : BaseFragment<WeightViewModel, FragmentWeightBinding>() {
    var firstEntry: WeightRecord? = null
    var lastEntry: WeightRecord? = null
    /**
     * Locale.ENGLISH keeps month abbreviations parseable whatever the device language is. Stored
     * dates have to use English month names.
     */
    val dateFormat = SimpleDateFormat("MMM d, yyyy", Locale.ENGLISH)
    /**
     * Reassigned from the DAO on every load instead of being filled in place.
     */
    var entries: ArrayList<WeightRecord> = ArrayList<WeightRecord>()
    val dateLabels = ArrayList<String>()
    val weightValues = ArrayList<Double>()
    val monthDates = ArrayList<String>()
    val monthValues = ArrayList<Double>()


    override fun getViewModelClass(): Class<WeightViewModel> {
        return WeightViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_weight
    }

    override fun initViews() {
        AdVisibilityUtils.setOnClick(binding.tvAddNow, WeightClickListener(this, 0))
        AdVisibilityUtils.setOnClick(binding.tvDaily, WeightClickListener(this, 1))
        AdVisibilityUtils.setOnClick(binding.tvMonthly, WeightClickListener(this, 2))
    }



    override fun initData() {
        FirebaseAnalytics.getInstance(requireContext())
            .a(Bundle(), "statistic_weight_view")
        // `!!` throws NullPointerException if the database accessor returns null, for example
        // while the fragment has no context.
        entries = s_2.k(context)!!.weightRecordDao().allWeights

        // INVISIBLE keeps the chart's layout space while it is hidden, whereas GONE would let the
        // surrounding views move.
        if (entries.size == 0) {
            AdVisibilityUtils.show(binding.llNoData)
            binding.barchartWeight.setVisibility(View.INVISIBLE)
        } else {
            AdVisibilityUtils.hide(binding.llNoData)
            AdVisibilityUtils.show(binding.barchartWeight)

        }


        // The interstitial is requested only when there are no records yet.
        if (entries.size == 0) {
            InterstitialManager.getLoadedInterstitials()
            InterstitialManager.loadInterstitial(
                requireContext(),
                "inter_weight",
                null,
                12
            )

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
                        entries.get(x).currentWeightType, entries.get((x)).currentWeight
                    )
                dateLabels.add(entries.get((x)).date)
                weightValues.add(weight)
                // SimpleDateFormat.parse throws ParseException when a stored date does not match
                // "MMM d, yyyy". Nothing catches it, so one malformed date aborts this whole
                // method.
                val date = dateFormat.parse((entries.get((x)).date))
                val calendar = Calendar.getInstance()
                calendar.setTime(date)
                val day =
                    calendar.get(Calendar.DAY_OF_MONTH) // Extract day of the month (1-31)
                val month = calendar.get(Calendar.MONTH) + 1 // Months are zero-indexed
                val year = calendar.get(Calendar.YEAR)
                // monthDates and monthValues stay parallel: index i in one matches index i in the
                // other, with at most one entry per calendar year and month.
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
                        // m is zero-based while month already had 1 added, hence the m + 1 here.
                        if (year1 == year && m + 1 == month) {
                            deleteMonthTime = monthDates.get(y)
                            deleteMonthValue = monthValues.get(y)
                            isExistMonth = true
                            break
                        }
                    }
                    // Replacing moves that month to the end of both lists, so each month ends up
                    // holding the last record of that month in DAO order.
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

            firstEntry = s_2.k(context)!!.weightRecordDao().firstRecord

            // Latest record: highest id first
            val weightDao = s_2.k(context)!!.weightRecordDao()
            val query = f0_2.e(0, "SELECT * FROM weight ORDER BY id DESC LIMIT 1")
            weightDao.database.b()
            val cursor = q0_2.N(weightDao.database, query)
            // lastEntry is null when the query returns no row, for example if the table was
            // emptied after allWeights was read.
            lastEntry = try {
                val dateIndex = q0_2.y(cursor, "date")
                val heightIndex = q0_2.y(cursor, "height")
                val heightTypeIndex = q0_2.y(cursor, "type_height")
                val startWeightIndex = q0_2.y(cursor, "start_weight")
                val startWeightTypeIndex = q0_2.y(cursor, "type_start_weight")
                val measurement1Index = q0_2.y(cursor, "measurement1")
                val measurement2Index = q0_2.y(cursor, "measurement2")
                val measurement3Index = q0_2.y(cursor, "measurement3")
                val measurementTypeIndex = q0_2.y(cursor, "type_measurement")
                val targetWeightIndex = q0_2.y(cursor, "target_weight")
                val targetWeightTypeIndex = q0_2.y(cursor, "type_target_weight")
                val currentWeightIndex = q0_2.y(cursor, "current_weight")
                val currentWeightTypeIndex = q0_2.y(cursor, "type_current_weight")
                val checkFirstIndex = q0_2.y(cursor, "check_first")
                val idIndex = q0_2.y(cursor, "id")
                // Text columns go through isNull so that SQL NULL becomes a Kotlin null instead of
                // a string. Numeric columns are read directly.
                if (cursor.moveToFirst()) {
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
                    // id is not a constructor argument, so it is assigned after the record is
                    // built.
                    record.id = cursor.getInt(idIndex)
                    record
                } else {
                    null
                }
            } finally {
                cursor.close()
                query.release()
            }

            Log.d(
                "tetsumvay",
                "ihihihihihihihihihihihiihihihi: " + firstEntry?.id + " " + lastEntry?.id + ""
            )
            binding.tvCurrent.setVisibility(View.VISIBLE)
            binding.llEmptyState.setVisibility(View.GONE)
            binding.tvLowest.setVisibility(View.VISIBLE)
            binding.tvHighest.setVisibility(View.VISIBLE)
            binding.tvChangeTop.setVisibility(View.VISIBLE)
            binding.tvBmi.setVisibility(View.VISIBLE)
            binding.tvAverage.setVisibility(View.VISIBLE)
            binding.tvChangeBottom.setVisibility(View.VISIBLE)
            // Every figure below needs both records. Each value is converted using the unit type
            // stored next to it, so records saved in different units can still be compared.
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

                val bmiTmp: Double =
                    AdVisibilityUtils.convertHeight(
                        context,
                        firstEntry!!.heightType,
                        firstEntry!!.height
                    )
                // With a converted target of 60.0 and current of 70.0, the average is 65.0 and the
                // difference 60.0 - 70.0 = -10.0.
                val averageTmp = ((changeTopTmp + lowestTmp) / 2)
                val changeBottomTmp = (changeTopTmp - lowestTmp)

                binding.tvCurrent.setText(currentTmp.toString())
                binding.tvLowest.setText(highestTmp.toString())
                binding.tvHighest.setText(changeTopTmp.toString())
                // Double.toString adds only a minus sign, so zero and positive differences get an
                // explicit "+" prefix, as in "+5.0".
                if (changeBottomTmp >= 0) binding.tvChangeTop.setText("+$changeBottomTmp")
                else binding.tvChangeTop.setText(changeBottomTmp.toString())
                binding.tvBmi.setText(bmiTmp.toString())
                binding.tvAverage.setText(averageTmp.toString())
                // Current minus starting weight, each converted from its own stored unit type.
                // 70.0 - 80.0 gives "-10.0".
                val changeTopchange = (lowestTmp - highestTmp)
                if (changeTopchange >= 0) binding.tvChangeBottom.setText("+$changeTopchange")
                else binding.tvChangeBottom.setText(changeTopchange.toString())
            }

            // Without a first record only the current weight is filled in. The other text views
            // keep whatever text they already had.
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
            // The chart receives every record, not the one-per-month lists.
            setupChart(binding.barchartWeight, weightValues, dateLabels)
        } else {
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
     * values and labels must be the same length and in the same order. Each label must parse with
     * dateFormat.
     */
    fun setupChart(
        barChart: BarChart,
        values: ArrayList<Double>,
        labels: ArrayList<String>
    ) {
        barChart.description.a = false
        barChart.setPinchZoom(false)
        barChart.setDrawBarShadow(false)
        barChart.setDrawGridBackground(false)
        barChart.setGridBackgroundColor(Color.TRANSPARENT)


        barChart.setScaleYEnabled(false)
        barChart.setExtraBottomOffset(30f)
        barChart.setExtraTopOffset(8f)
        // Hide legend
        barChart.legend.a = false

        // Disable right-side axis
        barChart.axisRight.a = false
        val viewPortHandler = barChart.u

        // Set the scale limits and refresh the touch matrix after each change
        viewPortHandler.g = 10f
        val matrix = viewPortHandler.a
        viewPortHandler.c(viewPortHandler.b, matrix)
        viewPortHandler.e = 1.0f
        viewPortHandler.c(viewPortHandler.b, matrix)


        barChart.setVisibleXRangeMaximum(10.0f)
        barChart.setFitBars(true)

        barChart.setOnChartValueSelectedListener(ChartValueListener())
        val monthDatesNew = ArrayList<String>()
        // Labels drop the year, so the same day in two different years produces identical axis
        // labels.
        for (j in labels.indices) {
            val date: Date = dateFormat.parse(labels.get(j))
            val calendar = Calendar.getInstance()
            calendar.setTime(date)
            val day =
                calendar.get(Calendar.DAY_OF_MONTH) // day of the month (1-31)
            // A separate "MMM" formatter in the same fixed locale turns each label into the
            // abbreviated month followed by the day, with no year.
            val monthName = SimpleDateFormat("MMM", Locale.ENGLISH)
                .format(calendar.getTime()) // Abbreviated month name

            val newDate = "$monthName $day"
            monthDatesNew.add(newDate)
        }

        val xAxis = barChart.xAxis
        xAxis.g = u4.b_2(monthDatesNew)


        xAxis.d = q_2.a(R.font.poppins_regular, context)
        xAxis.f = Color.parseColor("#9CA3AF")

        xAxis.H = 2
        xAxis.q = 1.0f
        xAxis.r = true
        xAxis.a(10f)
        xAxis.v = false
        xAxis.s = false
        xAxis.a = true
        xAxis.j = Color.parseColor("#B8BDBE")
        xAxis.c = g_2.c(8f)
        xAxis.z = 10f
        xAxis.A = 10f


        val leftAxis = barChart.axisLeft
        leftAxis.d = q_2.a(R.font.poppins_regular, context)
        leftAxis.f = Color.parseColor("#9CA3AF")
        leftAxis.a(8f)
        leftAxis.K = 1
        leftAxis.g = u4.c_2()

        // Dash pattern of 5 on and 5 off, starting at phase 0.
        val line =
            floatArrayOf(5f, 5f)
        leftAxis.w = DashPathEffect(line, 0f)

        leftAxis.a = true

        leftAxis.I = 35f

        leftAxis.g(0f)
        leftAxis.f(200f)

        // Alpha 00 makes this color fully transparent.
        leftAxis.j = Color.parseColor("#00000000")
        leftAxis.b = g_2.c(20f)

        val dataSets = ArrayList<t4.b_2>()
        val entries = ArrayList<t4.c_2>()
        for (i in values.indices) {
            // The x value is the list index, so bars are spaced by record position, one unit
            // apart, not by elapsed time.
            entries.add(t4.c_2(i.toFloat(), values.get(i).toFloat()))
        }
        val dataSet = t4.b_2(entries, getString(R.string.app_name))
        dataSet.f = u4.b_2(0)
        dataSet.n = g_2.c(10f)
        val strokeColor = k_2.getColor(context, R.color.white)

        // Clearing before adding leaves exactly one value color, which applies to every bar.
        dataSet.b.clear()
        dataSet.b.add(strokeColor)
        dataSet.g = q_2.a(R.font.poppins_semi_bold, context)

        // `!!` throws if the fragment is detached when the chart is built.
        val primaryColor = context!!.getResources().getColor(R.color.app_color1)
        // The list is created if absent so that clear and add below always have a target.
        if (dataSet.a == null) {
            dataSet.a = ArrayList()
        }
        dataSet.a.clear()
        dataSet.a.add(primaryColor)

        dataSets.add(dataSet)
        val data = t4.a_2(dataSets)
        barChart.setData(data)
        data.j = 0.3f
        barChart.getXAxis().g(0f - (0.3f))
        barChart.getXAxis().f(50f)

        barChart.a()
        barChart.invalidate()
    }

    /**
     * Reloading on resume picks up records added on another screen. firstEntry and lastEntry are
     * not re-read here; they keep what initData last loaded.
     */
    override fun onResume() {
        super.onResume()
        // The lists are cleared before refilling so that repeated resumes do not append duplicate
        // bars.
        entries.clear()
        dateLabels.clear()
        weightValues.clear()
        entries = s_2.k(context)!!.weightRecordDao().allWeights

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
            setupChart(binding.barchartWeight, weightValues, dateLabels)
        }
    }

}
