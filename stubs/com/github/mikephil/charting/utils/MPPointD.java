// Stand-in for the MPAndroidChart chart library (com.github.mikephil.charting), which no registry serves here.
// A reusable point (x, y); pool.get() hands one out and recycle() takes it back, as the app's highlighters do.
package com.github.mikephil.charting.utils;

import java.util.ArrayDeque;

public class MPPointD {
    public static final Pool pool = new Pool();

    public double x;
    public double y;

    public static void recycle(MPPointD point) {
        pool.free.push(point);
    }

    public static final class Pool {
        private final ArrayDeque<MPPointD> free = new ArrayDeque<>();

        public MPPointD get() {
            MPPointD point = free.poll();
            return point == null ? new MPPointD() : point;
        }
    }
}
