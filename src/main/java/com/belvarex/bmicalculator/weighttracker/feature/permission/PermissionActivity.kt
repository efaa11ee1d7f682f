/*
 * Shows a camera permission screen with a native ad, a switch handled by PermissionCheckListener
 * and a continue button handled by FunctionAdapter. onResume matches the switch to the real
 * permission state each time the screen comes back to the front.
 */
package com.belvarex.bmicalculator.weighttracker.feature.permission

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import app.binding.CameraBaseBinding
import app.datastore.FunctionAdapter
import app.ui2.BaseAdActivity
import com.amazic.ads.service.AdmobApi
import com.belvarex.bmicalculator.weighttracker.R
import listener.PermissionCheckListener
import camera.PermissionViewModel
import app.utils.setOnClick

class PermissionActivity : BaseAdActivity<CameraBaseBinding, PermissionViewModel>() {
    override fun getTargetClass(): Class<PermissionViewModel> {
        return PermissionViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_permission
    }

    override fun initData() {

    }

    override fun initView() {
        loadNativeAd(
            this,
            this,
            binding.frAds,
            "native_permission",
            AdmobApi.getInstance().listIDNativePermission,
            R.layout.layout_native_lang,
            R.layout.shimmer_native_lang,
            R.layout.layout_native_lang

        )
        binding.switchCamera.setOnCheckedChangeListener(PermissionCheckListener(this, 1))
        binding.tvContinue.setOnClick(FunctionAdapter(this, 3))
    }

    companion object {
        /**
         * Index into the single-element permission array in onResume, so it must stay 0.
         */
        const val DEFAULT_INDEX = 0
    }

    override fun onResume() {
        super.onResume()
        // Because this runs on every resume, a grant or denial made in the system dialog or in
        // settings shows as soon as the user returns.
        if (ContextCompat.checkSelfPermission(
                this,
                arrayOf("android.permission.CAMERA")[DEFAULT_INDEX]
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // Once the permission is granted, the switch is locked on so it cannot be turned off
            // from this screen.
            binding.switchCamera.isChecked = true
            binding.switchCamera.isClickable = false
        } else {
            binding.switchCamera.isChecked = false
            binding.switchCamera.isClickable = true
        }
    }
}
