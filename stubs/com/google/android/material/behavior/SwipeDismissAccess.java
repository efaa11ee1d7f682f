// Stand-in accessor in material's own package for SwipeDismissBehavior's package-private swipe direction, read by
// app/delegate's `d` (see stubs/app/delegate/SwipeDismissMembers.kt).
package com.google.android.material.behavior;

public final class SwipeDismissAccess {
    private SwipeDismissAccess() {
    }

    public static int swipeDirection(SwipeDismissBehavior<?> behavior) {
        return behavior.swipeDirection;
    }
}
