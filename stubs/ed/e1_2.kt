// Stand-in: obfuscated name of kotlinx-serialization's PluginGeneratedSerialDescriptor as
// app/datastore/FunctionAdapter.kt (kind 20) reads it: e = element names, h(i) = element descriptor i.
package ed

import kotlinx.serialization.descriptors.SerialDescriptor

abstract class e1_2 {
    abstract val e: Array<String>
    abstract fun h(index: Int): SerialDescriptor
}
