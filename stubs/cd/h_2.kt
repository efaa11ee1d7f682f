// Stand-in: obfuscated name of kotlinx-serialization's SerialDescriptorImpl as app/datastore/FunctionAdapter.kt
// (kind 18) reads it: f = element names, g = element descriptors.
package cd

import kotlinx.serialization.descriptors.SerialDescriptor

abstract class h_2 {
    abstract val f: Array<String>
    abstract val g: Array<SerialDescriptor>
}
