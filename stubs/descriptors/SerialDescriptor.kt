// Stand-in: the name app/delegate/Wrapper.kt uses for kotlinx-serialization's public SerialDescriptor.
package descriptors

typealias SerialDescriptor = kotlinx.serialization.descriptors.SerialDescriptor
