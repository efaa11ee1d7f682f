// Stand-ins: obfuscated Firebase Crashlytics classes (not served) as app/process/ProcessHelper.kt uses them:
// d2_2 = ProcessDetails, a1_2 = its value class (a name, b pid, c importance, d default process),
// z0_2 = its builder (e marks which required values are set; a() builds).
package y7

abstract class d2_2

class a1_2(@JvmField val a: String, @JvmField val b: Int, @JvmField val c: Int, @JvmField val d: Boolean) : d2_2() {
    override fun toString(): String = "ProcessDetails{processName=$a, pid=$b, importance=$c, isDefaultProcess=$d}"
}

class z0_2 {
    @JvmField var a: String? = null
    @JvmField var b: Int = 0
    @JvmField var c: Int = 0
    @JvmField var d: Boolean = false
    @JvmField var e: Byte = 0

    fun a(): a1_2 {
        val name = a
        check(name != null && e.toInt() and 7 == 7) { "Missing required properties" }
        return a1_2(name, b, c, d)
    }
}
