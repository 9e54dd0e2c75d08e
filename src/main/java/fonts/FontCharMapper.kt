/*
 * Restyles text one character at a time. Each style gets a lookup, built once, that pairs the
 * first character of each style-0 form with the form at the same position in that style's tables.
 * zip stops at the shorter list, and a repeated key keeps its last form.
 */
package fonts

import common.AppUtils

/** Maps plain text to one of the 74 letter styles of [AppUtils]' font table (style 0 = plain). */
object FontCharMapper {
    /** Per style: plain character to its form, from the index-aligned tables. */
    private val forms: List<Map<Char, String>> = (AppUtils.lettersFor(0) + AppUtils.symbolsFor(0)).map { it[0] }
        .let { plain -> List(AppUtils.fontNames().size) { style -> plain.zip(AppUtils.lettersFor(style) + AppUtils.symbolsFor(style)).toMap() } }

    /**
     * Every character of [text] in [style]; a character the style has no form for (space, emoji,
     * accented letters, ...) stays as it is, and an unknown style leaves the text unchanged.
     */
    @JvmStatic
    fun mapChar(style: Int, text: String): String {
        val map = forms.getOrNull(style) ?: return text
        // The capacity is only a starting size; the builder grows when forms are longer.
        return buildString(text.length * 2) { for (c in text) append(map[c] ?: c.toString()) }
    }
}
