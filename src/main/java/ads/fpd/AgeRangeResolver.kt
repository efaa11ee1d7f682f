/*
 * Maps an age to the first AgeRange whose range contains it, else OTHERS.
 */
package ads.fpd

object AgeRangeResolver {
  internal fun fromAge(age: Int): AgeRange =
      AgeRange.values().firstOrNull { age in it.range } ?: AgeRange.OTHERS
}
