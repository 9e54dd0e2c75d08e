/*
 * Tests FontCharMapper.mapChar against the style tables in AppUtils. Each style's table is its
 * letters followed by its symbols, matched index by index with style 0, the plain table. back()
 * undoes a mapping by replacing every styled entry with its plain entry in table order, which
 * works only because no entry of a style contains another. Styles run from 0 to 73.
 */
package fonts

import common.AppUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class FontCharMapperTest {
    private val styles = 0 until 74
    private val plain = AppUtils.lettersFor(0) + AppUtils.symbolsFor(0)
    private fun table(s: Int) = AppUtils.lettersFor(s) + AppUtils.symbolsFor(s)

    /** What ProcessTextActivity does: each entry back to the plain entry, letters then symbols. */
    private fun back(s: Int, text: String) = table(s).foldIndexed(text) { i, t, e -> t.replace(e, plain[i]) }

    @Test
    fun plainTablesAndIdentity() {
        // 26 lower-case letters, 26 upper-case letters and 10 digits make 62 single characters, so
        // the plain symbols start at index 62.
        assertEquals(('a'..'z') + ('A'..'Z') + ('0'..'9'), AppUtils.lettersFor(0).map { it.single() })
        assertEquals("!@#$%^&*()_+-=[]{}|;:'\",.<>?/\\", AppUtils.symbolsFor(0).joinToString(""))
        // Style 0 returns its input unchanged, including é, which has no entry.
        assertEquals("Hi 9! é", FontCharMapper.mapChar(0, "Hi 9! é"))
    }

    @Test
    fun knownForms() {
        assertEquals("\uD835\uDC00\uD835\uDFCF!", FontCharMapper.mapChar(1, "A1!")) // bold A, bold 1
        assertEquals("\u210E", FontCharMapper.mapChar(2, "h")) // italic h hole
        assertEquals("\u212C\u2102", FontCharMapper.mapChar(4, "B") + FontCharMapper.mapChar(7, "C"))
        assertEquals("\uFF01\uFF41", FontCharMapper.mapChar(19, "!a")) // full-width
    }

    @Test
    fun everyStyleMapsAndMapsBack() {
        val text = plain.joinToString("")
        for (s in styles) {
            val t = table(s)
            assertEquals(plain.size, t.size)
            for (i in plain.indices) {
                assertTrue("style $s entry $i", t[i].isNotEmpty())
                assertEquals("style $s entry $i", t[i], FontCharMapper.mapChar(s, plain[i]))
                // If one entry held another (say the entry for "a" sat inside the entry for "b"),
                // back() would rewrite part of the longer entry and the round trip would fail.
                for (j in plain.indices) assertFalse("style $s: $j in $i", i != j && t[j] in t[i])
            }
            assertEquals("style $s", text, back(s, FontCharMapper.mapChar(s, text)))
            // Running the reversed text through the round trip as well gives the same characters
            // in other orders and neighbours.
            assertEquals("style $s", text.reversed(), back(s, FontCharMapper.mapChar(s, text.reversed())))
        }
    }

    @Test
    fun unmappedCharactersAreKept() {
        // Space, é, the emoji and the newline have no entry in any table, so every style keeps
        // them as they are.
        for (s in styles) assertEquals(" é😀\n", FontCharMapper.mapChar(s, " é😀\n"))
        // Style 74 is past the last one, and the text comes back unmapped.
        assertEquals("abc", FontCharMapper.mapChar(74, "abc"))
    }

    @Test
    fun stylesAreDistinctAndSomePremium() {
        assertEquals(74, styles.map { table(it).toList() }.toSet().size)
        assertEquals(74, AppUtils.fontNames().toSet().size)
        assertTrue(styles.any { AppUtils.isPremium(it) })
        // Styles 0 to 5 are free, which the activity tests rely on when they pick a free style
        // from 1 upward.
        assertFalse((0..5).any { AppUtils.isPremium(it) })
    }
}
