// Stand-ins for Firebase's JSON data encoder (its settings and encoding context), as app/delegate/Wrapper.kt uses them:
// the context writes each value added as JSON (org.json's wrap of maps, lists, arrays and primitives).
package encoding

import java.io.Writer
import org.json.JSONObject

class EncoderSettings(
    @JvmField val objectEncoders: Map<Class<*>, Any>,
    @JvmField val valueEncoders: Map<Class<*>, Any>,
    @JvmField val fallbackEncoder: Any?,
    @JvmField val ignoreNullValues: Boolean,
)

class JsonEncoderContext(
    @JvmField val jsonWriter: Writer,
    private val objectEncoders: Map<Class<*>, Any>,
    private val valueEncoders: Map<Class<*>, Any>,
    private val fallbackEncoder: Any?,
    private val ignoreNullValues: Boolean,
) {
    fun add(value: Any?): JsonEncoderContext {
        if (value == null && ignoreNullValues) return this
        jsonWriter.write(JSONObject.wrap(value)?.toString() ?: "null")
        return this
    }

    fun finishNesting() {}
}
