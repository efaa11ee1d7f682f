package app.promo

import android.content.SharedPreferences
import com.belvarex.bmicalculator.weighttracker.feature.tutorial.TutorialScreenActivity

class TutorialPrefs(context: TutorialScreenActivity) {
    /**
     * Mode 0 is MODE_PRIVATE. This is the same "data" file the rating code writes.
     */
    val prefs: SharedPreferences = context.getSharedPreferences("data", 0)

    init {
        prefs.edit()
    }
}
