// Stand-in: obfuscated name of kotlinx-serialization-json's tree encoder as app/datastore/FunctionAdapter.kt
// (kind 22) uses it: a = the stack of element tags, N(tag, element) = put the encoded element under its tag.
package gd

import kotlinx.serialization.json.JsonElement

abstract class c_2 {
    val a: ArrayList<String> = ArrayList()

    abstract fun N(key: String, element: JsonElement)
}
