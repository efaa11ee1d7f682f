/*
 * Static helpers for sizing and null-checking hash-based and immutable collections, reflection
 * lookups that return null instead of throwing, spliterator and sort-order checks, and building
 * the rate dialog. Most reflection helpers share one guard: once CrashShieldReporter tracks this
 * class, they return null at once. Unexpected throwables are reported to it before null is
 * returned. getDeclaredFieldWrapper has no such guard and fails loudly instead.
 */
package app.util

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity

import app.binding.RateBindingBase
import app.checks.Preconditions
import app.collect.CollectorFunction
import app.collect.ComparatorSpliterator
import app.collect.ImmutableEntry
import app.collect.ImmutableList
import app.collect.NaturalOrdering
import app.collect.SortedIterable
import app.crash2.CrashShieldReporter
import app.util.LanguageUtils
import app.promo.RateEventHandler
import app.rate.RateButtonListener
import app.rate.RateDialog
import app.reflect.FieldAccessor

import com.google.firebase.analytics.FirebaseAnalytics
import com.belvarex.bmicalculator.weighttracker.R

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.SortedSet
import java.util.Spliterator
import java.util.stream.IntStream

import kotlin.math.max

object CollectionHelpers {
    @JvmField
    var flag = false
    @JvmField
    var firstCount = 0
    @JvmField
    var secondCount = 0
    /** Set by app/addweight/listeners/AddWeightClickListener2.kt once a weight is saved. */
    @JvmField
    var debugEnabled = false

    /**
     * Gives a hash table capacity for the expected size at a 0.75 load factor. Below 3 it rejects
     * negatives and returns size+1, so 2 gives 3. Otherwise it returns size/0.75+1 truncated, so
     * 12 gives 17. From 2^30 upward it saturates to Int.MAX_VALUE.
     */
    @JvmStatic
    fun capacityForExpectedSize(expectedSize: Int): Int {
        return if (expectedSize < 3) {
            checkNonNegative(expectedSize, "expectedSize")
            expectedSize + 1
        } else {
            if (expectedSize < 1 shl 30) (expectedSize.toFloat() / 0.75f + 1.0f)
                .toInt() else Int.MAX_VALUE
        }
    }
    @JvmStatic
    fun checkElementsNotNull(count: Int, elements: Array<Any?>) {
        // Only the first count slots are checked, and the first null found is named by its index.
        for (i in 0 until count) if (elements[i] == null) throw NullPointerException(
            "at index $i",
        )
    }
    @JvmStatic
    fun checkEntryNotNull(key: Any?, value: Any?) {
        if (key == null) throw NullPointerException("null key in entry: null=" + value.toString())
        if (value == null) throw NullPointerException("null value in entry: $key=null")
    }
    @JvmStatic
    fun checkNonNegative(value: Int, name: String) {
        require(value >= 0) { "$name cannot be negative but was: $value" }
    }

    @JvmStatic
    fun tableSizeFor(size: Int): Int {
        val s = max(size, 2)
        val possibleBucketSize = Integer.highestOneBit(s)
        if (s > (possibleBucketSize * 1.2).toInt()) {
            val bucketSize = possibleBucketSize shl 1
            return if (bucketSize <= 0) {
                1 shl 30
            } else {
                bucketSize
            }
        }
        return possibleBucketSize
    }
    @JvmStatic
    fun asImmutableSlice(elements: Array<Any?>, size: Int, index: Int): ImmutableList {
        // A negative size is rejected before the index checks. Size must fit in the array and
        // index must lie in 0..size, and size 0 returns the shared EMPTY list.
        if (size < 0) throw IllegalArgumentException()
        Preconditions.checkPositionIndexes(0, size, elements.size)
        Preconditions.checkPositionIndex(index, size)
        return if (size == 0) {
            ImmutableList.EMPTY
        } else {
            ImmutableList(elements, size, index)
        }
    }

    @JvmStatic
    fun findClass(name: String): Class<*>? {
        if (CrashShieldReporter.isTracked(CollectionHelpers::class.java)) {
            return null
        }
        return try {
            Class.forName(name)
        } catch (e: ClassNotFoundException) {
            null
        } catch (e: Throwable) {
            CrashShieldReporter.report(CollectionHelpers::class.java, e)
            null
        }
    }

    @JvmStatic
    fun getDeclaredMethodOrNull(
        clazz: Class<*>,
        methodName: String,
        vararg methodParameterTypes: Class<*>,
    ): Method? {
        return if (CrashShieldReporter.isTracked(CollectionHelpers::class.java)) {
            null
        } else {
            try {
                try {
                    // getDeclaredMethod looks only at methods declared on clazz itself, not
                    // inherited ones. A missing method gives null without reporting.
                    clazz.getDeclaredMethod(methodName, *methodParameterTypes)
                } catch (e: NoSuchMethodException) {
                    null
                }
            } catch (e: Throwable) {
                CrashShieldReporter.report(CollectionHelpers::class.java, e)
                null
            }
        }
    }

    @JvmStatic
    fun isSortedBy(comparator: Comparator<*>, values: Iterable<*>): Boolean {
        val valuesComparator: Comparator<*>?
        if (values is SortedSet<*>) {
            valuesComparator = values.comparator() ?: NaturalOrdering.INSTANCE
        } else {
            if (values !is SortedIterable<*>) return false
            valuesComparator = values.comparator()
        }
        return comparator == valuesComparator
    }
    @JvmStatic
    fun newImmutableEntry(key: Any?, value: Any?): ImmutableEntry {
        return ImmutableEntry(key, value)
    }
    @JvmStatic
    fun newStreamSpliterator(
        size: Int,
        characteristics: Int,
        function: CollectorFunction,
        comparator: Comparator<*>?,
    ): ComparatorSpliterator {
        // A comparator is accepted only together with the SORTED characteristic.
        if (comparator != null && characteristics and Spliterator.SORTED == 0) {
            throw IllegalArgumentException()
        }
        // The source is the index range 0 until size, so size 3 yields 0, 1 and 2. It is handed on
        // with function, characteristics and comparator.
        return ComparatorSpliterator(
            IntStream.range(0, size).spliterator(),
            function,
            characteristics,
            comparator,
        )
    }
    /**
     * Inflates the rate layout into a new RateDialog and shows it full width, centered, on a
     * transparent background. It wires seven buttons to RateButtonListener kinds 0 through 6,
     * attaches the event handler, and logs a rate_show analytics event with source as the
     * position.
     */
    @JvmStatic
    fun showRateDialog(host: FragmentActivity, activity: FragmentActivity, listener: () -> Unit,handler: () -> Unit,source:String){
        val dialog = RateDialog(activity)
        val binding: RateBindingBase = DataBindingUtil.inflate(
            LayoutInflater.from(activity),
            R.layout.dialog_rate,
            null,
            false,
        )

        dialog.binding = binding
        dialog.setContentView(binding.root)

        dialog.window?.setLayout(
            android.view.ViewGroup.LayoutParams.MATCH_PARENT,
            android.view.ViewGroup.LayoutParams.WRAP_CONTENT,
        )
        dialog.window?.setGravity(Gravity.CENTER)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(true)
        LanguageUtils.applyLanguage(dialog.context)
        dialog.setStarCount(5)
        binding.bad.setOnClickListener(RateButtonListener(dialog, 0))
        binding.meh.setOnClickListener(RateButtonListener(dialog, 1))
        binding.ok.setOnClickListener(RateButtonListener(dialog, 2))
        binding.liked.setOnClickListener(RateButtonListener(dialog, 3))
        binding.love.setOnClickListener(RateButtonListener(dialog, 4))
        binding.btnRate.setOnClickListener(RateButtonListener(dialog, 5))
        binding.cancelBtn.setOnClickListener(RateButtonListener(dialog, 6))
        // handler and listener reach RateEventHandler in the reverse of this method's parameter
        // order; activity builds the dialog while host is passed only here.
        dialog.eventHandler = RateEventHandler(activity, dialog, handler, listener, host)
        FirebaseAnalytics.getInstance(activity)
            .logEvent("rate_show", Bundle().also { it.putString("position", source) })
        dialog.display()
    }

    @JvmStatic
    fun getPublicMethodOrNull(
        clazz: Class<*>,
        methodName: String,
        vararg methodParameterTypes: Class<*>,
    ): Method? {
        return if (CrashShieldReporter.isTracked(CollectionHelpers::class.java)) {
            null
        } else {
            try {
                try {
                    // getMethod finds public methods, inherited ones included, unlike
                    // getDeclaredMethodOrNull.
                    clazz.getMethod(methodName, *methodParameterTypes)
                } catch (e: NoSuchMethodException) {
                    null
                }
            } catch (e: Throwable) {
                CrashShieldReporter.report(CollectionHelpers::class.java, e)
                null
            }
        }
    }

    @JvmStatic
    fun getDeclaredFieldWrapper(
        clazz: Class<*>,
        fieldName: String,
    ): FieldAccessor {
        // A missing field is rethrown as AssertionError rather than returned as null.
        val field = try {
            clazz.getDeclaredField(fieldName)
        } catch (e: NoSuchFieldException) {
            throw AssertionError(e)
        }
        return FieldAccessor(field, 0)
    }

    @JvmStatic
    fun invokeMethod(method: Method, clazz: Class<*>, obj: Any?, vararg args: Any?): Any? {
        if (CrashShieldReporter.isTracked(CollectionHelpers::class.java)) {
            return null
        }
        try {
            // Class.cast throws when obj is not an instance of clazz, and that reaches the outer
            // catch and is reported. A null obj is passed through unchanged, as used for static
            // methods.
            val receiver = if (obj != null) clazz.cast(obj) else obj
            // Access and invocation-target exceptions are not reported and return null, the same
            // value as a method that returns null.
            try {
                return method.invoke(receiver, *args)
            } catch (e: IllegalAccessException) {
            } catch (e: InvocationTargetException) {
            }
            return null
        } catch (e: Throwable) {
            CrashShieldReporter.report(CollectionHelpers::class.java, e)
            return null
        }
    }

    // Scrambles the bits of a hash code before it is used as a table index.
    @JvmStatic
    fun smear(hashCode: Int): Int {
        return (Integer.rotateLeft((hashCode * -862048943L).toInt(), 15) * 461845907L).toInt()
    }

    /**
     * Copies the elements, in iteration order, into a new Object array.
     */
    @JvmStatic
    fun toObjectArray(collection: Collection<*>): Array<Any?> {
        val source: Collection<*> = if (collection is Collection<*>) {
            collection
        } else {
            val iterator = collection.iterator()
            val list = ArrayList<Any?>()
            while (iterator.hasNext()) {
                list.add(iterator.next())
            }
            list
        }
        return source.toTypedArray()
    }
}
