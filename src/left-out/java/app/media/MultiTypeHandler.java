/*
 * One class implements many small callback and validator interfaces, and the integer kind picks
 * the behaviour where a method has more than one body. apply turns a Caption into a Bundle for
 * kind 2 and otherwise passes an ActivityManager to a helper. isValid checks JSON values or the
 * sign of Long values, and invoke either null-checks a playback listener or forwards its argument.
 * linearToSrgb, the extractor factories, the list check and the static string helpers do not read
 * kind.
 */
package app.media;

import android.app.ActivityManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Spanned;

import captions.AnnotationSpan;
import captions.Caption;
import captions.InlineSpan;
import captions.MarkSpan;
import captions.SpanBundles;

import com.yandex.div.internal.parser.JsonParsers;
import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;

import extraction.StreamExtractor;
import extraction.StreamExtractorFactory;

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable;
import io.appmetrica.analytics.impl.v2_2;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import loading.LoadData;
import loading.LoadEvent;

import playback.PlaybackListener;

import tracks.TrackFormat;

import yads.h93;
import yads.me2;
import yads.mf1;
import yads.mq0;
import yads.rk0;
import yads.rq0;
import yads.zn0;

public final class MultiTypeHandler implements components.InstanceFactory, ValueValidator, StreamExtractorFactory, color.TransferFunction, FunctionWithThrowable, events.ListenerGroup.Event, rq0, rk0, mf1, ListValidator {
    /**
     * Fixed at construction: callers choose it through the int constructor, while the two event
     * constructors force it to 7 or 8 and keep none of their arguments.
     */
    public final int kind;

    public MultiTypeHandler(int i) {
        this.kind = i;
    }

    public MultiTypeHandler(PlaybackListener.EventInfo eventInfo, TrackFormat format) {
        this.kind = 7;
    }

    public MultiTypeHandler(PlaybackListener.EventInfo eventInfo, LoadEvent loadEvent, LoadData loadData) {
        this.kind = 8;
    }

    /**
     * Concatenates str, then i, then str2; for example, joinInt(5, "a", "b") gives "a5b".
     */
    public static String joinInt(int i, String str, String str2) {
        return new StringBuilder(str).append(i).append(str2).toString();
    }

    public static String joinLong(long j, String str, String str2) {
        return new StringBuilder(str).append(j).append(str2).toString();
    }

    /**
     * Appends to the caller's builder before converting it, so sb still holds the added text after
     * the call.
     */
    public static String appendAndBuild(StringBuilder sb, long j, String str) {
        sb.append(j);
        sb.append(str);
        return sb.toString();
    }

    @Override
    public final Object apply(Object obj) {
        // Only kind 2 converts a caption; every other kind casts obj to ActivityManager and
        // returns the helper's result.
        switch (this.kind) {
            case 2:
                Caption caption = (Caption) obj;
                // getClass() works as a null check: a null caption throws NullPointerException
                // before any bundle is filled.
                caption.getClass();
                Bundle bundle = new Bundle();
                CharSequence charSequence = caption.text;
                // Text is optional; when it is null, no text or span entries are written, but the
                // layout fields below are still stored.
                if (charSequence != null) {
                    bundle.putCharSequence(Caption.KEY_TEXT, charSequence);
                    // Only Spanned text carries spans, so plain CharSequence text is stored
                    // without a span list.
                    if (charSequence instanceof Spanned) {
                        Spanned spanned = (Spanned) charSequence;
                        String spanKey = SpanBundles.BUNDLE_KEY;
                        ArrayList arrayList = new ArrayList();
                        // Each span type is passed to bundleSpan with its own numeric tag (1 for
                        // annotation, 2 for mark, 3 for inline) and a bundle of its own fields;
                        // inline spans have no extra fields and pass null.
                        for (AnnotationSpan annotationSpan : spanned.getSpans(0, spanned.length(), AnnotationSpan.class)) {
                            annotationSpan.getClass();
                            Bundle bundle2 = new Bundle();
                            bundle2.putString(AnnotationSpan.KEY_TEXT, annotationSpan.text);
                            bundle2.putInt(AnnotationSpan.KEY_POSITION, annotationSpan.position);
                            arrayList.add(SpanBundles.bundleSpan(spanned, annotationSpan, 1, bundle2));
                        }
                        for (MarkSpan markSpan : spanned.getSpans(0, spanned.length(), MarkSpan.class)) {
                            markSpan.getClass();
                            Bundle bundle3 = new Bundle();
                            bundle3.putInt(MarkSpan.KEY_SHAPE, markSpan.shape);
                            bundle3.putInt(MarkSpan.KEY_FILL, markSpan.fill);
                            bundle3.putInt(MarkSpan.KEY_POSITION, markSpan.position);
                            arrayList.add(SpanBundles.bundleSpan(spanned, markSpan, 2, bundle3));
                        }
                        for (InlineSpan inlineSpan : spanned.getSpans(0, spanned.length(), InlineSpan.class)) {
                            arrayList.add(SpanBundles.bundleSpan(spanned, inlineSpan, 3, null));
                        }
                        // The span list key is left out, rather than stored empty, when the text
                        // has none of the three span types.
                        if (!arrayList.isEmpty()) {
                            bundle.putParcelableArrayList(Caption.KEY_SPANS, arrayList);
                        }
                    }
                }
                // The alignment and layout fields are written for every caption, whether or not it
                // has text or a bitmap.
                bundle.putSerializable(Caption.KEY_TEXT_ALIGNMENT, caption.textAlignment);
                bundle.putSerializable(Caption.KEY_MULTI_ROW_ALIGNMENT, caption.multiRowAlignment);
                bundle.putFloat(Caption.KEY_LINE, caption.line);
                bundle.putInt(Caption.KEY_LINE_TYPE, caption.lineType);
                bundle.putInt(Caption.KEY_LINE_ANCHOR, caption.lineAnchor);
                bundle.putFloat(Caption.KEY_POSITION, caption.position);
                bundle.putInt(Caption.KEY_POSITION_ANCHOR, caption.positionAnchor);
                bundle.putInt(Caption.KEY_TEXT_SIZE_TYPE, caption.textSizeType);
                bundle.putFloat(Caption.KEY_TEXT_SIZE, caption.textSize);
                bundle.putFloat(Caption.KEY_SIZE, caption.size);
                bundle.putFloat(Caption.KEY_BITMAP_HEIGHT, caption.bitmapHeight);
                bundle.putBoolean(Caption.KEY_WINDOW_COLOR_SET, caption.windowColorSet);
                bundle.putInt(Caption.KEY_WINDOW_COLOR, caption.windowColor);
                bundle.putInt(Caption.KEY_VERTICAL_TYPE, caption.verticalType);
                bundle.putFloat(Caption.KEY_SHEAR_DEGREES, caption.shearDegrees);
                Bitmap bitmap = caption.bitmap;
                if (bitmap != null) {
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    // PNG is lossless, so compress ignores the quality argument 0; checkState
                    // fails when compress returns false, instead of storing partial bytes.
                    checks.Checks.checkState(bitmap.compress(Bitmap.CompressFormat.PNG, 0, byteArrayOutputStream));
                    bundle.putByteArray(Caption.KEY_BITMAP, byteArrayOutputStream.toByteArray());
                }
                return bundle;
            default:
                return v2_2.b((ActivityManager) obj);
        }
    }

    @Override
    public final StreamExtractor[] createExtractors() {
        // Builds a new one-element array on each call.
        return new StreamExtractor[]{new parsers.FormatExtractor()};
    }

    @Override
    public final mq0[] createExtractors_3() {
        return h93.a();
    }

    @Override
    public final double linearToSrgb(double d) {
        double d2;
        // sRGB curve applied to |d|; the sign of d is restored at the end
        double d3 = d < ((double) 0) ? -d : d;
        // Small magnitudes take the linear branch: d = -0.001 gives 0.001 / 0.0773994 ≈ 0.01292,
        // and copySign turns this into -0.01292. Magnitudes at or above the threshold take the
        // power branch.
        if (d3 >= 0.0031308049535603718d) {
            d2 = (Math.pow(d3, 0.4166666666666667d) - 0.05213270142180095d) / 0.9478672985781991d;
        } else {
            d2 = d3 / 0.07739938080495357d;
        }
        return Math.copySign(d2, d);
    }

    @Override
    public final void invoke(Object obj) {
        // Kinds 7 and 8 only null-check the listener through getClass(); every other kind passes
        // obj on to a static helper.
        switch (this.kind) {
            case 7:
            case 8:
                ((PlaybackListener) obj).getClass();
                return;
            default:
                zn0.b((me2) obj);
                return;
        }
    }

    @Override
    public final boolean isValid(Object obj) {
        // Kind 3 uses the JSON parser check. Kinds 12–14 and the default accept zero or positive
        // Longs, and kinds 15 and 17 need a strictly positive value, so 0L passes for kind 12 but
        // fails for kind 15. An argument that is not a Long throws ClassCastException instead of
        // returning false.
        switch (this.kind) {
            case 3:
                return JsonParsers.d(obj);
            case 12:
            case 13:
            case 14:
                return ((Long) obj).longValue() >= 0;
            case 15:
            case 17:
                return ((Long) obj).longValue() > 0;
            default:
                return ((Long) obj).longValue() >= 0;
        }
    }

    @Override
    public final boolean isValid(List list) {
        // Needs at least two elements whatever the kind, so empty and one-element lists fail.
        return list.size() >= 2;
    }

    @Override
    public final void release() {
        rk0._lambda$static$0();
    }
}
