// Plugin-style serializer written by hand; it reaches kotlinx.serialization's published internals.
@file:OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ads.fpd

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * Hand-written counterpart of a plugin-generated serializer for Demographic, which has fifteen
 * nullable fields. Decoding collects fields by index into locals, and encoding delegates to
 * Demographic's own write$Self. The descriptor, the when branches in deserialize, childSerializers
 * and the Demographic constructor all rely on the same index order.
 */
public object DemographicSerializer : GeneratedSerializer<Demographic> {
  /**
   * The index of each element comes from its addElement order, from email at 0 to income_usd at
   * 14. Passing true marks every element optional, so input that omits a key still decodes, and
   * that field stays null.
   */
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("com.vungle.ads.fpd.Demographic", this, 15).apply {
        addElement("email", true)
        addElement("phone_number", true)
        addElement("age_range", true)
        addElement("yob", true)
        addElement("gender", true)
        addElement("education_level", true)
        addElement("employment_status", true)
        addElement("locale_classification", true)
        addElement("length_of_residence", true)
        addElement("median_home_value_usd", true)
        addElement("monthly_housing_payment_usd", true)
        addElement("ownership", true)
        addElement("property_type", true)
        addElement("marital_status", true)
        // Last element, index 14. The count of 15 passed to the descriptor must equal the number
        // of addElement calls.
        addElement("income_usd", true)
      }

  @Suppress("DuplicatedCode", "LongMethod")
  override fun deserialize(decoder: Decoder): Demographic =
      decoder.beginStructure(descriptor).run {
        decodeSequentially()
        // Every local starts as null. A key missing from the input leaves its local null, and that
        // null is passed to the Demographic constructor unchanged.
        var email: String? = null
        var phoneNumber: String? = null
        var ageRange: Int? = null
        var yob: Int? = null
        var gender: Int? = null
        var educationLevel: Int? = null
        var employmentStatus: Int? = null
        var localeClassification: Int? = null
        var lengthOfResidence: Int? = null
        var medianHomeValueUsd: Int? = null
        var monthlyHousingPaymentUsd: Int? = null
        var ownership: Int? = null
        var propertyType: Int? = null
        var maritalStatus: Int? = null
        var incomeUsd: Int? = null

        // decodeElementIndex returns indices in the order the keys appear in the input, not in
        // descriptor order. The loop therefore runs until DECODE_DONE, and each branch fills
        // whichever field arrives. Any index other than 0 through 14 throws UnknownFieldException.
        loop@ while (true) {
          when (val index = decodeElementIndex(descriptor)) {
            CompositeDecoder.DECODE_DONE -> break@loop
            0 -> {
              // The field's current value is passed as the previous value. A null in the input
              // decodes to null rather than failing, because the element is read as nullable.
              email =
                  decodeNullableSerializableElement(descriptor, 0, StringSerializer, email)
            }
            1 -> {
              phoneNumber =
                  decodeNullableSerializableElement(descriptor, 1, StringSerializer, phoneNumber)
            }
            2 -> {
              // Integer fields such as age_range are read as plain nullable Ints, with no mapping
              // to an enum here.
              ageRange =
                  decodeNullableSerializableElement(descriptor, 2, IntSerializer, ageRange)
            }
            3 -> {
              yob =
                  decodeNullableSerializableElement(descriptor, 3, IntSerializer, yob)
            }
            4 -> {
              gender =
                  decodeNullableSerializableElement(descriptor, 4, IntSerializer, gender)
            }
            5 -> {
              educationLevel =
                  decodeNullableSerializableElement(descriptor, 5, IntSerializer, educationLevel)
            }
            6 -> {
              employmentStatus =
                  decodeNullableSerializableElement(descriptor, 6, IntSerializer, employmentStatus)
            }
            7 -> {
              localeClassification =
                  decodeNullableSerializableElement(descriptor, 7, IntSerializer, localeClassification)
            }
            8 -> {
              lengthOfResidence =
                  decodeNullableSerializableElement(descriptor, 8, IntSerializer, lengthOfResidence)
            }
            9 -> {
              medianHomeValueUsd =
                  decodeNullableSerializableElement(descriptor, 9, IntSerializer, medianHomeValueUsd)
            }
            10 -> {
              monthlyHousingPaymentUsd =
                  decodeNullableSerializableElement(descriptor, 10, IntSerializer, monthlyHousingPaymentUsd)
            }
            11 -> {
              ownership =
                  decodeNullableSerializableElement(descriptor, 11, IntSerializer, ownership)
            }
            12 -> {
              propertyType =
                  decodeNullableSerializableElement(descriptor, 12, IntSerializer, propertyType)
            }
            13 -> {
              maritalStatus =
                  decodeNullableSerializableElement(descriptor, 13, IntSerializer, maritalStatus)
            }
            14 -> {
              incomeUsd =
                  decodeNullableSerializableElement(descriptor, 14, IntSerializer, incomeUsd)
            }
            else -> throw UnknownFieldException(index)
          }
        }
        // endStructure is called only after DECODE_DONE, which closes the composite before the
        // object is built from the collected locals.
        endStructure(descriptor)
        // Arguments are positional and follow descriptor order. For example, the value read at
        // index 9 (median_home_value_usd) becomes the tenth argument.
        Demographic(
          email,
          phoneNumber,
          ageRange,
          yob,
          gender,
          educationLevel,
          employmentStatus,
          localeClassification,
          lengthOfResidence,
          medianHomeValueUsd,
          monthlyHousingPaymentUsd,
          ownership,
          propertyType,
          maritalStatus,
          incomeUsd,
        )
      }

  override fun serialize(encoder: Encoder, value: Demographic) {
    encoder.beginStructure(descriptor).run {
      // Writing each element is left to Demographic.write$Self, which receives this composite
      // encoder and the same descriptor. The indices it writes under must therefore match the ones
      // declared above.
      Demographic.`write$Self`(value, this, descriptor)
      endStructure(descriptor)
    }
  }

  override fun childSerializers(): Array<KSerializer<*>> {
    // One serializer per element, in descriptor order: two nullable Strings for email and
    // phone_number, then thirteen nullable Ints for indices 2 through 14.
    return arrayOf<KSerializer<*>>(
      StringSerializer.nullable,
      StringSerializer.nullable,
      IntSerializer.nullable,
      IntSerializer.nullable,
      IntSerializer.nullable,
      IntSerializer.nullable,
      IntSerializer.nullable,
      IntSerializer.nullable,
      IntSerializer.nullable,
      IntSerializer.nullable,
      IntSerializer.nullable,
      IntSerializer.nullable,
      IntSerializer.nullable,
      IntSerializer.nullable,
      IntSerializer.nullable,
    )
  }

  override fun typeParametersSerializers(): Array<KSerializer<*>> {
    // Demographic has no type parameters, so there are no type-parameter serializers to report.
    return emptyArray()
  }
}
