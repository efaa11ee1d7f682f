/*
 * Base unchecked exception that carries a violation message together with the Fragment it
 * concerns.
 */
package fragment.violation

import androidx.fragment.app.Fragment

abstract class FragmentViolation(
    val fragment: Fragment,
    message: String
) : RuntimeException(message)
