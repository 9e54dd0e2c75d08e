/*
 * A second multi-interface class whose integer kind picks among value-range validators, list-size
 * checks, a choice of extractor source and a playback-listener null check. Its other overrides
 * forward to helpers or do nothing. The static helpers hash, parse and format strings without
 * reading kind.
 */
package app.media;

import com.yandex.div.histogram.util.Cancelable;
import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;

import io.appmetrica.analytics.impl.G0_2;
import io.appmetrica.analytics.impl.Jd_2;
import io.appmetrica.analytics.impl.Sd_2;
import io.appmetrica.analytics.impl.bl;

import java.util.List;
import java.util.regex.Matcher;

import playback.PlaybackListener;

import sessions.SessionManager;

import transition.Effect;

import yads.cl2;
import yads.iz;
import yads.m92;
import yads.mq0;
import yads.ok0;
import yads.rq0;

public final class MultiValidator implements Effect.Notification, Cancelable, Sd_2, events.ListenerGroup.Event, rq0, iz, SessionManager.Reference, ListValidator, ValueValidator {
    /**
     * Set from the int constructor, or fixed at 5 or 6 by the event constructors, which store none
     * of their arguments.
     */
    public final int kind;

    public MultiValidator(int i) {
        this.kind = i;
    }

    public MultiValidator(PlaybackListener.EventInfo eventInfo, int i) {
        this.kind = 5;
    }

    public MultiValidator(PlaybackListener.EventInfo eventInfo, String str) {
        this.kind = 6;
    }

    /**
     * For example, hashScaled(1, 31, s) returns (s.hashCode() + 1) * 31; int overflow wraps
     * without an error.
     */
    public static int hashScaled(int i, int i2, String str) {
        return (str.hashCode() + i) * i2;
    }

    /**
     * getClass() turns an unmatched group, which is null, into a NullPointerException. Otherwise
     * the group is parsed in radix i2, so "ff" with 16 gives 255, and bad digits throw
     * NumberFormatException.
     */
    public static int parseGroup(Matcher matcher, int i, int i2) {
        String group = matcher.group(i);
        group.getClass();
        return Integer.parseInt(group, i2);
    }

    public static StringBuilder formatFourParts(String str, int i, String str2, int i2, String str3) {
        return new StringBuilder(str).append(i).append(str2).append(i2).append(str3);
    }

    @Override
    public final bl a(G0_2 g0_2) {
        return Jd_2.a(g0_2);
    }

    @Override
    public final void accept(Object obj) {
        ok0 task = (ok0) obj;
        task.c();
    }

    @Override
    public final void dispatch(Effect.Listener listener, Effect effect, boolean reversed) {
        // The reversed flag is ignored, so the listener gets the same call in both directions.
        listener.handle(effect);
    }

    @Override
    public final mq0[] createExtractors_3() {
        switch (this.kind) {
            case 7:
                return cl2.a();
            default:
                return m92.a();
        }
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 5:
            case 6:
                ((PlaybackListener) obj).getClass();
                return;
            default:
                return;
        }
    }

    @Override
    public final boolean isValid(Object obj) {
        // Kinds 12 and 15 accept Doubles in the closed range 0 to 1 (0.5 passes, 1.01 fails). Kind
        // 14 accepts any non-negative Double, and kind 13 and the default accept non-negative
        // Longs. Passing the wrong boxed type throws ClassCastException.
        switch (this.kind) {
            case 12:
                double doubleValue = ((Double) obj).doubleValue();
                return doubleValue >= 0.0d && doubleValue <= 1.0d;
            case 13:
                return ((Long) obj).longValue() >= 0;
            case 14:
                return ((Double) obj).doubleValue() >= 0.0d;
            case 15:
                double doubleValue2 = ((Double) obj).doubleValue();
                return doubleValue2 >= 0.0d && doubleValue2 <= 1.0d;
            default:
                return ((Long) obj).longValue() >= 0;
        }
    }

    @Override
    public final boolean isValid(List list) {
        // Both branches need at least one element, so every kind rejects only empty lists.
        switch (this.kind) {
            case 11:
                return list.size() >= 1;
            default:
                return list.size() >= 1;
        }
    }

    @Override
    public final void release() {
    }
}
