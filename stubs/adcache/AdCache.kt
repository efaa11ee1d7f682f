// Stand-in for an ad SDK's cache of loaded ads by request key, as app/delegate/Wrapper.kt fills it.
package adcache

import adunit.LoadedAd

class AdCache {
    @JvmField
    val ads: MutableMap<String, LoadedAd> = HashMap()
}
