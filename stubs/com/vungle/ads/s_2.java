// Stand-in: obfuscated Vungle (Liftoff) Ads SDK class (not served) whose static c(task) runs an executor task.
package com.vungle.ads;

import com.vungle.ads.internal.executor.l_2;

public final class s_2 {
    private s_2() {
    }

    public static void c(l_2 task) {
        task.run();
    }
}
