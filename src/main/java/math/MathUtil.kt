/*
 * Rounds a float for Java callers through Math.round, so -29.5 gives -29.
 */
package math

object MathUtil {
    /** Rounds half up to the nearest whole number: 29.5 gives 30. */
    @JvmStatic
    fun roundToInt(value: Float): Int = Math.round(value)
}
