// Stand-ins: obfuscated androidx.fragment internals (package-private in the library) as
// app/weight2/MergedCancelListener.java uses them: j_2 = a special effect whose a() marks it complete,
// r1_2 = the SpecialEffectsController operation it belongs to.
package androidx.fragment.app

abstract class j_2 {
    abstract fun a()
}

abstract class r1_2
