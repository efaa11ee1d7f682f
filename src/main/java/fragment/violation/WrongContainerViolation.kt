/*
 * Reports a fragment added to an unsuitable container. The three-argument constructor stores the
 * container and builds its message from a variant code. The two-argument constructor takes a ready
 * message and leaves container null.
 */
package fragment.violation

import android.view.ViewGroup
import androidx.fragment.app.Fragment

class WrongContainerViolation : FragmentViolation {
    var container: ViewGroup? = null

    constructor(
        fragment: Fragment,
        container: ViewGroup?, variant: Int
    ) : super(fragment, buildMessage(fragment, container, variant)) {
        this.container = container
    }

    constructor(fragment: Fragment, message: String) : super(fragment, message)
}

private fun buildMessage(fragment: Fragment, container: ViewGroup?, variant: Int): String {
    // Only variant 1 gives the FragmentContainerView message. Every other value gives the
    // <fragment> tag message.
    return if(variant == 1){
        "Attempting to add fragment $fragment to container $container which is not a " +
                "FragmentContainerView"
    } else {
        "Attempting to use <fragment> tag to add fragment $fragment to container $container"
    }
}
