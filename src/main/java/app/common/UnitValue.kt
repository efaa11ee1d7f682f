package app.common

/** Flags BmiFragment sets around its clicks (which chart series was asked for, and so on). */
object UnitValue {
    @JvmField
    var isGoingBack = false

    @JvmField
    var isChangeDaily = true

    @JvmField
    var isChangedLocationPermission = false
}
