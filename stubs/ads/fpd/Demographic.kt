// Stand-in for the Vungle Ads SDK's first-party-data Demographic model (not served): the 15 optional fields in the
// order ads/fpd/DemographicSerializer.kt builds it, and the write$Self it calls to write them.
package ads.fpd

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder

class Demographic(
    val email: String?,
    val phoneNumber: String?,
    val ageRange: Int?,
    val yob: Int?,
    val gender: Int?,
    val educationLevel: Int?,
    val employmentStatus: Int?,
    val localeClassification: Int?,
    val lengthOfResidence: Int?,
    val medianHomeValueUsd: Int?,
    val monthlyHousingPaymentUsd: Int?,
    val ownership: Int?,
    val propertyType: Int?,
    val maritalStatus: Int?,
    val incomeUsd: Int?,
) {
    companion object {
        /** Writes each field that is set (or whose default the format wants) at its descriptor index. */
        @JvmStatic
        fun `write$Self`(self: Demographic, output: CompositeEncoder, descriptor: SerialDescriptor) {
            val strings = listOf(self.email, self.phoneNumber)
            val ints = listOf(
                self.ageRange, self.yob, self.gender, self.educationLevel, self.employmentStatus,
                self.localeClassification, self.lengthOfResidence, self.medianHomeValueUsd,
                self.monthlyHousingPaymentUsd, self.ownership, self.propertyType, self.maritalStatus, self.incomeUsd,
            )
            val stringSerializer: KSerializer<String?> = String.serializer().nullable
            val intSerializer: KSerializer<Int?> = Int.serializer().nullable
            strings.forEachIndexed { i, value ->
                if (value != null || output.shouldEncodeElementDefault(descriptor, i))
                    output.encodeNullableSerializableElement(descriptor, i, stringSerializer, value)
            }
            ints.forEachIndexed { j, value ->
                val i = j + strings.size
                if (value != null || output.shouldEncodeElementDefault(descriptor, i))
                    output.encodeNullableSerializableElement(descriptor, i, intSerializer, value)
            }
        }
    }
}
