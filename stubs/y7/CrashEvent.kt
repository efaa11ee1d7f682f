// Stand-ins: obfuscated Firebase Crashlytics report-event classes (not served) as app/weight2/MergedCancelListener.java
// builds them: s0_2 = an application execution record (threads, exception, app-exit info, signal, binary images);
// y1_2, q1_2, z1 = its exception, exit-info and signal parts.
package y7

class y1_2

class q1_2

class z1

class s0_2(
    @JvmField val threads: List<*>?,
    @JvmField val exception: y1_2?,
    @JvmField val appExitInfo: q1_2?,
    @JvmField val signal: z1,
    @JvmField val binaries: List<*>,
)
