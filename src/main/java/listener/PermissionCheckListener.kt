package listener

import android.content.pm.PackageManager
import android.widget.CompoundButton
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.belvarex.bmicalculator.weighttracker.feature.permission.PermissionActivity

/**
 * The camera switch of the permission screen: switching it on asks for the camera permission
 * (request code [requestCode]). The screen shows the outcome when it resumes.
 */
class PermissionCheckListener(
    private val activity: PermissionActivity,
    private val requestCode: Int,
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (isChecked && ContextCompat.checkSelfPermission(activity, CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, arrayOf(CAMERA), requestCode)
        }
    }

    private companion object {
        const val CAMERA = "android.permission.CAMERA"
    }
}
