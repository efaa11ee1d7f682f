/*
 * Shows the stored BMI history: the latest record as a number, a colored category card and a
 * marker on a scale, and every record as a colored bar in a bar chart. initData and onResume each
 * read all records from the Room database through DatabaseProvider, switch between the empty-state
 * and result layouts, compute each record's BMI with AdVisibilityUtils after unit conversion, and
 * pass the per-record lists to configureChart. Both methods fill the shared lists recordDates,
 * recordValues, monthlyDates and monthlyValues, and onResume clears the first two before refilling
 * them. initData also registers a broadcast receiver for "ACTION_FILTER_BMI", and onDestroy
 * unregisters it.
 */
package app.bmi

import android.annotation.SuppressLint
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.DashPathEffect
import android.os.Build
import android.util.Log
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.belvarex.bmicalculator.weighttracker.room_database.DatabaseProvider
import app.promo.InterstitialManager
import app.binding.BmiBinding2
import app.chart.ChartValueSelectedListener
import app.readonly.ListUtils
import app.common.UnitValue
import model.BmiRecord
import app.font.FontLoader
import app.receiver.BmiReceiver
import app.receiver.ReceiverCompat
import app.ui2.BaseFragment
import app.utils.AdVisibilityUtils
import app.utils.hide
import app.utils.setOnClick
import app.utils.show
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.belvarex.bmicalculator.weighttracker.R
import com.github.mikephil.charting.formatter.DefaultValueFormatter
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.formatter.LargeValueFormatter
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The layout comes from getLayoutId and the view model class from getViewModelClass, both passed
 * to BaseFragment, and the views are reached through the generated binding.
 */
class BmiFragment : BaseFragment<BmiViewModel, BmiBinding2>() {
    /**
     * Every record date is parsed with this pattern in English, so each stored date string must
     * match "MMM d, yyyy" or parse throws a ParseException. One instance is shared by the loading
     * loops and configureChart.
     */
    private val dateFormat = SimpleDateFormat("MMM d, yyyy", Locale.ENGLISH)

    /**
     * Replaced with a fresh list from the database on each load, so it always mirrors the table at
     * the time of the last initData or onResume.
     */
    private var bmiRecords: ArrayList<BmiRecord> = ArrayList()
    /**
     * Parallel to recordValues: index i of both lists describes the same record, in the order the
     * DAO returned them, and that index becomes the bar's x position in the chart.
     */
    val recordDates = ArrayList<String>()
    val recordValues = ArrayList<Double>()

    /**
     * Parallel to monthlyDates. The loading loops keep at most one entry per calendar month here,
     * taken from the latest record of that month in list order.
     */
    val monthlyValues = ArrayList<Double>()
    val monthlyDates = ArrayList<String>()
    /**
     * Each button sets the UnitValue flags before it invokes BmiClickListener with its own index
     * (0, 1 or 2), so the flags are already set when the listener runs. The calculate button
     * leaves isChangeDaily as it was, while the daily and monthly buttons set it to true and
     * false.
     */
    override fun initViews() {
        binding.tvCalNow.setOnClick {
            UnitValue.isGoingBack = false
            BmiClickListener(this, 0)(it)
        }
        binding.tvDaily.setOnClick {
            UnitValue.isChangeDaily = true
            UnitValue.isGoingBack = false
            BmiClickListener(this, 1)(it)
        }
        binding.tvMonthly.setOnClick {
            UnitValue.isChangeDaily = false
            UnitValue.isGoingBack = false
            BmiClickListener(this, 2)(it)
        }
    }

    override fun getViewModelClass(): Class<BmiViewModel> {
        return BmiViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_bmi
    }

    /**
     * Registers the update receiver, loads every record and fills the summary views and the chart.
     * It is the only load path that requests an interstitial, and only when the table is empty.
     */
    override fun initData() {
        // On API 33 and above, registration goes through ReceiverCompat with the host activity, so
        // requireContext() must be a FragmentActivity there or the cast throws. Older releases
        // call registerReceiver on the context directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ReceiverCompat.register(
                requireContext() as FragmentActivity,
                updateReceiver,
                IntentFilter("ACTION_FILTER_BMI"),
            )
        } else {
            requireContext().registerReceiver(
                updateReceiver, IntentFilter(
                    "ACTION_FILTER_BMI"
                )
            )
        }
        // The !! turns a null database into a NullPointerException, so DatabaseProvider must
        // return a database here.
        val db = DatabaseProvider.getDatabase(this.requireContext())!!
        bmiRecords = db.tagDao().getAll() as ArrayList<BmiRecord>
        // With no records, the no-data layout is shown and the chart is set to INVISIBLE rather
        // than hidden, so it keeps its place in the layout.
        if (bmiRecords.size == 0) {
            binding.llNoData.show()
            binding.barchartBmi.visibility = View.INVISIBLE
        } else {
            binding.llNoData.hide()
            binding.barchartBmi.show()
        }
        // The empty check is repeated to switch the calculate prompt and the result panel. The
        // interstitial is loaded only on this empty branch.
        if (bmiRecords.size == 0) {
            InterstitialManager.loadInterstitial(requireContext(), "inter_bmi")
            Log.d("thithammuaxuan", "loadInter: inter_bmi")
            binding.llCal.show()
            binding.llResult.hide()
        } else {
            binding.llCal.hide()
            binding.llResult.show()

            // The summary line reads height, weight, gender and age from the record
            // ListUtils.getLatest picks, with each unit placed right after its value and the
            // fields separated by " | ".
            binding.tvInfo.text =
                "${ListUtils.getLatest(bmiRecords).heightValue}${ListUtils.getLatest(bmiRecords).heightUnit} | ${ListUtils.getLatest(bmiRecords).weightValue}${ListUtils.getLatest(bmiRecords).weightUnit} | ${ListUtils.getLatest(bmiRecords).gender} | ${ListUtils.getLatest(bmiRecords).age} ${
                    getString(
                        R.string.years_old
                    )
                }"

            // Weight and height are converted by their stored units before calculateBmi, so
            // records entered in different units give comparable BMI values.
            val bmi = ListUtils.getLatest(bmiRecords).let {
                AdVisibilityUtils.calculateBmi(
                    AdVisibilityUtils.convertWeight(requireContext(), it.weightUnit, it.weightValue),
                    AdVisibilityUtils.convertHeight(requireContext(), it.heightUnit, it.heightValue))
            }

            binding.tvBmiValue.text = bmi.toString()

            // Maps BMI onto a 16-to-40 scale for the marker's horizontal bias. For example, a BMI
            // of 22 gives (22 - 16) / 24 = 0.25. Values below 16 are pinned to 0 and values above
            // 40 to 1.
            val normalizedValue = when {
                bmi < 16.0 -> 0f
                bmi > 40.0 -> 1f
                else -> (bmi.toFloat() - 16f) / 24f // Chuẩn hóa từ 16 đến 40 thành 0-1
            }

            // Cập nhật indicator_bmi
            binding.indicator.let { indicator ->
                val layoutParams = indicator.layoutParams as ConstraintLayout.LayoutParams
                // Setting horizontalBias alone has no effect until the changed params are assigned
                // back to the view, which the next line does to trigger a new layout.
                layoutParams.horizontalBias = normalizedValue
                indicator.layoutParams = layoutParams
            }

            // Cập nhật màu sắc dựa trên BMI
            val category = AdVisibilityUtils.getBmiCategory(bmi)
            showBmiCategory(category)
        }

        // Builds two series in one pass: one value per record for the chart, and one value per
        // calendar month in monthlyDates and monthlyValues.
        if (bmiRecords.size > 0) {
            for (i in 0 until bmiRecords.size) {
                val bmiValue = AdVisibilityUtils.calculateBmi(
                    AdVisibilityUtils.convertWeight(requireContext(),bmiRecords[i].weightUnit, bmiRecords[i].weightValue),
                    AdVisibilityUtils.convertHeight(requireContext(),bmiRecords[i].heightUnit, bmiRecords[i].heightValue)
                )
                // The stored date string is parsed with the shared pattern. The !! below fails if
                // parse returns null.
                val date = dateFormat.parse(bmiRecords[i].date)
                val calendar = Calendar.getInstance()
                calendar.time = date!!
                // Calendar.MONTH is zero-based, so one is added here, and the inner loop adds one
                // to its own month before the two are compared.
                val month = calendar.get(Calendar.MONTH) + 1
                val year = calendar.get(Calendar.YEAR)
                // Kiểm tra xem đã có giá trị của từng tháng chưa
                if (monthlyDates.size > 0) {
                    // Holds the date and value of the stored entry that shares this record's year
                    // and month, if one is found.
                    var hasCur = false
                    var cureValue = 0.0
                    var cureDate = ""
                    // Scans the per-month entries by reparsing each stored date. It stops at the
                    // first entry with the same year and month, so at most one entry per month is
                    // ever found.
                    for (j in 0 until monthlyDates.size) {
                        val dateJ = dateFormat.parse(monthlyDates[j])
                        val calendarJ = Calendar.getInstance()
                        calendarJ.time = dateJ!!
                        val monthJ = calendarJ.get(Calendar.MONTH)
                        val yearJ = calendarJ.get(Calendar.YEAR)

                        // Both the year and the month must match, so the same month in different
                        // years stays as separate entries.
                        if (yearJ == year && monthJ + 1 == month) {
                            hasCur = true
                            cureValue = monthlyValues[j]
                            cureDate = monthlyDates[j]
                            break
                        }
                    }
                    // Nếu đã tìm thấy giá trị cho tháng đó, cập nhật giá trị
                    if (hasCur) {
                        // The older entry for the month is removed and the current record is
                        // appended, so the month's entry moves to the end of the list with this
                        // record's BMI. For two records in the same month, only the one later in
                        // the list remains.
                        monthlyDates.remove(cureDate)
                        monthlyValues.remove(cureValue)
                        monthlyDates.add(bmiRecords[i].date)
                        monthlyValues.add(bmiValue)
                    } else {
                        monthlyDates.add(bmiRecords[i].date)
                        monthlyValues.add(bmiValue)
                    }
                } else {
                    monthlyValues.add(bmiValue)
                    monthlyDates.add(bmiRecords[i].date)
                }
                // Thêm dữ liệu cho tất cả các bản ghi vào danh sách gốc
                recordDates.add(bmiRecords[i].date)
                // Every record is added here whatever the monthly result, which keeps recordDates
                // and recordValues the same length as the record list.
                recordValues.add(bmiValue)
            }

            // The chart is given the per-record lists, so it draws one bar per record and not one
            // per month.
            configureChart(binding.barchartBmi,  recordValues, recordDates)
        }
    }

    /**
     * Styles the chart, builds one bar per value colored by its BMI band, and sets the data.
     * values and dates must have the same length and order, because bar i is labeled with
     * dates[i].
     */
    @SuppressLint("ResourceAsColor")
    fun configureChart(barChart: BarChart, values: ArrayList<Double>, dates: ArrayList<String>) {
        // Vertical zoom is turned off, and horizontal zoom is limited to between 1x and 10x, so
        // users can scroll and zoom only along the time axis.
        barChart.apply {
            description.isEnabled = false
            setPinchZoom(false)
            setDrawBarShadow(false)
            setDrawGridBackground(false)
            setGridBackgroundColor(Color.TRANSPARENT)
            setScaleYEnabled(false)
            extraBottomOffset = 30f
            extraTopOffset = 8f

            legend.apply {
                isEnabled = false // Hide legend
            }

            axisRight.isEnabled = false

            viewPortHandler.setMaximumScaleX(10f)
            viewPortHandler.setMinimumScaleX(1f)

            // setFitBars(true) makes the chart pad the x range so the first and last bars are not
            // cut off at the edges.
            val barSameWidth = true
            setVisibleXRangeMaximum(10f)

            setFitBars(barSameWidth)
            setOnChartValueSelectedListener(ChartValueSelectedListener())

            // Each stored date is turned into a short label made of the month abbreviation and the
            // day, without the year. Two records on the same day of different years get the same
            // label.
            val dateList = dates.map { date ->
                val parsedDate = dateFormat.parse(date)!!
                val calendar = Calendar.getInstance()
                calendar.time = parsedDate
                val day = calendar.get(Calendar.DAY_OF_MONTH)
                SimpleDateFormat("MMM", Locale.ENGLISH).format(calendar.time) + " " + day
            }

            // IndexAxisValueFormatter uses the x value as an index into dateList, and granularity
            // 1 keeps the labels on whole indices, so every bar gets exactly its own label.
            xAxis.apply {
                valueFormatter = IndexAxisValueFormatter(dateList)
                typeface = FontLoader.getFont(R.font.poppins_regular, requireContext())
                textColor = Color.parseColor("#9CA3AF")
                position = XAxis.XAxisPosition.BOTTOM
                granularity = 1f
                isGranularityEnabled = true
                textSize = 10f
                setDrawAxisLine(false)
                setDrawGridLines(false)
                isEnabled = true
                axisLineColor = Color.parseColor("#B8BDBE")
                yOffset = 8f
                spaceMin = 10f
                spaceMax = 10f
            }

            // The left axis is fixed from 0 to 50 and does not scale to the data. With the right
            // axis turned off, this is the only BMI scale shown.
            axisLeft.apply {
                typeface = FontLoader.getFont(R.font.poppins_regular, requireContext())
                textColor = Color.parseColor("#9CA3AF")
                textSize = 8f
                setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
                valueFormatter = LargeValueFormatter()
                setGridDashedLine(DashPathEffect(floatArrayOf(5f, 5f), 0f))
                isEnabled = true
                minWidth = 35f
                axisMinimum = 0f
                axisMaximum = 50f
                axisLineColor = Color.parseColor("#00000000")
                xOffset = 20f
            }
        }

        // Entries and colors are built in step, so colorList[i] is the color of bar i when
        // setColors applies the list.
        val entryList = ArrayList<BarEntry>()
        val colorList = ArrayList<Int>()
        for (i in values.indices) {
            entryList.add(BarEntry(i.toFloat(), values[i].toFloat()))
            // The color bands match the ones in showBmiCategory. For example, 22.0 falls in
            // 18.5..24.99 and uses color_26D797, and any value of 40 or more falls to the last
            // branch.
            colorList.add(when {
                values[i] < 16.0 -> requireContext().resources.getColor(R.color.color_040195)
                values[i] in 16.0..16.99 -> requireContext().resources.getColor(R.color.color_2649FF)
                values[i] in 17.0..18.49 -> requireContext().resources.getColor(R.color.color_4299FF)
                values[i] in 18.5..24.99 -> requireContext().resources.getColor(R.color.color_26D797)
                values[i] in 25.0..29.99 -> requireContext().resources.getColor(R.color.color_F8D146)
                values[i] in 30.0..34.99 -> requireContext().resources.getColor(R.color.color_FFA902)
                values[i] in 35.0..39.99 -> requireContext().resources.getColor(R.color.color_FF6565)
                else -> requireContext().resources.getColor(R.color.color_D20000)
            })
        }


        // The label given to the data set is not shown, because the legend is turned off above.
        val dataSet = BarDataSet(entryList, getString(R.string.app_name)).apply {
            valueFormatter = DefaultValueFormatter(0)
            valueTextSize = 10f
            val whiteColor = ContextCompat.getColor(
                requireContext(),
                R.color.white
            )
            valueTextColor = whiteColor
            valueTypeface = FontLoader.getFont(R.font.poppins_semi_bold, requireContext())
            setColors(colorList)
            // This second assignment replaces the DefaultValueFormatter set a few lines earlier,
            // so BmiValueFormatter is the one that formats the numbers drawn above the bars.
            valueFormatter = BmiValueFormatter()
        }

        val barData = BarData(dataSet)

        barChart.apply {
            data = barData
            // A width of 0.3 x units leaves a wide gap between bars. The x axis starts at -0.3 so
            // the first bar at x = 0 is fully visible, and it is fixed to end at 50 whatever the
            // number of records.
            barData.barWidth = 0.3f
            xAxis.axisMinimum = - 0.3f
            xAxis.axisMaximum = 50f
            // notifyDataSetChanged recomputes the chart's ranges from the new data, and invalidate
            // then redraws it.
            notifyDataSetChanged()
            invalidate()
        }
    }
    /**
     * Sets the card color and label for category codes 1 to 8, using the same color resources as
     * the chart bands. Any other code leaves the card as it was.
     */
    fun showBmiCategory(category: Int) {
        when (category) {
            1 -> {
                val color = resources.getColor(R.color.color_040195)
                binding.cardCategory.setCardBackgroundColor(color)
                binding.tvCategory.text = getString(R.string.Severely_Underweight)
            }
            2 -> {
                val color = resources.getColor(R.color.color_2649FF)
                binding.cardCategory.setCardBackgroundColor(color)
                binding.tvCategory.text = getString(R.string.Very_Underweight)
            }
            3 -> {
                val color = resources.getColor(R.color.color_4299FF)
                binding.cardCategory.setCardBackgroundColor(color)
                binding.tvCategory.text = getString(R.string.Underweight)
            }
            4 -> {
                val color = resources.getColor(R.color.color_26D797)
                binding.cardCategory.setCardBackgroundColor(color)
                binding.tvCategory.text = getString(R.string.Normal)
            }
            5 -> {
                val color = resources.getColor(R.color.color_F8D146)
                binding.cardCategory.setCardBackgroundColor(color)
                binding.tvCategory.text = getString(R.string.Overweight)
            }
            6 -> {
                val color = resources.getColor(R.color.color_FFA902)
                binding.cardCategory.setCardBackgroundColor(color)
                binding.tvCategory.text = getString(R.string.Obese_Class1)
            }
            7 -> {
                val color = resources.getColor(R.color.color_FF6565)
                binding.cardCategory.setCardBackgroundColor(color)
                binding.tvCategory.text = getString(R.string.Obese_Class2)
            }
            8 -> {
                val color = resources.getColor(R.color.color_D20000)
                binding.cardCategory.setCardBackgroundColor(color)
                binding.tvCategory.text = getString(R.string.Obese_Class3)
            }
        }
    }

    /**
     * Property initializers run when the fragment is constructed, so this receiver exists before
     * initData registers it, even though it is declared below the methods.
     */
    private val updateReceiver = BmiReceiver(this, 6)
    override fun onDestroy() {
        super.onDestroy()
        // Any exception from unregistering is caught and logged, so the fragment still finishes
        // being destroyed.
        try {
            requireContext().unregisterReceiver(updateReceiver)
        } catch (e: Exception) {
            e.printStackTrace()
            Log.d("zzzzz", "onDestroy: ${UnitValue.isChangedLocationPermission}}")
        }
    }
    /**
     * Reloads the records each time the fragment resumes, so records saved elsewhere show up on
     * return. It repeats initData's view updates, but it does not register the receiver or load an
     * interstitial.
     */
    override fun onResume() {
        super.onResume()
        // The per-record lists are cleared before refilling. Without this, each resume would
        // append every record again, and the chart would show duplicate bars.
        bmiRecords.clear()
        recordDates.clear()
        recordValues.clear()

        val db = DatabaseProvider.getDatabase(this.requireContext())!!
        bmiRecords = db.tagDao().getAll() as ArrayList<BmiRecord>
        if (bmiRecords.size == 0) {
            binding.llNoData.show()
            binding.barchartBmi.visibility = View.INVISIBLE
        } else {
            binding.llNoData.hide()
            binding.barchartBmi.show()
        }
        if (bmiRecords.size == 0) {
            binding.llCal.show()
            binding.llResult.hide()
        } else {
            binding.llCal.hide()
            binding.llResult.show()

            binding.tvInfo.text =
                "${ListUtils.getLatest(bmiRecords).heightValue}${ListUtils.getLatest(bmiRecords).heightUnit} | ${ListUtils.getLatest(bmiRecords).weightValue}${ListUtils.getLatest(bmiRecords).weightUnit} | ${ListUtils.getLatest(bmiRecords).gender} | ${ListUtils.getLatest(bmiRecords).age} ${
                    getString(
                        R.string.years_old
                    )
                }"

            val bmi = ListUtils.getLatest(bmiRecords).let {
                AdVisibilityUtils.calculateBmi(
                    AdVisibilityUtils.convertWeight(requireContext(), it.weightUnit, it.weightValue),
                    AdVisibilityUtils.convertHeight(requireContext(), it.heightUnit, it.heightValue))
            }

            binding.tvBmiValue.text = bmi.toString()

            val normalizedValue = when {
                bmi < 16.0 -> 0f
                bmi > 40.0 -> 1f
                else -> (bmi.toFloat() - 16f) / 24f // Chuẩn hóa từ 16 đến 40 thành 0-1
            }

            // Cập nhật indicator_bmi
            binding.indicator.let { indicator ->
                val layoutParams = indicator.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.horizontalBias = normalizedValue
                indicator.layoutParams = layoutParams
            }

            // Cập nhật màu sắc dựa trên BMI
            val category = AdVisibilityUtils.getBmiCategory(bmi)
            showBmiCategory(category)
        }

        // The same per-month and per-record pass as in initData, with the same rules for matching
        // months and keeping the lists in step.
        if (bmiRecords.size > 0) {
            for (i in 0 until bmiRecords.size) {
                val bmiValue = AdVisibilityUtils.calculateBmi(
                    AdVisibilityUtils.convertWeight(requireContext(),bmiRecords[i].weightUnit, bmiRecords[i].weightValue),
                    AdVisibilityUtils.convertHeight(requireContext(),bmiRecords[i].heightUnit, bmiRecords[i].heightValue)
                )
                val date = dateFormat.parse(bmiRecords[i].date)
                val calendar = Calendar.getInstance()
                calendar.time = date!!
                val month = calendar.get(Calendar.MONTH) + 1
                val year = calendar.get(Calendar.YEAR)
                // Kiểm tra xem đã có giá trị của từng tháng chưa
                if (monthlyDates.size > 0) {
                    var hasCur = false
                    var cureValue = 0.0
                    var cureDate = ""
                    for (j in 0 until monthlyDates.size) {
                        val dateJ = dateFormat.parse(monthlyDates[j])
                        val calendarJ = Calendar.getInstance()
                        calendarJ.time = dateJ!!
                        val monthJ = calendarJ.get(Calendar.MONTH)
                        val yearJ = calendarJ.get(Calendar.YEAR)

                        if (yearJ == year && monthJ + 1 == month) {
                            hasCur = true
                            cureValue = monthlyValues[j]
                            cureDate = monthlyDates[j]
                            break
                        }
                    }
                    // Nếu đã tìm thấy giá trị cho tháng đó, cập nhật giá trị
                    if (hasCur) {
                        monthlyDates.remove(cureDate)
                        monthlyValues.remove(cureValue)
                        monthlyDates.add(bmiRecords[i].date)
                        monthlyValues.add(bmiValue)
                    } else {
                        monthlyDates.add(bmiRecords[i].date)
                        monthlyValues.add(bmiValue)
                    }
                } else {
                    monthlyValues.add(bmiValue)
                    monthlyDates.add(bmiRecords[i].date)
                }
                // Thêm dữ liệu cho tất cả các bản ghi vào danh sách gốc
                recordDates.add(bmiRecords[i].date)
                recordValues.add(bmiValue)
            }

            // Recomputes the latest record's BMI and sets the category card and value text again,
            // giving the same result as the summary block above.
            val bmi = ListUtils.getLatest(bmiRecords).let {
                AdVisibilityUtils.calculateBmi(
                    AdVisibilityUtils.convertWeight(requireContext(), it.weightUnit, it.weightValue),
                    AdVisibilityUtils.convertHeight(requireContext(), it.heightUnit, it.heightValue))
            }

            val category = AdVisibilityUtils.getBmiCategory(bmi)
            showBmiCategory(category)
            binding.tvBmiValue.text = bmi.toString()

            // The chart is rebuilt from the refilled per-record lists, and configureChart replaces
            // the chart's earlier data with this new set.
            configureChart(binding.barchartBmi,  recordValues, recordDates)
        }
    }
}
