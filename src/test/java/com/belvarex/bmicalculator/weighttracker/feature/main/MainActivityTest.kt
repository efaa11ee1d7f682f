/*
 * Tests MainActivity's bottom menu: which fragment sits in main_container and how the menu marks
 * the current tab. The activity is built in start with App.pendingSplash cleared. The main looper
 * is advanced by a second after setup and after each click, so delayed fragment work has run
 * before anything is read. assertSelected compares every label, icon and indicator against the
 * chosen one, so it also catches a second tab left highlighted. The shared database is closed and
 * cleared after each test.
 */
package com.belvarex.bmicalculator.weighttracker.feature.main

import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import aboutbmi.AboutBmiFragment
import app.history.HistoryFragment
import bratetia.ui.AddDataBottomSheet
import com.belvarex.bmicalculator.weighttracker.App
import com.belvarex.bmicalculator.weighttracker.R
import com.belvarex.bmicalculator.weighttracker.room_database.AppDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import settings.SettingsFragment
import statistic.StatisticFragment

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private lateinit var activity: MainActivity

    @Before
    fun start() {
        (RuntimeEnvironment.getApplication() as App).pendingSplash = false
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Runs main-looper work posted up to a second ahead, so the first fragment is in place
        // before any test looks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @After
    fun closeDb() {
        AppDatabase.instance?.close()
        AppDatabase.instance = null
    }

    /**
     * The fragment now in the main container, or null if there is none.
     */
    private fun shown() = activity.supportFragmentManager.findFragmentById(R.id.main_container)

    /** Only the chosen tab has the app colour, an untinted icon and a visible indicator. */
    private fun assertSelected(label: Int, icon: Int, indicator: Int) {
        val menu = activity.binding.menu
        val labels = listOf(menu.tvStatistic, menu.tvHistory, menu.tvAboutBmi, menu.tvSettings)
        val icons = listOf(menu.ivStatistic, menu.ivHistory, menu.ivAboutBmi, menu.ivSettings)
        val indicators = listOf(menu.vwStatistic, menu.vwHistory, menu.vwAboutBmi, menu.vwSettings)
        val selected = activity.getColor(R.color.app_color1)
        // Each check compares two booleans, true only for the chosen id and false for the rest, so
        // a stale highlight on another tab fails too.
        for (tv: TextView in labels) assertEquals(tv.id == label, tv.currentTextColor == selected)
        // A selected icon has a null colour filter, and every other icon must carry a tint.
        for (iv: ImageView in icons) assertEquals(iv.id == icon, iv.colorFilter == null)
        for (vw: View in indicators) assertEquals(vw.id == indicator, vw.visibility == View.VISIBLE)
    }

    @Test
    fun opensOnStatistic() {
        assertTrue(shown() is StatisticFragment)
        assertSelected(R.id.tv_statistic, R.id.iv_statistic, R.id.vw_statistic)
    }

    @Test
    fun eachMenuItemShowsItsTab() {
        val menu = activity.binding.menu
        // Statistic comes last, so switching back to the starting tab is covered as well.
        val tabs = listOf(
            Triple(menu.llHistory, HistoryFragment::class.java, intArrayOf(R.id.tv_tv_history, R.id.iv_history, R.id.vw_history)),
            Triple(menu.llAboutBmi, AboutBmiFragment::class.java, intArrayOf(R.id.tv_about_bmi, R.id.iv_about_bmi, R.id.vw_about_bmi)),
            Triple(menu.llSettings, SettingsFragment::class.java, intArrayOf(R.id.tv_settings, R.id.iv_settings, R.id.vw_settings)),
            Triple(menu.llStatistic, StatisticFragment::class.java, intArrayOf(R.id.tv_statistic, R.id.iv_statistic, R.id.vw_statistic)),
        )
        for ((item, fragment, ids) in tabs) {
            item.performClick()
            // Gives the fragment transaction time to commit before shown() is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            assertEquals(fragment, shown()!!.javaClass)
            assertSelected(ids[0], ids[1], ids[2])
        }
    }

    @Test
    fun aboutBmiShowsTheCategoryTable() {
        activity.binding.menu.llAboutBmi.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val root = shown()!!.requireView()
        // All eight category images must be present in the About BMI layout.
        for (id in intArrayOf(R.id.iv_obese_class3, R.id.iv_obese_class2, R.id.iv_obese_class1, R.id.iv_overweight,
                R.id.iv_normal, R.id.iv_underweight, R.id.iv_very_underweight, R.id.iv_severely_underweight)) {
            assertNotNull(root.findViewById<View>(id))
        }
        val texts = ArrayList<String>()
        // Walks the view tree depth first and collects the text of every TextView.
        fun collect(v: View) {
            if (v is TextView) texts.add(v.text.toString())
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i))
        }
        collect(root)
        assertTrue(texts.contains(activity.getString(R.string.range_normal)))
        assertTrue(texts.contains(activity.getString(R.string.range_obese_class3)))
    }

    @Test
    fun addDataOpensTheSheet() {
        assertNull(activity.supportFragmentManager.fragments.firstOrNull { it is AddDataBottomSheet })
        activity.binding.menu.llAddData.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertNotNull(activity.supportFragmentManager.fragments.firstOrNull { it is AddDataBottomSheet })
        // The sheet is added beside the current tab, and the main container still shows Statistic.
        assertTrue(shown() is StatisticFragment)
    }
}
