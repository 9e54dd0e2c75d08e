/*
 * Exposes Kotlin's case-sensitive String.endsWith to Java as a static call.
 */
package text

object StringUtil {
    @JvmStatic
    fun endsWith(value: String, suffix: String): Boolean = value.endsWith(suffix)
}
