package host

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.EditText
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import java.time.Duration

/**
 * The host's part of running the app, as a device would: Robolectric creates the application,
 * launches the manifest's launcher activity, runs the main looper until the screen settles, starts
 * each activity the app asks for (with its intent) and prints the screen in front. Each activity goes
 * through its lifecycle as on a device: the one below is paused and stopped when another starts over
 * it, and restarted and resumed when the one in front finishes. An intent with no component (a
 * chooser, a permission request) is printed as what the system shows in front, and toasts are printed
 * after the step that showed them. The steps given on the command line are a user's actions:
 * click:ID, click:ID#N (the Nth view with that id, from 0), text:ID=VALUE, back, wait:MS, relaunch
 * (the launcher icon again).
 *
 * mvn -q test-compile exec:java -Dexec.classpathScope=test -Dexec.mainClass=host.AppHostKt -Dexec.args="..."
 * (-Dnetwork=off starts the device without a network)
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp") // a common phone's screen, tall enough for the seven languages
class AppHost {
    private val stack = ArrayList<ActivityController<out Activity>>()
    private var toastsPrinted = 0

    @Test
    fun run() {
        val app = RuntimeEnvironment.getApplication()
        println("application: ${app.javaClass.name}")
        if (System.getProperty("network") == "off") {
            val connectivity = app.getSystemService(ConnectivityManager::class.java)
            shadowOf(connectivity).setActiveNetworkInfo(null)
        }
        launch()
        toasts()
        // The test runs in Robolectric's own class loader: the steps come through a system property.
        val steps = System.getProperty("host.steps", "").split(" ").filter { it.isNotEmpty() }
        for (step in steps) {
            println("\n>> $step")
            when {
                step == "back" -> front()?.onBackPressed()
                step == "relaunch" -> launch()
                step.startsWith("wait:") -> idle(step.substring(5).toLong())
                step.startsWith("click:") -> find(step.substring(6))?.let { clickable(it).performClick() }
                step.startsWith("text:") -> step.substring(5).split("=", limit = 2).let { (id, value) ->
                    (find(id) as? EditText)?.setText(value)
                }
                else -> println("unknown step")
            }
            settle()
            show()
            toasts()
        }
    }

    private fun launch() {
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val component = intent.component ?: app.packageManager.queryIntentActivities(intent, PackageManager.MATCH_ALL)
            .first().activityInfo.let { android.content.ComponentName(it.packageName, it.name) }
        intent.component = component
        start(intent)
        settle()
    }

    /** Starts the intent's activity over the one in front, which is paused, then stopped. */
    private fun start(intent: Intent) {
        val component = intent.component ?: return println("in front: ${describe(intent)}")
        println("start: ${component.className} extras=${intent.extras?.let { b -> b.keySet().associateWith { b.get(it) } }}")
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(component.className) as Class<Activity>
        val below = stack.lastOrNull()
        below?.pause()
        stack.add(Robolectric.buildActivity(cls, intent).setup())
        below?.stop()
        show(stack.last().get())
    }

    /** What the system shows for an intent with no component: a chooser or a permission request. */
    private fun describe(intent: Intent): String {
        @Suppress("DEPRECATION")
        val target = intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)
        val shown = target ?: intent
        return listOfNotNull(
            intent.action,
            intent.getCharSequenceExtra(Intent.EXTRA_TITLE)?.let { "\"$it\"" },
            target?.action,
            shown.type,
            shown.dataString,
            shown.getCharSequenceExtra(Intent.EXTRA_TEXT)?.let { "text=\"$it\"" },
            intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")?.joinToString(prefix = "permissions=")
        ).joinToString(" ")
    }

    /**
     * Runs the looper and starts what the app asked for, until nothing more happens. Finished
     * activities are paused, stopped and destroyed; the one that comes to the front again is
     * restarted and resumed in between, as on a device.
     */
    private fun settle() {
        repeat(50) {
            idle(1000)
            val next = stack.firstNotNullOfOrNull { shadowOf(it.get()).nextStartedActivity }
                ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            if (next != null) {
                start(next)
            }
            val top = stack.lastOrNull()
            val finished = stack.filter { it.get().isFinishing }
            stack.removeAll(finished)
            if (top != null && top in finished) {
                top.pause()
                stack.lastOrNull()?.restart()?.resume()
            }
            finished.forEach { if (it === top) it.stop().destroy() else it.destroy() }
            if (next == null && finished.isEmpty()) {
                return
            }
        }
    }

    /** The toasts shown since the last step. */
    private fun toasts() {
        val shown = shadowOf(RuntimeEnvironment.getApplication()).shownToasts
        shown.drop(toastsPrinted).forEach { println("   toast \"${ReflectionHelpers.getField<String>(Shadow.extract(it), "text")}\"") }
        toastsPrinted = shown.size
    }

    private fun idle(millis: Long) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
    }

    private fun front(): Activity? = stack.lastOrNull { !it.get().isFinishing }?.get()

    private fun root(): View? {
        val dialog: Dialog? = ShadowDialog.getLatestDialog()
        if (dialog != null && dialog.isShowing) {
            return dialog.window?.decorView
        }
        return front()?.window?.decorView
    }

    private fun find(spec: String): View? {
        val (name, index) = spec.split("#").let { it[0] to (it.getOrNull(1)?.toInt() ?: 0) }
        val found = ArrayList<View>()
        collect(root() ?: return null, name, found)
        return found.getOrNull(index).also { if (it == null) println("no view $spec") }
    }

    private fun collect(view: View, name: String, found: MutableList<View>) {
        if (view.isShown && idName(view) == name) {
            found.add(view)
        }
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                collect(view.getChildAt(i), name, found)
            }
        }
    }

    /** A touch on a view that takes no clicks goes to the nearest parent that does. */
    private fun clickable(view: View): View {
        var v = view
        while (!v.isClickable && v.parent is View) {
            v = v.parent as View
        }
        return if (v.isClickable) v else view
    }

    private fun idName(view: View): String? =
        if (view.id == View.NO_ID || view.id ushr 24 == 0) null else runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull()

    private fun show(activity: Activity? = front()) {
        activity ?: return println("no activity in front")
        println("== ${activity.javaClass.simpleName}")
        val dialog: Dialog? = ShadowDialog.getLatestDialog()
        if (dialog != null && dialog.isShowing) {
            println("   dialog ${dialog.javaClass.simpleName}")
        }
        print((if (dialog != null && dialog.isShowing) root() else activity.window?.decorView) ?: return, "   ")
    }

    private fun print(view: View, indent: String) {
        if (!view.isShown) {
            return
        }
        val id = idName(view)
        val text = (view as? TextView)?.text?.toString()?.takeIf { it.isNotBlank() }
        val checked = (view as? Checkable)?.let { if (it.isChecked) " [checked]" else " [ ]" } ?: ""
        var next = indent
        if (id != null || text != null) {
            println("$indent${view.javaClass.simpleName}${id?.let { " #$it" } ?: ""}${text?.let { " \"$it\"" } ?: ""}$checked")
            next = "$indent  "
        }
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                print(view.getChildAt(i), next)
            }
        }
    }
}

fun main(args: Array<String>) {
    System.setProperty("robolectric.usePreinstrumentedJars", "false")
    System.setProperty("host.steps", args.joinToString(" "))
    val result = JUnitCore.runClasses(AppHost::class.java)
    result.failures.forEach { println(it.trace) }
    System.exit(if (result.wasSuccessful()) 0 else 1)
}
