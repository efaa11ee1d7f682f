/*
 * Settings screen that shows the app version and the stored first weight, and wires rows for
 * language, first-weight editing, rating, sharing and the privacy policy. initData loads the first
 * weight from the database and initViews reads it when the edit row is tapped. A short-lived
 * isclik flag stops repeated taps on the rate and share rows. The "is_rated" flag in the "data"
 * preferences decides whether the rate row and its divider show; it is checked at setup, in both
 * rate dialog callbacks and on every resume.
 */
package settings

import app.analytics.Analytics
import android.content.Context.MODE_PRIVATE
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import com.belvarex.bmicalculator.weighttracker.room_database.DatabaseProvider
import app.ui2.BaseFragment
import com.amazic.ads.util.AppOpenManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.belvarex.bmicalculator.weighttracker.R
import com.belvarex.bmicalculator.weighttracker.feature.add_weight.AddWeightFirstV2Activity
import com.belvarex.bmicalculator.weighttracker.feature.language.LanguageActivity
import com.belvarex.bmicalculator.weighttracker.feature.main.MainActivity
import com.belvarex.bmicalculator.weighttracker.feature.policy_private.PolicyActivity
import app.binding.SettingsBaseBinding
import app.util.CollectionHelpers
import model.WeightRecord
import app.utils.setOnClick

class SettingsFragment : BaseFragment<SettingsViewModel, SettingsBaseBinding>() {
    /**
     * Set in initData; null when there is no database, no DAO or no checked record, which switches
     * the edit row to add mode.
     */
    var firstWeight: WeightRecord? = null

    private val items = ArrayList<Any>()

    /**
     * Shared by the rate and share rows: a tap on either blocks both until 100 ms after the
     * handler runs.
     */
    var isclik = false
    override fun getViewModelClass(): Class<SettingsViewModel> = SettingsViewModel::class.java
    override fun getLayoutId(): Int = R.layout.fragment_settings
    override fun initData() {
        val ctx = requireContext()
        FirebaseAnalytics.getInstance(ctx).a(Bundle(), "setting_view")

        // Fills the version_app string with the installed package's versionName.
        binding.tvVersionCode.text = getString(
            R.string.version_app,
            requireContext().packageManager.getPackageInfo(requireContext().packageName, 0).versionName
        )

        // Both safe calls make firstWeight null if the database or DAO is unavailable, not
        // throwing.
        firstWeight = DatabaseProvider.getDatabase(context)
            ?.weightRecordDao()
            ?.getCheckedWeight()

        val weightRecordDao = DatabaseProvider.getDatabase(context)?.weightRecordDao()
        weightRecordDao?.getAllWeights()

        // The start weight is truncated by toInt and the unit follows without a space, so 70.9
        // with type "kg" shows "70kg".
        if (firstWeight != null) {
            binding.tvValueWeight.text = "${firstWeight?.startWeight?.toInt()}${firstWeight?.startWeightType}"
        } else {
            // With no record, the kg_setting string is formatted with 0.
            val kg = requireContext().getString(R.string.kg_setting, 0)
            binding.tvValueWeight.text = kg
        }


        // A TextView only runs its marquee scroll while selected.
        binding.tvMarquee.isSelected = true
    }
    override fun initViews() {

        binding.llLanguage.setOnClick {
            openActivity(LanguageActivity::class.java, null)
            Analytics.logEvent(
                FirebaseAnalytics.getInstance(requireContext()),
                "setting_language_click"
            )
        }

        // Sends AddWeightFirstV2Activity a mode string under "action first weight", plus the
        // current record under "model edit weight" in edit mode.
        binding.llEditFirstWeight.setOnClick {
            val bundle = Bundle()

            if(firstWeight == null){
                bundle.putString("action first weight", "add weight")
                openActivity(AddWeightFirstV2Activity::class.java,bundle)
            }else{
                bundle.putString("action first weight", "edit weight")
                bundle.putParcelable("model edit weight",firstWeight)
                openActivity(AddWeightFirstV2Activity::class.java,bundle)
            }

        }

        binding.llRateUs.setOnClick {
            // Taps while isclik is true are ignored, so one tap opens only one rate dialog.
            if (!isclik) {
                isclik = true
                // Both callbacks re-read "is_rated" after the dialog and show or hide the rate row
                // and its divider together.
                CollectionHelpers.showRateDialog(
                    requireActivity(), requireActivity(),
                    {

                        val preferences = requireContext().getSharedPreferences("data", MODE_PRIVATE)
                        val editor = preferences.edit()
                        val isRated2 = preferences.getBoolean("is_rated", false)

                        if (!isRated2) {

                            binding.llRateUs.visibility = View.VISIBLE
                            binding.vLine.visibility = View.VISIBLE
                        } else {

                            binding.llRateUs.visibility = View.GONE
                            binding.vLine.visibility = View.GONE
                        }
                    },
                    {

                        val preferences = requireContext().getSharedPreferences("data", MODE_PRIVATE)
                        val editor = preferences.edit()
                        val isRated = preferences.getBoolean("is_rated", false)

                        if (!isRated) {

                            binding.llRateUs.visibility = View.VISIBLE
                            binding.vLine.visibility = View.VISIBLE
                        } else {

                            binding.llRateUs.visibility = View.GONE
                            binding.vLine.visibility = View.GONE
                        }
                    },
                    "setting"
                )

                FirebaseAnalytics.getInstance(requireContext()).a(Bundle(), "setting_rate_click")
                // Clears the guard 100 ms later so the row can be tapped again.
                Handler(Looper.getMainLooper()).postDelayed(
                    {
                        isclik = false
                    }, 100
                )
            }

        }
        binding.llShare.setOnClick {
            if (!isclik) {
                isclik = true
                Analytics.logEvent(
                    FirebaseAnalytics.getInstance(requireContext()),
                    "setting_share_click"
                )
                // Sharing sends plain text with the app name as subject and, as body, the app name
                // plus a store listing address built from this package name.
                try {
                    // Called before the chooser opens, so this disabling is in place when the app
                    // is left for the share target.
                    AppOpenManager.getInstance().disableAppResumeWithActivity(MainActivity::class.java)
                    val intent = Intent(Intent.ACTION_SEND)
                    intent.type = "text/plain"
                    intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
                    val link =
                        "${getString(R.string.app_name)} \nhttps://play.google.com/store/apps/details?id=${requireContext().packageName}"
                    intent.putExtra(Intent.EXTRA_TEXT, link)
                    startActivity(Intent.createChooser(intent, getString(R.string.share_to)))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                Handler(Looper.getMainLooper()).postDelayed(
                    {
                        isclik = false
                    }, 100
                )
            }
        }

        val preferences = requireContext().getSharedPreferences("data", MODE_PRIVATE)
        val editor = preferences.edit()
        val isRated = preferences.getBoolean("is_rated", false)

        // At setup only the rate row is hidden, not vLine; onResume, which follows, sets both.
        if (isRated) {

            binding.llRateUs.visibility = View.GONE
        }

        binding.llPrivacyPolicy.setOnClick {
            FirebaseAnalytics.getInstance(requireContext()).a(Bundle(), "setting_policy_click")
            startActivity(Intent(context, PolicyActivity::class.java))
        }
    }

    /**
     * Runs on every return to the screen, so a rating saved elsewhere hides the row and its
     * divider without rebuilding the view.
     */
    override fun onResume() {
        super.onResume()
        val preferences = requireContext().getSharedPreferences("data", MODE_PRIVATE)
        val editor = preferences.edit()
        val isRated = preferences.getBoolean("is_rated", false)

        if (!isRated) {
            binding.llRateUs.visibility = View.VISIBLE
            binding.vLine.visibility = View.VISIBLE
        } else {
            binding.llRateUs.visibility = View.GONE
            binding.vLine.visibility = View.GONE
        }
    }
}
