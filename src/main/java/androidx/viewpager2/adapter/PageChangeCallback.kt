/*
 * Routes ViewPager2 page events by mode to one of several untyped targets, casting target inside
 * each branch, so a target that does not fit its mode throws ClassCastException only when an event
 * reaches that branch. Mode 1 forwards each event to its callbacks in list order, and that list
 * must not change during dispatch. Modes 2 and 3 act only on selection, restyling a pair of BMI
 * and weight tabs from the position. The last branch also acts only on selection, updating the
 * tutorial page and then showing or hiding its controls around a full-screen ad page.
 */
package androidx.viewpager2.adapter

import android.view.View
import app.bmi.BmiFragment
import statistic.StatisticFragment
import com.belvarex.bmicalculator.weighttracker.R
import com.belvarex.bmicalculator.weighttracker.feature.tutorial.TutorialScreenActivity
import app.binding.BmiWeightAltBaseBinding
import app.binding.BmiWeightBaseBinding
import androidx.viewpager2.widget.ViewPager2
import app.utils.AdVisibilityUtils
import app.history.HistoryFragment
import app.history2.HistoryBmiFragment
import historyweight.HistoryWeightFragment
import java.util.ArrayList
import java.util.ConcurrentModificationException
import app.promo.InterstitialManager
import app.weight.WeightFragment

/**
 * Page change callback whose behaviour depends on [mode]: 0 refreshes the fragment lifecycles,
 * 1 dispatches every event to a list of callbacks, 2 and 3 switch the BMI and weight tabs of a
 * screen, and any other value updates the tutorial pager. Mode 0's target is FragmentStateAdapter's
 * package-private FragmentMaxLifecycleEnforcer, which is why this class sits in viewpager2's package.
 */
class PageChangeCallback(@JvmField val target: Any, @JvmField val mode: Int) : ViewPager2.OnPageChangeCallback() {
    /**
     * The list starts empty despite its initial capacity of 3, so events go nowhere until
     * callbacks are added to target.
     */
    constructor () : this(ArrayList<ViewPager2.OnPageChangeCallback>(3), 1)

    /**
     * Mode 0 ignores the new state and re-evaluates the fragments' max lifecycles on every state
     * change; modes other than 0 and 1 do nothing here.
     */
    override fun onPageScrollStateChanged(state: Int) {
        when (mode) {
            0 -> (target as FragmentStateAdapter.FragmentMaxLifecycleEnforcer).updateFragmentMaxLifecycle(false)
            // The cast is unchecked for the element type, so a non-callback element throws
            // ClassCastException only when its turn comes in the loop.
            1 -> try {
                for (listener in target as List<ViewPager2.OnPageChangeCallback>) {
                    listener.onPageScrollStateChanged(state)
                }
            } catch (e: ConcurrentModificationException) {
                throw IllegalStateException(
                    "Adding and removing callbacks during dispatch to callbacks is not supported", e
                )
            }
            else -> {}
        }
    }

    /**
     * Only mode 1 forwards scroll progress; mode 0 updates lifecycles on state changes and
     * selection, not on each scrolled frame.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        when (mode) {
            1 -> try {
                for (listener in target as List<ViewPager2.OnPageChangeCallback>) {
                    listener.onPageScrolled(position, positionOffset, positionOffsetPixels)
                }
            } catch (e: ConcurrentModificationException) {
                throw IllegalStateException(
                    "Adding and removing callbacks during dispatch to callbacks is not supported",
                    e
                )
            }
            else -> {}
        }
    }

    /**
     * Every mode acts on selection: 0 and 1 as they do for state changes, the others by restyling
     * tabs or the tutorial screen.
     */
    override fun onPageSelected(position: Int) {
        when (mode) {
            0 -> (target as FragmentStateAdapter.FragmentMaxLifecycleEnforcer).updateFragmentMaxLifecycle(false)
            1 -> try {
                for (listener in target as List<ViewPager2.OnPageChangeCallback>) {
                    listener.onPageSelected(position)
                }
            } catch (e: ConcurrentModificationException) {
                throw IllegalStateException(
                    "Adding and removing callbacks during dispatch to callbacks is not supported", e
                )
            }
            // Position 0 styles the BMI tab as selected and 1 the weight tab; any other position
            // gets the same effects as 0, so position 2 also shows BMI as selected.
            2 -> when (position) {
                // Selected tab: app_color1-to-app_color2 gradient, VISIBLE indicator and _sl icon.
                // Other tab: color_unsl at both gradient ends, INVISIBLE indicator, which keeps
                // its layout space, and _unsl icon.
                0 -> {
                    HistoryBmiFragment()
                    // target must be an attached HistoryFragment whose binding is a
                    // BmiWeightBaseBinding; context!! throws NullPointerException if the fragment
                    // has no context when a page is selected.
                    val history = target as HistoryFragment
                    (history.binding as BmiWeightBaseBinding).tvBmi.setGradientColors(
                        history.context!!.resources.getColor(R.color.app_color1),
                        history.context!!.resources.getColor(R.color.app_color2)
                    )
                    (history.binding as BmiWeightBaseBinding).indicatorBmi.visibility = View.VISIBLE
                    (history.binding as BmiWeightBaseBinding).tvWeight.setGradientColors(
                        history.context!!.resources.getColor(R.color.color_unsl),
                        history.context!!.resources.getColor(R.color.color_unsl)
                    )
                    (history.binding as BmiWeightBaseBinding).indicatorWeight.visibility = View.INVISIBLE
                    (history.binding as BmiWeightBaseBinding).ivWeight.setImageResource(R.drawable.ic_weight_unsl)
                    (history.binding as BmiWeightBaseBinding).ivBmi.setImageResource(R.drawable.ic_bmi_sl)
                }

                // Mirror of position 0, with the weight tab styled as selected and the BMI tab as
                // unselected.
                1 -> {
                    HistoryWeightFragment()
                    val history = target as HistoryFragment
                    (history.binding as BmiWeightBaseBinding).tvBmi.setGradientColors(
                        history.context!!.resources.getColor(R.color.color_unsl),
                        history.context!!.resources.getColor(R.color.color_unsl)
                    )
                    (history.binding as BmiWeightBaseBinding).indicatorBmi.visibility = View.INVISIBLE
                    (history.binding as BmiWeightBaseBinding).tvWeight.setGradientColors(
                        history.context!!.resources.getColor(R.color.app_color1),
                        history.context!!.resources.getColor(R.color.app_color2)
                    )
                    (history.binding as BmiWeightBaseBinding).indicatorWeight.visibility = View.VISIBLE
                    (history.binding as BmiWeightBaseBinding).ivWeight.setImageResource(R.drawable.ic_weight_sl)
                    (history.binding as BmiWeightBaseBinding).ivBmi.setImageResource(R.drawable.ic_bmi_unsl)
                }

                else -> {
                    // Identical effects to position 0, with the calls in a different order.
                    HistoryBmiFragment()
                    val history = target as HistoryFragment
                    (history.binding as BmiWeightBaseBinding).tvBmi.setGradientColors(
                        history.context!!.resources.getColor(R.color.app_color1),
                        history.context!!.resources.getColor(R.color.app_color2)
                    )
                    (history.binding as BmiWeightBaseBinding).indicatorBmi.visibility = View.VISIBLE
                    (history.binding as BmiWeightBaseBinding).tvWeight.setGradientColors(
                        history.context!!.resources.getColor(R.color.color_unsl),
                        history.context!!.resources.getColor(R.color.color_unsl)
                    )
                    (history.binding as BmiWeightBaseBinding).ivWeight.setImageResource(R.drawable.ic_weight_unsl)
                    (history.binding as BmiWeightBaseBinding).ivBmi.setImageResource(R.drawable.ic_bmi_sl)
                    (history.binding as BmiWeightBaseBinding).indicatorWeight.visibility = View.INVISIBLE
                }
            }
            // Same tab styling and position rules as mode 2, but target must be a
            // StatisticFragment whose binding is a BmiWeightAltBaseBinding.
            3 -> when (position) {
                0 -> {
                    BmiFragment()
                    // Each getColor call goes through context!!, so a detached StatisticFragment
                    // throws NullPointerException at the first one.
                    val bmiWeight = target as StatisticFragment
                    (bmiWeight.binding as BmiWeightAltBaseBinding).tvBmi.setGradientColors(
                        bmiWeight.context!!.resources.getColor(R.color.app_color1),
                        bmiWeight.context!!.resources.getColor(R.color.app_color2)
                    )
                    (bmiWeight.binding as BmiWeightAltBaseBinding).indicatorBmi.visibility = View.VISIBLE
                    (bmiWeight.binding as BmiWeightAltBaseBinding).ivWeight.setImageResource(R.drawable.ic_weight_unsl)
                    (bmiWeight.binding as BmiWeightAltBaseBinding).ivBmi.setImageResource(R.drawable.ic_bmi_sl)
                    (bmiWeight.binding as BmiWeightAltBaseBinding).tvWeight.setGradientColors(
                        bmiWeight.context!!.resources.getColor(R.color.color_unsl),
                        bmiWeight.context!!.resources.getColor(R.color.color_unsl)
                    )
                    (bmiWeight.binding as BmiWeightAltBaseBinding).indicatorWeight.visibility = View.INVISIBLE
                }

                // Weight tab selected and BMI tab unselected, as in mode 2's position 1.
                1 -> {
                    WeightFragment()
                    val bmiWeight = target as StatisticFragment
                    (bmiWeight.binding as BmiWeightAltBaseBinding).tvBmi.setGradientColors(
                        bmiWeight.context!!.resources.getColor(R.color.color_unsl),
                        bmiWeight.context!!.resources.getColor(R.color.color_unsl)
                    )
                    (bmiWeight.binding as BmiWeightAltBaseBinding).indicatorBmi.visibility = View.INVISIBLE
                    (bmiWeight.binding as BmiWeightAltBaseBinding).tvWeight.setGradientColors(
                        bmiWeight.context!!.resources.getColor(R.color.app_color1),
                        bmiWeight.context!!.resources.getColor(R.color.app_color2)
                    )
                    (bmiWeight.binding as BmiWeightAltBaseBinding).indicatorWeight.visibility = View.VISIBLE
                    (bmiWeight.binding as BmiWeightAltBaseBinding).ivWeight.setImageResource(R.drawable.ic_weight_sl)
                    (bmiWeight.binding as BmiWeightAltBaseBinding).ivBmi.setImageResource(R.drawable.ic_bmi_unsl)
                }

                else -> {
                    // Falls back to the position 0 styling for any position other than 0 or 1.
                    BmiFragment()
                    val bmiWeight = target as StatisticFragment
                    (bmiWeight.binding as BmiWeightAltBaseBinding).tvBmi.setGradientColors(
                        bmiWeight.context!!.resources.getColor(R.color.app_color1),
                        bmiWeight.context!!.resources.getColor(R.color.app_color2)
                    )
                    (bmiWeight.binding as BmiWeightAltBaseBinding).indicatorBmi.visibility = View.VISIBLE
                    (bmiWeight.binding as BmiWeightAltBaseBinding).tvWeight.setGradientColors(
                        bmiWeight.context!!.resources.getColor(R.color.color_unsl),
                        bmiWeight.context!!.resources.getColor(R.color.color_unsl)
                    )
                    (bmiWeight.binding as BmiWeightAltBaseBinding).indicatorWeight.visibility = View.INVISIBLE
                    (bmiWeight.binding as BmiWeightAltBaseBinding).ivWeight.setImageResource(R.drawable.ic_weight_unsl)
                    (bmiWeight.binding as BmiWeightAltBaseBinding).ivBmi.setImageResource(R.drawable.ic_bmi_sl)
                }
            }
            else -> {
                // target must be a TutorialScreenActivity; any mode value not handled above ends
                // here, negative ones included.
                val activity = target as TutorialScreenActivity
                // isNextEnabled works as a one-shot skip: when it is set, this selection only
                // clears it, with no updatePage call and no change to the controls, and the next
                // selection is handled normally.
                if (activity.isNextEnabled) {
                    activity.isNextEnabled = false
                } else {
                    // updatePage gets the callback's position, while the ad check below uses the
                    // pager's currentItem.
                    activity.updatePage(position)
                    // binding!! throws NullPointerException if the activity's binding is not set
                    // when a page is selected.
                    val binding = activity.binding!!
                    val currentItem = binding.viewPager.currentItem
                    // The full-ad page is third from the end: with 6 intro pages it is index 3;
                    // with fewer than 3 pages the index is negative and can never equal
                    // currentItem.
                    val fullAdPage = activity.introPages.size - 3
                    val frAds = binding.frAds
                    val tvTitle = binding.titleText
                    val tv2 = binding.descriptionText
                    val btnNextTutorial = binding.nextButton
                    val linearDots = binding.dotsLayout
                    if (currentItem == fullAdPage) {
                        val loadedInterstitials = InterstitialManager.loadedInterstitials
                        // If the ad gate for the "native_intro_full" key or useFullIntroAds fails,
                        // the ad page falls through to the show loop like any other page.
                        if (InterstitialManager.isAdAllowed(activity, "native_intro_full") && activity.useFullIntroAds) {
                            // The full-screen native ad page covers the tutorial controls
                            for (view in listOf(linearDots, btnNextTutorial, tv2, tvTitle, frAds)) {
                                AdVisibilityUtils.hide(view)
                            }
                            // Returning skips the show loop, so the five views stay hidden until
                            // another page is selected.
                            return
                        }
                    }
                    // Every other page re-shows the same five views, undoing the hide once the
                    // user leaves the ad page.
                    for (view in listOf(linearDots, btnNextTutorial, tv2, tvTitle, frAds)) {
                        AdVisibilityUtils.show(view)
                    }
                }
            }
        }
    }
}
