// Stand-in: obfuscated name of kotlinx-serialization's TripleSerializer as app/datastore/FunctionAdapter.kt
// (kinds 16, 21) reads it: b, d, e = the serializers of the first, second and third element.
package bd

import kotlinx.serialization.KSerializer

abstract class a_2 {
    abstract val b: KSerializer<*>?
    abstract val d: Any?
    abstract val e: Any?
}
