/*
 * Provides the shared setup for delete and discard confirmation dialogs. onCreate applies the
 * language, inflates one of two layouts by the ActionDialog's mode, and sets the window to 92% of
 * the screen width. It then resolves the selected option, from the database when none was given,
 * and wires two throttled buttons. In mode 0, the buttons use DismissAction; in every other mode,
 * they use CancelAction. Cancel always passes 0 and discard passes 1.
 */
package app.ui2

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.belvarex.bmicalculator.weighttracker.room_database.DatabaseProvider
import app.binding.DualTextBindingBase
import app.binding.CancelDiscardBinding
import app.click.ThrottleClickListener
import app.ui3.ActionDialog
import app.ui3.CancelAction
import app.ui3.DismissAction
import com.belvarex.bmicalculator.weighttracker.R
import com.belvarex.bmicalculator.weighttracker.room_database.AppDatabase
import app.util.LanguageUtils

/**
 * Every subclass must also be an ActionDialog, since onCreate casts `this` and would throw
 * ClassCastException otherwise.
 */
abstract class BaseDialog(
    activity: BaseAdActivity<*, *>,
) : Dialog(activity, R.style.BaseDialog) {
    /**
     * This is set only in onCreate, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mDataBinding: ViewDataBinding
        private set
    val activity: Activity = activity
    private val cancelable = true

    /**
     * Being final keeps the layout and button wiring in one place, with subclasses supplying only
     * mode and rating.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        // The language is applied before super.onCreate, so the inflated layout picks up localized
        // resources.
        LanguageUtils.applyLanguage(context)

        super.onCreate(savedInstanceState)
        val inflater = LayoutInflater.from(context)
        // mode and rating are read from this cast, and selectedOption is written through it.
        val dialog = this as ActionDialog
        // mode 0 shows the delete layout, any other mode the discard layout
        mDataBinding = when (dialog.mode) {
            0 -> DataBindingUtil.inflate(inflater, R.layout.dialog_delete, null, false)
            else -> DataBindingUtil.inflate(inflater, R.layout.dialog_discard_new, null, false)
        }
        setContentView((mDataBinding as ViewDataBinding).root)
        // cancelable is fixed at true, so back-press and outside taps can close every such dialog.
        setCancelable(cancelable)

        when (dialog.mode) {
            0 -> {
                window?.attributes?.let { attributes ->
                    val displayMetrics = android.util.DisplayMetrics()
                    this@BaseDialog.activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
                    val width = displayMetrics.widthPixels
                    // For example, a 1080 px wide screen gives 993 px, because 993.6 is truncated.
                    attributes.width = (width * 0.92).toInt()
                }
            }

            else -> {
                window?.attributes?.let { attributes ->
                    val w: Int
                    val displayMetrics = android.util.DisplayMetrics()
                    this@BaseDialog.activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
                    w = displayMetrics.widthPixels
                    attributes.width = (w * 0.92).toInt()
                }
            }
        }

        when (dialog.mode) {
            0 -> {
                var rating = dialog.rating
                // -1 means no value was given, so it is read from the database
                if (rating == -1) {
                    val database: AppDatabase? = DatabaseProvider.getDatabase(this@BaseDialog.activity)
                    // The `!!` throws a NullPointerException when the database or its query result
                    // is null.
                    rating = database?.recordDao()?.queryId()!!
                }
                // The delete layout's binding is used as CancelDiscardBinding, so dialog_delete
                // must produce that binding type.
                dialog.selectedOption = rating
                (mDataBinding as CancelDiscardBinding).tvCancel.setOnClickListener(
                    ThrottleClickListener(
                        block = DismissAction(
                            dialog, 0
                        )
                    )
                )
                (mDataBinding as CancelDiscardBinding).tvDiscard.setOnClickListener(
                    ThrottleClickListener(DismissAction(
                        dialog, 1)
                    )
                )
            }

            else -> {
                var rating = dialog.rating
                // -1 means no value was given, so it is read from the database
                if (rating == -1) {
                    val database: AppDatabase? = DatabaseProvider.getDatabase(this@BaseDialog.activity)
                    rating = database?.recordDao()?.queryId()!!
                }
                // The discard layout's binding is used as DualTextBindingBase, and each button
                // gets its own CancelAction with 0 or 1.
                dialog.selectedOption = rating
                (mDataBinding as DualTextBindingBase).tvCancel.setOnClickListener(
                    ThrottleClickListener(CancelAction(
                        dialog, 0)
                    )
                )
                (mDataBinding as DualTextBindingBase).tvDiscard.setOnClickListener(
                    ThrottleClickListener(
                        CancelAction(
                            dialog, 1
                        )
                    )
                )
            }
        }
    }
}
