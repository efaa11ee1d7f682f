package stats

/**
 * Counts the BMI calculations of this run (CalBmiClickHandler id 7). backCheck keeps the count
 * when it reached 1, 5, 10 or 15, so the result screen can tell that this calculation is one of
 * those at which the rate prompt is due (count == backCheck).
 */
object CalculateCounter {
    @JvmStatic
    var count = 0

    @JvmStatic
    var backCheck = 0
}
