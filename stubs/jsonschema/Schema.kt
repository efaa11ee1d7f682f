// Stand-ins for kotlinx-serialization-json's descriptor schema cache key and value factory, as app/delegate/Wrapper.kt uses them.
package jsonschema

typealias SchemaFactory = () -> Any?

object SchemaKeys {
    @JvmField
    val CACHE_KEY = Any()
}
