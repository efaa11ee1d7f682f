package app.serialization

import app.datastore.Callback

public class PolymorphicSerializer(
    baseClass: oc.c_2<*>
) : ed.b_2() {
    public val baseClass: oc.c_2<*> = baseClass

    /**
     * Built on first access; concurrent callers may each compute it, but all see one stored value.
     */
    override val descriptor: cd.g_2 by lazy(LazyThreadSafetyMode.PUBLICATION, Callback(this, 8))

    override fun toString(): String = "kotlinx.serialization.PolymorphicSerializer(baseClass: $baseClass)"
}
