// Stand-ins for an ad SDK's load listener and ad request (its cache key), as app/delegate/Wrapper.kt uses them.
package adload

interface AdLoadListener {
    fun onAdLoaded()
}

class AdRequest(@JvmField val key: String)
