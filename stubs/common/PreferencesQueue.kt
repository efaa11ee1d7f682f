// Stand-in for Firebase Messaging's SharedPreferencesQueue (its items, preferences, key and separator), as
// taskdispatch/TaskRunner.kt (trigger 0) saves it.
package common

import android.content.SharedPreferences

class PreferencesQueue(
    @JvmField val preferences: SharedPreferences,
    @JvmField val key: String,
    @JvmField val separator: String,
) {
    @JvmField
    val queue: ArrayDeque<String> = ArrayDeque()
}
