// Stand-in: obfuscated AppLovin SDK class (not served) that app/anr/AnrDetector.kt creates as a cache of 16 entries:
// a size-bounded map that drops its eldest entry.
package com.applovin.impl.sdk

class b0_2(private val maxSize: Int) : LinkedHashMap<Any?, Any?>(maxSize, 0.75f, true) {
    override fun removeEldestEntry(eldest: MutableMap.MutableEntry<Any?, Any?>?): Boolean = size > maxSize
}
