/*
 * Mutable holder for one font-list row; its fields default to null and zero.
 */
package models;

/** One row of a font list: the text in a style, or the font's sample text and its index. */
public class StyledText {
    public String text;
    public int styleIndex;
    public String font;
    public int index;
}
