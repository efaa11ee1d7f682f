// Stand-in for the Vungle Ads SDK's FirstPartyData serializer (not served) that ads/fpd/FpdCompanion.kt returns;
// of the first-party data it covers the demographic part, through ads/fpd/DemographicSerializer.kt.
package ads.fpd

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable

object FpdSerializer : KSerializer<Demographic?> by DemographicSerializer.nullable
