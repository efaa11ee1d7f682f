package app.promo

import android.content.Context
import android.content.SharedPreferences
import com.belvarex.bmicalculator.weighttracker.feature.tutorial.TutorialScreenActivity

class TutorialPrefs(context: TutorialScreenActivity) {
    /**
     * This is the same "data" file the rating code writes.
     */
    val prefs: SharedPreferences = context.getSharedPreferences("data", Context.MODE_PRIVATE)

    init {
        prefs.edit()
    }
}
