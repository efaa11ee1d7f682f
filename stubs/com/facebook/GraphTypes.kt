// Stand-ins: obfuscated Facebook SDK classes (not served) as app/anr/ReportCallback.kt and app/crash2 use them:
// b0_2 = GraphRequest.Callback (a(response)), k0_2 = GraphResponse (c = error, d = JSON body),
// s0_2 = the SDK switch asked whether crash reports are sent (b()).
package com.facebook

import org.json.JSONObject

interface b0_2 {
    fun a(response: k0_2)
}

class k0_2(@JvmField val c: Any?, @JvmField val d: JSONObject?)

object s0_2 {
    @Volatile
    @JvmField
    var autoLogEnabled = false

    @JvmStatic
    fun b(): Boolean = autoLogEnabled
}
