// Stand-in for the com.amazic.ads ads library (not served by any registry): the "tech" (organic install) check.
// Nothing here tells install sources apart, so no user counts as a tech user.
package com.amazic.ads.organic;

import android.content.Context;

public class TechManager {
    private static TechManager instance;

    public static synchronized TechManager getInstance() {
        if (instance == null) {
            instance = new TechManager();
        }
        return instance;
    }

    public boolean isTech(Context context) {
        return false;
    }
}
