/*
 * Shows a bottom sheet with two gradient-styled entries, one for the BMI calculator and one for
 * adding a weight. onAttach inflates and binds the layout, and setupDialog later installs that
 * view as the dialog content, styles it, preloads both interstitials and attaches a
 * ShowInterstitialOnClick to each entry. That click handler reads activityContext back from this
 * sheet and also uses the sheet to start activities and dismiss itself.
 */
package bratetia.ui

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import app.binding.BtsDialogAddDataBinding
import app.click.ThrottleClickListener
import app.promo.InterstitialManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.firebase.analytics.FirebaseAnalytics
import com.belvarex.bmicalculator.weighttracker.R
import com.belvarex.bmicalculator.weighttracker.feature.main.MainActivity
import androidx.core.content.ContextCompat

/**
 * The layout is inflated in onAttach, so the binding exists before setupDialog uses it. The
 * fragment manager rebuilds the sheet through the no-argument constructor when the activity is
 * recreated.
 */
class AddDataBottomSheet() : BottomSheetDialogFragment() {

  /**
   * The passed activity is not kept; activityContext is only filled in by onAttach, the same as on
   * the no-argument path.
   */
  constructor(context: MainActivity) : this()

  lateinit var activityContext: Context

  lateinit var binding: BtsDialogAddDataBinding

  override fun onAttach(context: Context) {
    super.onAttach(context)
    activityContext = context
    val inflater = LayoutInflater.from(context)
    // Inflated with no parent so that setupDialog can hand the root straight to setContentView.
    val view = inflater.inflate(R.layout.bts_dialog_add_data, null, false)
    binding = DataBindingUtil.bind<ViewDataBinding>(view) as BtsDialogAddDataBinding
  }

  override fun getTheme(): Int {
    return R.style.bottomSheetFragment
  }

  override fun setupDialog(dialog: Dialog, style: Int) {
    super.setupDialog(dialog, style)
    dialog.setContentView(binding.root)
    setStyle(DialogFragment.STYLE_NO_FRAME, R.style.BaseDialog)

    // After setContentView the root has a parent inside the dialog, and that parent's background
    // is made transparent so only the inflated layout draws.
    val parent = binding.root.parent as View
    parent.setBackgroundColor(
      ContextCompat.getColor(
        requireContext(),
        android.R.color.transparent
      )
    )


    val colorStart = activityContext.resources.getColor(R.color.app_color1)
    val colorEnd = activityContext.resources.getColor(R.color.app_color2)

    binding.tvCalculateBmi.setGradientColors(colorStart, colorEnd)

    val colorStart1 = activityContext.resources.getColor(R.color.app_color1)
    val colorEnd2 = activityContext.resources.getColor(R.color.app_color2)

    binding.tvAddWeight.setGradientColors(colorStart1, colorEnd2)

    InterstitialManager.loadInterstitial(requireContext(), "inter_bmi")

    InterstitialManager.loadInterstitial(requireContext(), "inter_weight")

    FirebaseAnalytics.getInstance(activityContext).a(Bundle(), "create_BMI_click")

    // The Int passed to ShowInterstitialOnClick picks the action: 0 for the BMI entry, 1 for the
    // weight entry.
    binding.llCalculateBmi.setOnClickListener(
      ThrottleClickListener(ShowInterstitialOnClick(this, 0))
    )

    binding.llAddWeight.setOnClickListener(
      ThrottleClickListener(ShowInterstitialOnClick(this, 1))
    )


  }

}
