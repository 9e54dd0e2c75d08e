/*
 * Builds the whole style table once, when AppUtils is first used. Each Style takes a form function
 * and precomputes its letters, symbols and "Stylish" sample. runs and math map contiguous code
 * point blocks, swap maps look-alike strings, and marked adds combining marks to an earlier style.
 * A style's number is its position in styles; an out-of-range number throws
 * IndexOutOfBoundsException. The array accessors return copies, so callers cannot change the
 * shared table.
 */
package common

import android.view.View
import android.view.ViewGroup

/**
 * View lookup, and the app's font table: 74 letter styles built from Unicode code points. Each style
 * has two index-aligned tables, letters (a-z, A-Z, 0-9) and symbols; style 0's hold the plain
 * characters. A character a style has no form for keeps its plain form. Entries are never empty and
 * no entry of a style is part of another, so a styled text maps back by replacing entries in order.
 */
object AppUtils {
    /**
     * Array positions follow these strings, 62 letters and 30 symbols. Reordering either string
     * reorders every table that is returned.
     */
    private const val LETTERS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789"
    private const val SYMBOLS = "!@#$%^&*()_+-=[]{}|;:'\",.<>?/\\"

    /** A style: [form] gives a plain character's form, or null to keep it. */
    private class Style(val premium: Boolean, val form: (Char) -> String?) {
        private fun of(c: Char) = form(c) ?: c.toString()
        val letters = Array(LETTERS.length) { of(LETTERS[it]) }
        val symbols = Array(SYMBOLS.length) { of(SYMBOLS[it]) }
        /**
         * The sample goes through the same of. For example, squared gives a plain S followed by
         * squared forms of t, y, l, i, s, h.
         */
        val name = "Stylish".map(::of).joinToString("")
        /** This style with combining [marks] after every letter, digit and symbol. */
        fun marked(marks: String, premium: Boolean) = Style(premium) { of(it) + marks }
    }

    /**
     * Code points above 0xFFFF become surrogate pairs, so math entries are two UTF-16 chars long.
     */
    private fun cp(code: Int) = String(Character.toChars(code))

    /** Code point runs: A-Z from [cap], a-z from [small], 0 at [zero], 1-9 from [one] (0 = none);
     *  [holes] pairs a character with its form outside the run. */
    private fun runs(cap: Int, small: Int, zero: Int = 0, one: Int = 0, holes: String = ""): (Char) -> String? {
        // Pairs come from two-char chunks, so "hℎ" maps 'h' to "ℎ". Each hole form must therefore
        // be a single UTF-16 char.
        val fixed = holes.chunked(2).associate { it[0] to it.substring(1) }
        return { c ->
            val code = when (c) {
                in 'A'..'Z' -> if (cap > 0) cap + (c - 'A') else 0
                in 'a'..'z' -> if (small > 0) small + (c - 'a') else 0
                '0' -> zero
                in '1'..'9' -> if (one > 0) one + (c - '1') else 0
                else -> 0
            }
            // A hole overrides the run. A code of 0 means there is no form, so the character stays
            // plain.
            fixed[c] ?: if (code > 0) cp(code) else null
        }
    }

    /** Mathematical Alphanumeric Symbols: capitals from [a], small letters 26 on, [digits] (0 = none). */
    private fun math(a: Int, digits: Int = 0, holes: String = "") =
        runs(a, a + 26, digits, if (digits > 0) digits + 1 else 0, holes)

    /** Look-alikes: the i-th character of [from] becomes the i-th code point of [to]. */
    private fun swap(from: String, to: String): (Char) -> String? {
        // Forms are counted by code point, not by char. The require throws while the table is
        // built if the counts differ, using the from string as its message.
        val forms = to.codePoints().toArray().map(::cp)
        require(forms.size == from.length) { from }
        // A character missing from from gives index -1, which getOrNull turns into null, keeping
        // the plain character.
        return { c -> forms.getOrNull(from.indexOf(c)) }
    }

    /**
     * Index 0 is the plain style, whose form always returns null. put adds only non-premium
     * styles.
     */
    private val styles: List<Style> = mutableListOf(Style(false) { null }).apply {
        fun put(form: (Char) -> String?) = add(Style(false, form))
        // 1-13 Mathematical Alphanumeric Symbols; the holes live in Letterlike Symbols
        put(math(0x1D400, 0x1D7CE)) // bold
        put(math(0x1D434, holes = "hℎ")) // italic
        put(math(0x1D468)) // bold italic
        put(math(0x1D49C, holes = "BℬEℰFℱHℋIℐLℒMℳRℛeℯgℊoℴ")) // script
        put(math(0x1D4D0)) // bold script
        put(math(0x1D504, holes = "CℭHℌIℑRℜZℨ")) // fraktur
        put(math(0x1D538, 0x1D7D8, "CℂHℍNℕPℙQℚRℝZℤ")) // double-struck
        put(math(0x1D56C)) // bold fraktur
        put(math(0x1D5A0, 0x1D7E2)) // sans
        put(math(0x1D5D4, 0x1D7EC)) // sans bold
        put(math(0x1D608)) // sans italic
        put(math(0x1D63C)) // sans bold italic
        put(math(0x1D670, 0x1D7F6)) // monospace
        // 14-19 enclosed and full-width; negative circled, squared and negative squared have capitals
        // only: small letters take them and capitals stay plain, so every entry stays distinct
        put(runs(0x24B6, 0x24D0, 0x24EA, 0x2460)) // circled
        put(runs(0, 0x1F150, 0x24FF, 0x2776)) // negative circled
        put(runs(0x1F110, 0x249C, 0, 0x2474)) // parenthesized
        put(runs(0, 0x1F130)) // squared
        put(runs(0, 0x1F170)) // negative squared
        // Shifts printable ASCII by 0xFEE0, so 'A' (0x41) becomes 0xFF21. The space is outside the
        // range and stays plain.
        put { c -> if (c in '!'..'~') (c + 0xFEE0).toString() else null } // full-width
        // 20-26 look-alikes (no plain letter stands for another one)
        put(swap("abcdefghijklmnopqrstuvwyz", "ᴀʙᴄᴅᴇꜰɢʜɪᴊᴋʟᴍɴᴏᴘǫʀꜱᴛᴜᴠᴡʏᴢ")) // small capitals
        put(swap("abcdefghijklmnoprstuvwxyzABDEGHIJKLMNOPRTUVW0123456789+-=()",
            "ᵃᵇᶜᵈᵉᶠᵍʰⁱʲᵏˡᵐⁿᵒᵖʳˢᵗᵘᵛʷˣʸᶻᴬᴮᴰᴱᴳᴴᴵᴶᴷᴸᴹᴺᴼᴾᴿᵀᵁⱽᵂ⁰¹²³⁴⁵⁶⁷⁸⁹⁺⁻⁼⁽⁾")) // superscript
        put(swap("aehijklmnoprstuvx0123456789+-=()", "ₐₑₕᵢⱼₖₗₘₙₒₚᵣₛₜᵤᵥₓ₀₁₂₃₄₅₆₇₈₉₊₋₌₍₎")) // subscript
        put(swap("abcdefghijkmnpqrtuvwyACDEFGJKLMPRTUVWY12357!?&_.,'\"",
            "ɐԛɔрǝɟƃɥᴉɾʞɯսԁᑲɹʇոʌʍʎ∀ƆᗡƎℲ⅁ſꓘ˥ᎳԀᴚ⊥∩ΛᎷ⅄ƖᄅƐϛㄥ¡¿⅋‾˙ʻˌ„")) // upside-down
        put(swap("abcdefghijklmnopqrstuvwxyz", "αв¢∂єƒɠнιʝкℓмησρզяѕтυνωχуƶ")) // Greek-like
        put(swap("abcdeghijklopqrtuyzABCDEGHIJKLOPQRTUYZ",
            "ⱥƀȼđɇǥħɨɉꝁłøᵽꝗɍŧʉɏƶȺɃȻĐɆǤĦƗɈꝀŁØⱣꝖɌŦɄɎƵ")) // stroked
        put(swap("abcdefghiklmnoprstuwxyz", "₳฿₵ĐɆ₣₲Ⱨł₭Ⱡ₥₦Ø₱Ɽ₴₮Ʉ₩ӾɎⱫ")) // currency
        // 27-73 combining marks over a base style: base, marks (one style per word), premium
        val over = listOf(
            Triple(0, "\u0336 \u0332 \u0333 \u0338 \u0305 \u0334 \u0308 \u0303 \u033D \u030A \u0306 " +
                "\u0324 \u0330 \u035B \u0346 \u0359 \u030C \u20E3 \u20DD \u20DE \u0336\u0332 \u0332\u0305", false),
            Triple(1, "\u0336 \u0332 \u0338 \u0305 \u0333 \u0308", false), // bold
            Triple(10, "\u0336 \u0332 \u0338 \u0305 \u0334", false), // sans bold
            Triple(2, "\u0336 \u0332 \u0305", false), // italic
            Triple(4, "\u0336 \u0332", false), // script
            Triple(5, "\u0336 \u0332", true), // bold script
            Triple(13, "\u0336 \u0332 \u0338", false), // monospace
            Triple(7, "\u0336 \u0332", true), // double-struck
            Triple(20, "\u0336 \u0332", true)) // small capitals
        // Each space-separated mark word adds one style, and a word may hold two marks. 22 + 6 + 5
        // + 3 + 2 + 2 + 3 + 2 + 2 = 47 styles fill numbers 27 to 73. base must already be in the
        // list, and the premium flag comes from the triple, not from the base.
        for ((base, marks, premium) in over) for (m in marks.split(' ')) add(this[base].marked(m, premium))
    }

    /** The view with [id] in the tree below [root] (root itself not included), or null. */
    @JvmStatic
    fun findChildViewById(id: Int, root: View): View? {
        // A plain View has no children, so it returns null. The root itself is skipped, but
        // findViewById on each child also checks that child, and the first child in order with a
        // match wins.
        if (root !is ViewGroup) return null
        for (i in 0 until root.childCount) root.getChildAt(i).findViewById<View>(id)?.let { return it }
        return null
    }

    /** Forms of a-z, A-Z, 0-9 in [style]. */
    @JvmStatic
    fun lettersFor(style: Int): Array<String> = styles[style].letters.copyOf()

    /** Forms of the symbols !@#$%^&*()_+-=[]{}|;:'",.<>?/\ in [style]. */
    @JvmStatic
    fun symbolsFor(style: Int): Array<String> = styles[style].symbols.copyOf()

    /** The text each font row shows: "Stylish" in that style, for styles 0 to 73. */
    @JvmStatic
    fun fontNames(): Array<String> = Array(styles.size) { styles[it].name }

    /** Whether [style] is a premium font. */
    @JvmStatic
    fun isPremium(style: Int): Boolean = styles[style].premium
}
