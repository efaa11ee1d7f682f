// Stand-in: obfuscated name of kotlinx-serialization's SerialDescriptor as the fragments use it (e() = elementsCount),
// over the public SerialDescriptor.
package cd

import kotlinx.serialization.descriptors.SerialDescriptor

interface g_2 : SerialDescriptor {
    fun e(): Int = elementsCount

    companion object {
        /** Wraps a kotlinx descriptor under this name. */
        fun of(descriptor: SerialDescriptor): g_2 = object : g_2, SerialDescriptor by descriptor {}
    }
}
