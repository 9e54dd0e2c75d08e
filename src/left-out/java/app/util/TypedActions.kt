/*
 * Implements several callback interfaces in one class; the kind fixed at construction picks the
 * branch each method runs, and methods without branches ignore it. apply rebuilds a Caption from a
 * Bundle for kind 3 and delegates for every other kind. fromBundle chooses between two parsers,
 * and isValid checks types and ranges. onFailure logs the error. The companion object holds static
 * helpers for strings, a map and assertion failures.
 */
package app.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.Layout
import android.text.Spannable
import android.text.SpannableString

import captions.AnnotationTextSpan
import captions.Caption
import captions.EmphasisMarkSpan
import captions.SpanBundle
import captions.UprightTextSpan

import com.applovin.impl.h5_2
import com.applovin.impl.y2_2
import com.google.android.gms.tasks.OnFailureListener
import com.yandex.div.internal.Assert
import com.yandex.div.internal.parser.JsonFieldParser
import com.yandex.div.internal.parser.ValueValidator

import diagnostics.Reporter
import events.ListenerQueue
import loader.Request
import logging.Logger
import mapping.Mapping
import playback.PlaybackListener
import transforms.Transform

import java.util.HashMap
import java.util.Objects

import sb.h_2

import yads.h73
import yads.mq0
import yads.n83
import yads.re
import yads.rq0
import yads.wq
import yads.xq

/**
 * One implementation of several callback interfaces; [kind] selects the behaviour.
 */
class TypedActions(@JvmField val kind: Int) : Transform, Mapping, ValueValidator<Any>, ListenerQueue.Event,
    Request.Listener, wq, rq0, OnFailureListener {

    /**
     * The event is ignored and the kind is fixed at 9.
     */
    constructor(event: PlaybackListener.Event) : this(9)

    /**
     * All three arguments are ignored and the kind is fixed at 8.
     */
    constructor(event: PlaybackListener.Event, flag: Boolean, value: Int) : this(8)

    /**
     * Kind 3 decodes a caption; any other kind casts the input to h5_2 and passes it to y2_2.y.
     */
    override fun apply(o: Any?): Any? {
        when (kind) {
            3 -> {
                // Rebuilds a caption from its bundled form
                val bundle = o as Bundle
                val builder = Caption.Builder()
                val text = bundle.getCharSequence(Caption.KEY_TEXT)
                if (text != null) {
                    builder.text = text
                    val spanBundles = bundle.getParcelableArrayList<Bundle>(Caption.KEY_SPANS)
                    if (spanBundles != null) {
                        val spannable: Spannable = SpannableString.valueOf(text)
                        for (spanBundle in spanBundles) {
                            val start = spanBundle.getInt(SpanBundle.KEY_START)
                            val end = spanBundle.getInt(SpanBundle.KEY_END)
                            val flags = spanBundle.getInt(SpanBundle.KEY_FLAGS)
                            // A missing type defaults to -1, which matches no branch, so that span
                            // is skipped, like any unknown type.
                            val type = spanBundle.getInt(SpanBundle.KEY_TYPE, -1)
                            val params = spanBundle.getBundle(SpanBundle.KEY_PARAMS)
                            when (type) {
                                // An annotation span needs its params bundle and its text: a
                                // missing bundle throws at the !!, and missing text throws from
                                // requireNonNull.
                                1 -> spannable.setSpan(
                                    AnnotationTextSpan(
                                        Objects.requireNonNull(params!!.getString(AnnotationTextSpan.KEY_TEXT)),
                                        params.getInt(AnnotationTextSpan.KEY_POSITION)
                                    ), start, end, flags
                                )
                                2 -> spannable.setSpan(
                                    EmphasisMarkSpan(
                                        params!!.getInt(EmphasisMarkSpan.KEY_MARK_SHAPE),
                                        params.getInt(EmphasisMarkSpan.KEY_MARK_FILL),
                                        params.getInt(EmphasisMarkSpan.KEY_POSITION)
                                    ), start, end, flags
                                )
                                3 -> spannable.setSpan(UprightTextSpan(), start, end, flags)
                            }
                        }
                        // The spanned copy replaces the plain text only when a span list was
                        // present. Without text, spans are never read at all.
                        builder.text = spannable
                    }
                }
                // An absent key yields null here, which leaves the builder's default alignment in
                // place.
                val textAlignment = bundle.getSerializable(Caption.KEY_TEXT_ALIGNMENT) as Layout.Alignment?
                if (textAlignment != null) {
                    builder.textAlignment = textAlignment
                }
                val rowAlignment = bundle.getSerializable(Caption.KEY_ROW_ALIGNMENT) as Layout.Alignment?
                if (rowAlignment != null) {
                    builder.rowAlignment = rowAlignment
                }
                val bitmap = bundle.getParcelable<Bitmap>(Caption.KEY_BITMAP)
                // A parceled bitmap takes precedence, and the byte form is decoded only when it is
                // absent. If decodeByteArray cannot decode the bytes, it returns null, and the
                // builder gets that null.
                if (bitmap != null) {
                    builder.bitmap = bitmap
                } else {
                    val bitmapBytes = bundle.getByteArray(Caption.KEY_BITMAP_BYTES)
                    if (bitmapBytes != null) {
                        builder.bitmap = BitmapFactory.decodeByteArray(bitmapBytes, 0, bitmapBytes.size)
                    }
                }
                // Line and line type are applied only as a pair. If only one of the two keys is
                // present, both are ignored.
                if (bundle.containsKey(Caption.KEY_LINE)) {
                    if (bundle.containsKey(Caption.KEY_LINE_TYPE)) {
                        val line = bundle.getFloat(Caption.KEY_LINE)
                        val lineType = bundle.getInt(Caption.KEY_LINE_TYPE)
                        builder.line = line
                        builder.lineType = lineType
                    }
                }
                if (bundle.containsKey(Caption.KEY_LINE_ANCHOR)) {
                    builder.lineAnchor = bundle.getInt(Caption.KEY_LINE_ANCHOR)
                }
                if (bundle.containsKey(Caption.KEY_POSITION)) {
                    builder.position = bundle.getFloat(Caption.KEY_POSITION)
                }
                if (bundle.containsKey(Caption.KEY_POSITION_ANCHOR)) {
                    builder.positionAnchor = bundle.getInt(Caption.KEY_POSITION_ANCHOR)
                }
                if (bundle.containsKey(Caption.KEY_TEXT_SIZE)) {
                    // As with the line, text size and its type are applied only when both keys
                    // exist.
                    if (bundle.containsKey(Caption.KEY_TEXT_SIZE_TYPE)) {
                        val textSize = bundle.getFloat(Caption.KEY_TEXT_SIZE)
                        val textSizeType = bundle.getInt(Caption.KEY_TEXT_SIZE_TYPE)
                        builder.textSize = textSize
                        builder.textSizeType = textSizeType
                    }
                }
                if (bundle.containsKey(Caption.KEY_SIZE)) {
                    builder.size = bundle.getFloat(Caption.KEY_SIZE)
                }
                if (bundle.containsKey(Caption.KEY_BITMAP_HEIGHT)) {
                    builder.bitmapHeight = bundle.getFloat(Caption.KEY_BITMAP_HEIGHT)
                }
                // The window colour sets the flag to true, but the check below can clear it. For
                // example, if the colour is present but the set flag is missing or false,
                // windowColorSet ends false.
                if (bundle.containsKey(Caption.KEY_WINDOW_COLOR)) {
                    builder.windowColor = bundle.getInt(Caption.KEY_WINDOW_COLOR)
                    builder.windowColorSet = true
                }
                if (!bundle.getBoolean(Caption.KEY_WINDOW_COLOR_SET, false)) {
                    builder.windowColorSet = false
                }
                if (bundle.containsKey(Caption.KEY_VERTICAL_TYPE)) {
                    builder.verticalType = bundle.getInt(Caption.KEY_VERTICAL_TYPE)
                }
                if (bundle.containsKey(Caption.KEY_SHEAR_DEGREES)) {
                    builder.shearDegrees = bundle.getFloat(Caption.KEY_SHEAR_DEGREES)
                }
                return builder.build()
            }
            else -> return y2_2.y(o as h5_2)
        }
    }

    /**
     * Returns re.a() whatever the kind.
     */
    override fun createExtractors_3(): Array<mq0> = re.a()

    /**
     * Kind 11 parses with h73, and every other kind parses with n83.
     */
    override fun fromBundle(bundle: Bundle): xq = when (kind) {
        11 -> h73.a(bundle)
        else -> n83.a(bundle)
    }

    override fun invoke(o: Any?) {
        // Neither event kind does anything with the listener
        o as PlaybackListener
    }

    /**
     * Kind 7 passes a String to JsonFieldParser.a. Kinds 15 and 18 accept a Double in [0.0, 1.0]
     * inclusive; NaN fails because both comparisons are false. Every other kind requires a
     * non-negative Long. A value of another runtime type throws ClassCastException.
     */
    override fun isValid(value: Any): Boolean = when (kind) {
        7 -> JsonFieldParser.a(value as String)
        14 -> (value as Long) >= 0L
        15 -> {
            val doubleValue = value as Double
            doubleValue >= 0.0 && doubleValue <= 1.0
        }
        16 -> (value as Long) >= 0L
        17 -> (value as Long) >= 0L
        18 -> {
            val doubleValue = value as Double
            doubleValue >= 0.0 && doubleValue <= 1.0
        }
        19 -> (value as Long) >= 0L
        else -> (value as Long) >= 0L
    }

    /**
     * Logs the exception under the tag no matter what the kind is.
     */
    override fun onFailure(it: Exception) {
        val logger = Logger.root
        logger.tag("PremiumHelper")
        logger.error(it)
    }

    companion object {
        @JvmStatic
        fun concatWithChar(c: Char, s: String, s1: String): String {
            val b = StringBuilder()
            b.append(s)
            return b.append(c).append(s1).toString()
        }

        @JvmStatic
        fun appendWithChar(builder: StringBuilder, s: String, c: Char): String {
            builder.append(s)
            builder.append(c)
            return builder.toString()
        }

        @JvmStatic
        fun createFromName(atClass: String): h_2 {
            Reporter.report(atClass)
            return h_2()
        }

        /**
         * Puts two values under their keys.
         */
        @JvmStatic
        fun putPair(i: Int, b: HashMap<String, Int>, s: String, i1: Int, s1: String) {
            // If s equals s1, the second put overwrites the first, leaving i1 under that key.
            b[s] = i
            b[s1] = i1
        }

        /**
         * Fails with the value placed between [s] and [e].
         */
        @JvmStatic
        fun failWithValue(o: Long, s: String, e: String) {
            // The message joins its parts in order, so s "size ", o 5 and e " bytes" give "size 5
            // bytes".
            Assert.fail(StringBuilder(s).append(o).append(e).toString())
        }
    }
}
