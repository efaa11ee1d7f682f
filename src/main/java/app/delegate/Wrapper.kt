/*
 * Wrapper keeps one untyped delegate and implements many unrelated listener, writer and factory
 * interfaces. Each method casts delegate to the one type it needs and forwards the call. Which
 * constructor ran decides that type, so on a given instance only the methods matching it work; the
 * rest throw ClassCastException. The method groups cover protobuf-style field writes, building and
 * encoding JSON, ad and video callbacks, activity lifecycle forwarding, menu callbacks, opening a
 * file channel, swipe dismissal, EnumMap creation and a per-descriptor value cache. delegate is
 * the only state, so construction with the right delegate is the only required order.
 */
package app.delegate

import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View

import androidx.appcompat.widget.Toolbar
import androidx.datastore.preferences.protobuf.b_2
import androidx.datastore.preferences.protobuf.j1_2
import androidx.datastore.preferences.protobuf.j_2
import androidx.datastore.preferences.protobuf.q_2

import descriptors.SerialDescriptor

import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdInteractionListener
import com.facebook.ads.AudienceNetworkActivity
import com.facebook.ads.MediaView
import com.facebook.ads.MediaViewListener
import com.facebook.ads.internal.api.AudienceNetworkActivityApi
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.material.behavior.SwipeDismissBehavior

import java.io.FileDescriptor
import java.io.IOException
import java.io.PrintWriter
import java.io.StringWriter
import java.io.Writer
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.nio.channels.FileChannel
import java.util.EnumMap
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

import accessibility.ViewAction
import adcache.AdCache
import adload.AdLoadListener
import adload.AdRequest
import adunit.LoadedAd
import analytics.EventReporter
import audience.FacebookNativeAd
import compat.ViewController
import compat.ViewControllerApi30
import compat.ViewLayoutCompat
import encoding.EncoderSettings
import encoding.JsonEncoderContext
import events.BundleListener
import factory.InstanceFactory
import font.FontEntry
import holder.AdLoadTask
import inject.ValueProvider
import jsonschema.SchemaFactory
import jsonschema.SchemaKeys
import jsontree.JsonMap
import jsontree.JsonNode
import menu.BuilderCallback
import menu.MenuModel
import menu.PresenterCallback
import menu.SubMenuModel
import org.chromium.net.c_2
import pangle.PangleNativeAd
import reward.RewardedAdLoader
import typeface.FontStyleReader
import widget.OverflowMenuPresenter
import widget.ToolbarMenuListener

open class Wrapper : ToolbarMenuListener, PresenterCallback, BuilderCallback, FontStyleReader,
    AudienceNetworkActivityApi, MediaViewListener,
    PAGNativeAdInteractionListener, ViewAction, BundleListener, ValueProvider,
    AdLoadListener, OnUserEarnedRewardListener, c_2,
    InstanceFactory {

    companion object {
        /**
         * Volatile, so a write from one thread is seen by reads on others; nothing in this class
         * assigns it.
         */
        @Volatile
        @JvmField
        var instance: Wrapper? = null
    }

    /**
     * Whatever this holds decides which methods can run, since each method casts it to its own
     * expected type.
     */
    @JvmField
    var delegate: Any? = null

    /**
     * A LinkedHashMap keeps entries in the order put adds them, and build later wraps that same
     * map.
     */
    constructor(): this(delegate = LinkedHashMap<String, JsonNode?>())

    // kind 19 leaves the delegate empty, kind 24 starts a descriptor cache
    constructor(kind: Int) {
        this.delegate = when (kind) {
            19 -> null
            // Initial capacity 1; getOrPut and getCached use this map as the outer level of their
            // two-level cache.
            24 -> ConcurrentHashMap<Any?, Any?>(1)
            else -> HashSet<Any?>()
        }
    }

    constructor(delegate: Any?) {
        this.delegate = delegate
    }

    // kind 9 wraps the view's overlay, any other kind a controller for the view
    constructor(view: View?, kind: Int) {
        // Any kind except 9 builds a controller: on API 30 (R) and later the newer class, with
        // hostView also set to the view.
        delegate = if (kind != 9) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val controller = ViewControllerApi30(view)
                controller.hostView = view
                controller
            } else {
                ViewController(view)
            }
        } else {
            // The view must be non-null here, or the !! throws NullPointerException.
            view!!.overlay
        }
    }

    /**
     * Both arguments are ignored and delegate starts as null.
     */
    constructor(kind: Int, flags: Int): this(delegate = null)

    override fun get(): Any? = delegate

    /**
     * Returns the element that was stored under key before, or null if there was none; it needs
     * the no-arg constructor's map.
     */
    fun put(key: String, element: JsonNode?): JsonNode? {
        return (delegate as MutableMap<String, JsonNode?>).put(key, element)
    }

    fun build(): JsonMap {
        return JsonMap(delegate as Map<*, *>)
    }

    @Throws(IOException::class)
    fun writeMessage(fieldNumber: Int, schema: j1_2, value: Any?) {
        (delegate as q_2).S(fieldNumber, value as b_2, schema)
    }

    /**
     * Signed and unsigned fixed 32-bit share the same call, because only the raw bits are written.
     */
    @Throws(IOException::class)
    fun writeSFixed32(fieldNumber: Int, value: Int): Unit =
        (delegate as q_2).M(fieldNumber, value)

    @Throws(IOException::class)
    fun writeSFixed64(fieldNumber: Int, value: Long): Unit =
        (delegate as q_2).O(fieldNumber, value)

    /**
     * Zigzag mapping so small negative numbers stay small: -1 gives (-1) xor (-2) = 1, 1 gives 0
     * xor 2 = 2, -2 gives 3.
     */
    @Throws(IOException::class)
    fun writeSInt32(fieldNumber: Int, value: Int): Unit =
        (delegate as q_2).X(fieldNumber, (value shr 31) xor (value shl 1))

    /**
     * Same zigzag mapping on 64 bits, with an arithmetic shift by 63 giving all ones for negatives
     * and zero otherwise.
     */
    @Throws(IOException::class)
    fun writeSInt64(fieldNumber: Int, value: Long): Unit =
        (delegate as q_2).Z(fieldNumber, (value shr 63) xor (value shl 1))

    @Throws(IOException::class)
    fun writeUInt32(fieldNumber: Int, value: Int): Unit =
        (delegate as q_2).X(fieldNumber, value)

    @Throws(IOException::class)
    fun writeUInt64(fieldNumber: Int, value: Long): Unit =
        (delegate as q_2).Z(fieldNumber, value)

    @Throws(IOException::class)
    fun writeBool(fieldNumber: Int, value: Boolean): Unit =
        (delegate as q_2).I(fieldNumber, value)

    @Throws(IOException::class)
    fun writeBytes(fieldNumber: Int, value: j_2): Unit =
        (delegate as q_2).K(fieldNumber, value)

    @Throws(IOException::class)
    fun writeDouble(fieldNumber: Int, value: Double) {
        val output = delegate as q_2
        // The IEEE 754 bit pattern goes through the same 64-bit call that writeFixed64 uses, so
        // 1.0 is sent as the long 0x3FF0000000000000.
        output.O(fieldNumber, value.toRawBits())
    }

    @Throws(IOException::class)
    fun writeEnum(fieldNumber: Int, value: Int): Unit =
        (delegate as q_2).Q(fieldNumber, value)

    @Throws(IOException::class)
    fun writeFixed32(fieldNumber: Int, value: Int): Unit =
        (delegate as q_2).M(fieldNumber, value)

    @Throws(IOException::class)
    fun writeFixed64(fieldNumber: Int, value: Long): Unit =
        (delegate as q_2).O(fieldNumber, value)

    @Throws(IOException::class)
    fun writeFloat(fieldNumber: Int, value: Float) {
        val output = delegate as q_2
        // The float's raw bits take the 32-bit fixed path shared with writeFixed32 and
        // writeSFixed32.
        output.M(fieldNumber, value.toRawBits())
    }

    // a group is framed by a start tag (wire type 3) and an end tag (wire type 4)
    @Throws(IOException::class)
    fun writeGroup(fieldNumber: Int, schema: j1_2, value: Any?) {
        val output = delegate as q_2
        val message = value as b_2
        output.W(fieldNumber, 3)
        schema.b(message, output.c)
        output.W(fieldNumber, 4)
    }

    /**
     * Shares its call with writeEnum, so enums are written exactly like plain int32 values.
     */
    @Throws(IOException::class)
    fun writeInt32(fieldNumber: Int, value: Int): Unit =
        (delegate as q_2).Q(fieldNumber, value)

    @Throws(IOException::class)
    fun writeInt64(fieldNumber: Int, value: Long): Unit =
        (delegate as q_2).Z(fieldNumber, value)

    /**
     * StringWriter itself never throws, so any IOException comes from the encoding context.
     */
    fun encode(value: Any?): String {
        val stringWriter = StringWriter()
        try {
            encode(value, stringWriter)
        } catch (e: IOException) {
            // ignored: whatever was written so far is returned
        }
        return stringWriter.toString()
    }

    @Throws(IOException::class)
    fun encode(value: Any?, writer: Writer) {
        // Requires a delegate of EncoderSettings; its encoders and null handling are passed
        // unchanged to a fresh context on each call.
        val settings = delegate as EncoderSettings
        val context = JsonEncoderContext(
            writer, settings.objectEncoders, settings.valueEncoders,
            settings.fallbackEncoder, settings.ignoreNullValues)
        context.add(value)
        // Nesting is finished before the flush so that all closing output is written before it is
        // pushed to the writer.
        context.finishNesting()
        context.jsonWriter.flush()
    }

    /**
     * Both font readers require each font passed in to be a FontEntry.
     */
    override fun getWeight(font: Any?): Int = (font as FontEntry).weight

    override fun isItalic(font: Any?): Boolean = (font as FontEntry).italic

    /**
     * The click is reported only when the ad has a callback; with none it is dropped.
     */
    override fun onAdClicked() {
        val nativeAd = delegate as PangleNativeAd
        if (nativeAd.callback != null) nativeAd.callback.reportAdClicked()
    }

    override fun onAdShowed() {
        val nativeAd = delegate as PangleNativeAd
        if (nativeAd.callback != null) nativeAd.callback.reportAdImpression()
    }

    /**
     * Dismissal is ignored, and so are all the MediaView events below except completion.
     */
    override fun onAdDismissed() {}

    override fun onComplete(mediaView: MediaView?) {
        val nativeAd = delegate as FacebookNativeAd
        if (nativeAd.callback != null) nativeAd.callback.onVideoComplete()
    }

    override fun onPause(mediaView: MediaView?) {}

    override fun onPlay(mediaView: MediaView?) {}

    override fun onFullscreenBackground(mediaView: MediaView?) {}

    override fun onFullscreenForeground(mediaView: MediaView?) {}

    override fun onEnterFullscreen(mediaView: MediaView?) {}

    override fun onExitFullscreen(mediaView: MediaView?) {}

    override fun onVolumeChange(mediaView: MediaView?, volume: Float) {}

    // The activity callbacks below run the activity's own (super) implementations.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The activity callbacks pass their arguments on unchanged, and the delegate must be an
        // AudienceNetworkActivity.
        AudienceNetworkActivity.`access$1101`(delegate as AudienceNetworkActivity, requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AudienceNetworkActivity.`access$001`(delegate as AudienceNetworkActivity, savedInstanceState)
    }

    override fun onStart() {
        AudienceNetworkActivity.`access$101`(delegate as AudienceNetworkActivity)
    }

    override fun onSaveInstanceState(outState: Bundle?) {
        AudienceNetworkActivity.`access$501`(delegate as AudienceNetworkActivity, outState)
    }

    override fun onPause() {
        AudienceNetworkActivity.`access$201`(delegate as AudienceNetworkActivity)
    }

    override fun onResume() {
        AudienceNetworkActivity.`access$301`(delegate as AudienceNetworkActivity)
    }

    override fun onStop() {
        AudienceNetworkActivity.`access$401`(delegate as AudienceNetworkActivity)
    }

    override fun onDestroy() {
        AudienceNetworkActivity.`access$701`(delegate as AudienceNetworkActivity)
    }

    override fun onBackPressed() {
        AudienceNetworkActivity.`access$801`(delegate as AudienceNetworkActivity)
    }

    override fun finish(reason: Int) {
        // The reason argument is not forwarded.
        AudienceNetworkActivity.`access$601`(delegate as AudienceNetworkActivity)
    }

    override fun onTouchEvent(motionEvent: MotionEvent?): Boolean
        = AudienceNetworkActivity.`access$1001`(delegate as AudienceNetworkActivity, motionEvent)

    override fun onConfigurationChanged(configuration: Configuration?) {
        AudienceNetworkActivity.`access$901`(delegate as AudienceNetworkActivity, configuration)
    }

    override fun dump(s: String?, fileDescriptor: FileDescriptor?, printWriter: PrintWriter?, strArr: Array<String?>?) {
        AudienceNetworkActivity.`access$1201`(delegate as AudienceNetworkActivity, s, fileDescriptor, printWriter, strArr)
    }

    override fun onMenuModeChange(menuBuilder: MenuModel?) {
        val toolbar = delegate as Toolbar
        val presenter: Toolbar? = toolbar  // appcompat 1.3.1: the toolbar answers isOverflowMenuShowing() for its presenter
        if (presenter == null || !presenter.isOverflowMenuShowing()) {
            // appcompat 1.3.1's Toolbar keeps no menu providers (MenuHost came later), so there is none to tell.
        }
    }

    /**
     * Always returns false, so no item selection is ever reported as handled here.
     */
    override fun onMenuItemSelected(menuBuilder: MenuModel?, menuItem: MenuItem?): Boolean {
        return false
    }

    override fun onCloseMenu(menuBuilder: MenuModel?, allMenusAreClosing: Boolean) {
        // Closing a submenu first closes its root menu, with false, before the presenter's
        // callback is told.
        if (menuBuilder is SubMenuModel) {
            menuBuilder.getRootMenu().close(false)
        }
        (delegate as OverflowMenuPresenter).callback?.onCloseMenu(menuBuilder, allMenusAreClosing)
    }

    override fun onOpenSubMenu(menuBuilder: MenuModel?): Boolean {
        val presenter = delegate as OverflowMenuPresenter
        // Returns false for the presenter's own menu; for any other menu the callback decides, and
        // false is the answer when no callback is set.
        return if (menuBuilder === presenter.menu) false
            else presenter.callback?.onOpenSubMenu(menuBuilder) ?: false
    }

    override fun logEvent(bundle: Bundle?) {
        (delegate as EventReporter)
            .logEvent("clx", "_ae", bundle)
    }

    override fun onUserEarnedReward(rewardItem: RewardItem?) {
        (delegate as RewardedAdLoader).callback.onUserEarnedReward()
    }

    @Throws(IOException::class)
    override fun c(): FileChannel {
        val parcelFileDescriptor = delegate as ParcelFileDescriptor
        // A statSize of -1 means the descriptor is not a regular file. It is closed before the
        // throw so the caller is not left holding an open descriptor.
        if (parcelFileDescriptor.statSize == -1L) {
            parcelFileDescriptor.close()
            throw IllegalArgumentException("Not a file: $parcelFileDescriptor")
        }
        // The channel comes from an auto-closing stream, so closing that stream also closes the
        // descriptor.
        return ParcelFileDescriptor.AutoCloseInputStream(parcelFileDescriptor).channel
    }

    override fun perform(view: View): Boolean {
        val behavior = delegate as SwipeDismissBehavior<*>
        // Dismissal happens only when behavior.v(view) returns true; otherwise the view is left as
        // it is and false is returned.
        if (behavior.v(view)) {
            // A layout direction of 1 is right-to-left.
            val isRtl = ViewLayoutCompat.getLayoutDirection(view) == 1
            val direction = behavior.d
            view.offsetLeftAndRight(
                if (direction == 0 && isRtl || direction == 1 && !isRtl) -view.width else view.width)
            view.alpha = 0.0f
            // The view is offset and made fully transparent before the listener hears of the
            // dismissal.
            behavior.listener?.onDismiss(view)
            return true
        }
        return false
    }

    override fun construct(): Any {
        val type = delegate as Type
        // Only a parameterized type whose first argument is a concrete Class is accepted, for
        // example EnumMap<Color, V>; a raw EnumMap or a type-variable key throws JsonIOException.
        if (type !is ParameterizedType) {
            throw com.google.gson.JsonIOException("Invalid EnumMap type: $type")
        }
        val keyType = type.actualTypeArguments[0]
        if (keyType !is Class<*>) {
            throw com.google.gson.JsonIOException("Invalid EnumMap type: $type")
        }
        // the enum key type is erased at runtime, so any enum serves for the cast
        return EnumMap<TimeUnit, Any?>(keyType as Class<TimeUnit>)
    }

    /**
     * Uses a two-level map, descriptor to inner map to value, with one fixed key in the inner map;
     * factory runs only when nothing is cached.
     */
    fun getOrPut(descriptor: SerialDescriptor, factory: SchemaFactory): Any? {
        val key = SchemaKeys.CACHE_KEY
        val cached = getCached(descriptor)
        if (cached != null) return cached
        val created = factory.invoke()
        val map = delegate as MutableMap<Any?, Any?>
        var entries = map[descriptor]
        if (entries == null) {
            // The inner map is a ConcurrentHashMap, which rejects null values, so factory must
            // return a non-null result.
            entries = ConcurrentHashMap<Any?, Any?>(1)
            map[descriptor] = entries
        }
        (entries as MutableMap<Any?, Any?>)[key] = created
        return created
    }

    fun getCached(descriptor: SerialDescriptor): Any? {
        val key = SchemaKeys.CACHE_KEY
        // Returns null when the descriptor has no inner map or that map has no entry for the key.
        val entries = (delegate as Map<*, *>)[descriptor] as Map<*, *>?
        return entries?.get(key)
    }

    override fun onAdLoaded() {
        // The loaded ad is stored in the task's cache under its request's key.
        val task = delegate as AdLoadTask
        (task.cache as AdCache).ads.put((task.request as AdRequest).key, task.ad as LoadedAd)
    }
}
