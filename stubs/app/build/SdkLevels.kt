// Stand-in for the SDK-extension level registry that app/build/AndroidVersionKt.kt registers the known levels with.
package app.build

object SdkLevels {
    private val levels = sortedSetOf<Int>()

    @JvmStatic
    fun register(level: Int) {
        synchronized(levels) { levels.add(level) }
    }
}
