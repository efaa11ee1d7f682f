// Stand-in for an ad SDK's load task (its cache, request and loaded ad), as app/delegate/Wrapper.kt reads it.
package holder

class AdLoadTask(@JvmField val cache: Any?, @JvmField val request: Any?, @JvmField val ad: Any?)
