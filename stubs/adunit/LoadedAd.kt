// Stand-in for an ad SDK's loaded ad unit, as app/delegate/Wrapper.kt stores it.
package adunit

open class LoadedAd
