package app.build

import android.os.Build.VERSION
import android.os.Build.VERSION_CODES
import java.util.Locale

// Registers the known SDK levels once on API 30 and above.
@JvmField
public val extensionLevel: Int = run {
  // Registration only happens on API 30 and above; the value is always 0.
  if (VERSION.SDK_INT >= VERSION_CODES.R) {
    SdkLevels.register(VERSION_CODES.R)
    SdkLevels.register(VERSION_CODES.S)
    SdkLevels.register(VERSION_CODES.TIRAMISU)
    SdkLevels.register(1000000)
  }
  0
}

public fun isPreviewAtLeast(requestedCodename: String, buildCodename: String): Boolean {
  // "REL" marks a release build, which is never a preview.
  if ("REL" == buildCodename) {
    return false
  }
  
  // A build is of a newer development codename if the build codename is greater than or
  // equal to the requested codename.
  return buildCodename.uppercase(Locale.ROOT).compareTo(requestedCodename.uppercase(Locale.ROOT)) >= 0
}

/**
 * Checks that the current platform version is at least Android S, including preview builds of it.
 */
public fun isAtLeastS(): Boolean {
  // On API 30, a build whose codename sorts at or after "S" counts as S.
  return VERSION.SDK_INT >= VERSION_CODES.S || VERSION.SDK_INT >= VERSION_CODES.R && isPreviewAtLeast("S", VERSION.CODENAME)
}

/**
 * Checks that the current platform version is at least Android T, including preview builds of it.
 */
public fun isAtLeastTiramisu(): Boolean {
  // The preview check applies from S_V2 upward.
  return VERSION.SDK_INT >= VERSION_CODES.TIRAMISU || VERSION.SDK_INT >= VERSION_CODES.S_V2 && isPreviewAtLeast("Tiramisu", VERSION.CODENAME)
}
