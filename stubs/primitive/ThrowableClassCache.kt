// Stand-in for kotlinx-serialization's internal MutableSoftReference (the per-class cache cell app/structs/ClassCache.kt creates).
package primitive

import java.lang.ref.SoftReference

class ThrowableClassCache {
    @Volatile
    @JvmField
    var reference: SoftReference<Any> = SoftReference(null)
}
