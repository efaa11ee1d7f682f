/*
 * Serializer for a base class whose descriptor is built on first access.
 */
package app.serialization

import app.datastore.Callback

public class PolymorphicSerializer(
    baseClass: kotlin.reflect.KClass<*>
) : ed.b_2() {
    public val baseClass: kotlin.reflect.KClass<*> = baseClass

    /**
     * PUBLICATION mode lets racing threads each run the Callback, but only the first result is
     * kept.
     */
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor by lazy(LazyThreadSafetyMode.PUBLICATION, Callback(this, 8))

    override fun toString(): String = "kotlinx.serialization.PolymorphicSerializer(baseClass: $baseClass)"
}
