/*
 * Exposes FpdSerializer through serializer(), typed as a star-projected KSerializer.
 */
package ads.fpd

import kotlinx.serialization.KSerializer

object FpdCompanion {
  fun serializer(): KSerializer<*> = FpdSerializer
}
