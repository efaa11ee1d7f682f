// Stand-in for the Vungle Ads SDK's first-party-data AgeRange enum (not served), with the members
// ads/fpd/AgeRangeResolver.kt uses: each entry's age range, and OTHERS for an age in none of them.
package ads.fpd

enum class AgeRange(val range: IntRange) {
    AGE_18_20(18..20),
    AGE_21_30(21..30),
    AGE_31_40(31..40),
    AGE_41_50(41..50),
    AGE_51_60(51..60),
    AGE_61_70(61..70),
    AGE_71_75(71..75),
    OTHERS(IntRange.EMPTY),
}
