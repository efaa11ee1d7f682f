// Stand-in: the names app/serialization/* use for kotlinx-serialization's public SerializationException and KSerializer.
package app.serialization

typealias SerializationException = kotlinx.serialization.SerializationException
typealias Serializer = kotlinx.serialization.KSerializer<*>
