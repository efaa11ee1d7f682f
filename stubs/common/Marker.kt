// Stand-in for kotlinx-coroutines' internal Symbol: a named marker value (channelimpl/*, app/structs).
package common

class Marker(@JvmField val symbol: String) {
    override fun toString(): String = "<$symbol>"
}
