// Stand-ins for kotlinx-serialization-json's tree nodes as app/delegate/Wrapper.kt builds them: a node, and an
// object node over a key-to-node map kept in insertion order.
package jsontree

open class JsonNode

class JsonMap(val content: Map<*, *>) : JsonNode() {
    override fun toString(): String = content.entries.joinToString(",", "{", "}") { (k, v) -> "\"$k\":$v" }
}
