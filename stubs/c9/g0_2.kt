// Stand-in: obfuscated classes of an unidentified library that app/datastore/EmitWrapper.kt (kind 1) uses:
// a holder of the last emitted value (g0_2.c) and that value's type (p_2).
package c9

import java.util.concurrent.atomic.AtomicReference

interface p_2

class g0_2 {
    @JvmField
    val c = AtomicReference<p_2?>(null)
}
