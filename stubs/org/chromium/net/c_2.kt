// Stand-in: obfuscated Cronet upload-data FileChannel provider (c() opens the channel), as app/delegate/Wrapper.kt implements it.
package org.chromium.net

import java.nio.channels.FileChannel

interface c_2 {
    fun c(): FileChannel
}
