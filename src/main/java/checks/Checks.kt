/*
 * Each helper throws its exception; the Nothing return type lets callers use a call as an
 * expression.
 */
package checks

object Checks {
    @JvmStatic
    fun illegalState(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun illegalArgument(message: String): Nothing = throw IllegalArgumentException(message)
}
