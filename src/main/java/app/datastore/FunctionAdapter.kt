// The library kinds reach kotlinx-serialization / stdlib internals (StringSerializer, TypeReference.asString).
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.datastore

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.work.JobListenableFuture
import app.paywall.PaywallHolder
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.firebase.analytics.FirebaseAnalytics
import com.belvarex.bmicalculator.weighttracker.feature.language.LanguageActivity
import com.belvarex.bmicalculator.weighttracker.feature.main.MainActivity
import com.belvarex.bmicalculator.weighttracker.feature.permission.PermissionActivity
import com.belvarex.bmicalculator.weighttracker.feature.tutorial.TutorialScreenActivity
import com.belvarex.bmicalculator.weighttracker.feature.welcome_app.WelcomeAppActivity
import java.util.ArrayList
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.TypeReference
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.json.JsonElement

// One-argument function whose behaviour is selected by [kind].
internal class FunctionAdapter(
    private val target: Any,
    private val kind: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    // Click actions for kinds 2, 3, 4 and 6.
    fun onClick(view: View) {
        // Kind 4 runs the paywall's ad-clearing callback, and kind 2 goes back from the language
        // screen. Kind 3 opens the main screen from the permission screen. Any other kind, 6
        // included, acts on the welcome screen.
        when (kind) {
            4 -> {
                (target as PaywallHolder).clearAds.invoke()
                Log.d("xedap", "onClickClearAds:")
            }

            2 -> {
                (target as LanguageActivity).onBackPressed()
            }

            3 -> {
                val activity = target as PermissionActivity
                activity.startActivity(Intent(activity, MainActivity::class.java))
                // Finishing after the start removes this screen from the back stack, so pressing
                // back on the main screen does not return here.
                activity.finish()
            }

            else -> {
                val activity = target as WelcomeAppActivity
                val firebaseAnalytics = FirebaseAnalytics.getInstance(activity)
                val bundle = Bundle()
                firebaseAnalytics.logEvent("continue_click", bundle)
                val sharedPreferences =
                    activity.getSharedPreferences("data", Context.MODE_PRIVATE)
                val editor = sharedPreferences.edit()
                // Records in the private "data" preferences that the permission step was passed.
                // apply saves without blocking the click.
                editor.putBoolean("pass_permission", true)
                editor.apply()
                activity.startActivity(Intent(activity, MainActivity::class.java))
                activity.finish()
            }
        }
    }

    // Completion handlers for kinds 0, 1, 12, 14 and 15.
    fun invoke(cause: Throwable?) {
        // Kind 0 marks a store failed and releases its file path. Kind 1 forwards a job's end to
        // its future, kind 12 resumes a continuation, and kind 14 calls b on the target. All other
        // kinds cancel a token source.
        when (kind) {
            0 -> {
                // A null cause is a normal end, so the state keeps its value and only the path is
                // released.
                if (cause != null) {
                    (target as FileStore).state.value = ErrorState(cause)
                }
                val store = target as FileStore
                // The path is removed whether or not the store failed, so a finished store no
                // longer counts as active for its file.
                synchronized(FileStore.activeFilesLock) {
                    FileStore.activeFiles.remove(store.file.absolutePath)
                }
            }

            1 -> {
                val future = target as JobListenableFuture<*>
                if (cause == null) {
                    require(future.underlying.isDone)
                } else if (cause is CancellationException) {
                    future.underlying.cancel(true)
                } else {
                    // Other failures are unwrapped one level, so a wrapper exception reports its
                    // inner cause. A cause with no cause of its own is set as it is.
                    future.underlying.setException(cause.cause ?: cause)
                }
            }

            12 -> (target as Continuation<Unit>).resumeWith(Result.success(Unit))
            14 -> (target as zc.h_2).b()
            else -> (target as CancellationTokenSource).cancel()
        }
    }

    private fun describeElement(index: Int): String {
        // Returns the entry at index, then ": ", then the serialName of the matching descriptor.
        // For example, entry "x" with serialName "kotlin.Int" gives "x: kotlin.Int". Kind 18 uses
        // one holder type and kind 20 uses the other.
        if (kind == 18) {
            val holder = target as cd.h_2
            return holder.f[index] + ": " + holder.g[index].serialName
        }
        val holder = target as ed.e1_2
        return holder.e[index] + ": " + holder.h(index).serialName
    }

    private fun projectionText(projection: KTypeProjection): String {
        val variance = projection.variance ?: return "*"
        val type = projection.type
        // A TypeReference is printed with asString(true). Any other KType falls back to its
        // toString.
        val typeText = (type as? TypeReference)?.asString(true) ?: type.toString()
        // An INVARIANT projection has no keyword: OUT on type T gives "out T", while INVARIANT
        // gives only "T".
        return when (variance) {
            KVariance.IN -> "in $typeText"
            KVariance.OUT -> "out $typeText"
            else -> typeText
        }
    }

    private fun addChild(node: JsonElement) {
        val visitor = target as gd.c_2
        // The key passed to N is the last entry of a, so last() throws when a is empty.
        val name = visitor.a.last() as String
        visitor.N(name, node)
    }

    override fun invoke(p1: Any?): Any? {
        // Dispatches on kind. Branches with a return give a value, the rest fall through to Unit,
        // and the else branch returns the target itself as a KSerializer.
        when (kind) {
            2, 3, 4, 6 -> onClick(p1 as View)
            0, 1, 12, 14, 15 -> invoke(p1 as Throwable?)
            10 -> return (target as String) + (p1 as String)
            // Avoids endless recursion when a collection contains itself by printing "(this
            // Collection)" in its place.
            7 -> return if (p1 === target) "(this Collection)" else p1.toString()
            8 -> (target as ArrayList<String>).add(p1 as String)
            5 -> {
                val enabled = p1 as Boolean
                val activity = target as TutorialScreenActivity
                activity.isNextEnabled = enabled
                if (!enabled) {
                    // Each false call removes the page at index 2, so at least three pages must
                    // remain or removeAt throws. The texts then follow the pages without the ad.
                    activity.introPages.removeAt(2)
                    activity.useFullIntroAds = false
                }
            }

            9 -> return projectionText(p1 as KTypeProjection)
            13 -> {
                val exception = p1 as Throwable
                val factory = target as (Throwable) -> Throwable
                // Keeps the created exception only when its message matches the original one.
                return runCatching {
                    val created = factory(exception)
                    // For example, if the original's message is "boom", the created exception is
                    // kept when its message is "boom" or equals the original's toString. An
                    // exception thrown by the factory yields null through runCatching.
                    if (exception.message != created.message && created.message != exception.toString()) {
                        null
                    } else {
                        created
                    }
                }.getOrNull()
            }

            // Kind 11 slices with an inclusive IntRange, so 0..2 on "hello" gives "hel". A range
            // past the end throws.
            11 -> return (target as CharSequence).substring(p1 as IntRange)
            18, 20 -> return describeElement((p1 as Number).toInt())
            17 -> {
                val polymorphic = target as PolymorphicSerializer<*>
                // Builds a contextual descriptor named after the base class's simple name, such as
                // "kotlinx.serialization.Polymorphic<Shape>", for the "value" element.
                val typeDescriptor = buildSerialDescriptor(
                    "kotlinx.serialization.Polymorphic<" + polymorphic.baseClass.simpleName + ">",
                    SerialKind.CONTEXTUAL,
                ) {}
                val builder = p1 as ClassSerialDescriptorBuilder
                builder.element("type", StringSerializer.descriptor)
                builder.element("value", typeDescriptor)
                builder.annotations = emptyList()
            }

            16 -> {
                val descriptor = (target as bd.a_2).b?.descriptor
                val descriptorAnnotations = descriptor?.annotations
                val builder = p1 as ClassSerialDescriptorBuilder
                val builderAnnotations: List<Annotation> = descriptorAnnotations ?: emptyList()
                builder.annotations = builderAnnotations
            }

            21 -> {
                val serializers = target as bd.a_2
                val builder = p1 as ClassSerialDescriptorBuilder
                // Adds the elements in the order first, second, third. b must be non-null and d
                // and e must be KSerializer instances, or the !! or a cast throws.
                builder.element("first", serializers.b!!.descriptor)
                builder.element("second", (serializers.d as KSerializer<*>).descriptor)
                builder.element("third", (serializers.e as KSerializer<*>).descriptor)
            }

            22 -> addChild(p1 as JsonElement)
            // Kind 23 stores the argument in the shared ObjectRef, so the caller sees the last
            // element passed.
            23 -> (target as Ref.ObjectRef<JsonElement>).element = p1 as JsonElement

            19 -> {
                val descriptor = (target as ed.c0_2).d
                val annotations = p1 as ClassSerialDescriptorBuilder
                annotations.annotations = descriptor
            }

            else -> return target as KSerializer<*>
        }
        return Unit
    }
}
