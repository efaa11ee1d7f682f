// Stand-in: obfuscated class of an unidentified library whose completion step b() app/datastore/FunctionAdapter.kt
// (kind 14) runs; the step is left to an implementation.
package zc

abstract class h_2 {
    abstract fun b()
}
