// Stand-in: obfuscated name of kotlinx-serialization's ObjectSerializer as app/datastore/FunctionAdapter.kt (kind 19)
// reads it: d = the object's class annotations.
package ed

abstract class c0_2 {
    abstract val d: List<Annotation>
}
