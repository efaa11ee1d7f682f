// Stand-ins for the Facebook Audience Network SDK's MediaView and MediaViewListener (not served), as
// app/delegate/Wrapper.kt implements the listener.
package com.facebook.ads

import android.content.Context
import android.widget.FrameLayout

class MediaView(context: Context) : FrameLayout(context)

interface MediaViewListener {
    fun onComplete(mediaView: MediaView?)
    fun onPause(mediaView: MediaView?)
    fun onPlay(mediaView: MediaView?)
    fun onFullscreenBackground(mediaView: MediaView?)
    fun onFullscreenForeground(mediaView: MediaView?)
    fun onEnterFullscreen(mediaView: MediaView?)
    fun onExitFullscreen(mediaView: MediaView?)
    fun onVolumeChange(mediaView: MediaView?, volume: Float)
}
