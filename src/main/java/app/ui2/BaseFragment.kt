/*
 * Base fragment that inflates a data-binding layout, sets up its ViewModel and applies the app
 * language before creation. It wraps every view except EditText in a touch listener, then calls
 * initData and initViews in that order. Subclasses supply the layout id, the ViewModel class and
 * the two init hooks.
 */
package app.ui2

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import app.touch.ViewTouchListener
import androidx.lifecycle.ViewModelProvider
import app.util.LanguageUtils

abstract class BaseFragment<VM : ViewModel, DB : ViewDataBinding> : Fragment() {

    lateinit var dataBinding: DB
        private set
    /**
     * Reads dataBinding, so it throws when getLayoutId() is 0 or below and no view was inflated.
     */
    val binding: DB get() = dataBinding
    private var tag: String = "BaseFragment"

    @LayoutRes
    abstract fun getLayoutId(): Int
    abstract fun getViewModelClass(): Class<VM>

    override fun getContext(): Context {
        // requireActivity throws IllegalStateException when the fragment is not attached, so this
        // never returns null.
        return requireActivity()
    }

    abstract fun initData()
    abstract fun initViews()

    fun applyTouchListenersRecursive(view: View) {
        if (view !is EditText) {
            // EditText is skipped, while ViewGroups receive a listener themselves and then recurse
            // through their children.
            view.setOnTouchListener(ViewTouchListener(this, 2))
        }
        if (view is ViewGroup) {
            val childCount = view.childCount
            for (i in 0 until childCount) {
                val child = view.getChildAt(i)
                applyTouchListenersRecursive(child)
            }
        }
    }

    companion object {
        const val DEFAULT_ID = 0
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        tag = this::class.java.simpleName
        // This creates or fetches the fragment-scoped ViewModel when the fragment attaches.
        ViewModelProvider(this).get(getViewModelClass())
    }

    override fun onDetach() {
        super.onDetach()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // requireContext goes through the getContext override above, so this uses the host
        // activity.
        LanguageUtils.applyLanguage(requireContext())

        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // For example, an id of 0 returns a null view and leaves dataBinding unset.
        return if (getLayoutId() > DEFAULT_ID) {
            dataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
            dataBinding.root
        } else {
            null
        }
    }

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are attached before initData and initViews, so those hooks see views that
        // already carry them.
        applyTouchListenersRecursive(view)
        initData()
        initViews()
    }

    fun openActivity(c: Class<*>, bundle: Bundle?) {
        val intent = Intent(activity, c)
        // A null bundle becomes an empty Bundle, so putExtras always receives a value.
        val bundleOfIntent: Bundle = bundle ?: Bundle()
        intent.putExtras(bundleOfIntent)
        startActivity(intent)
    }
}
