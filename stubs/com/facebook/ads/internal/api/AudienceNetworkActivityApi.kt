// Stand-in for the Facebook Audience Network SDK's AudienceNetworkActivityApi (the activity callbacks it forwards),
// as app/delegate/Wrapper.kt implements it.
package com.facebook.ads.internal.api

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.MotionEvent
import java.io.FileDescriptor
import java.io.PrintWriter

interface AudienceNetworkActivityApi {
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    fun onCreate(savedInstanceState: Bundle?)
    fun onStart()
    fun onSaveInstanceState(outState: Bundle?)
    fun onPause()
    fun onResume()
    fun onStop()
    fun onDestroy()
    fun onBackPressed()
    fun finish(reason: Int)
    fun onTouchEvent(motionEvent: MotionEvent?): Boolean
    fun onConfigurationChanged(configuration: Configuration?)
    fun dump(s: String?, fileDescriptor: FileDescriptor?, printWriter: PrintWriter?, strArr: Array<String?>?)
}
