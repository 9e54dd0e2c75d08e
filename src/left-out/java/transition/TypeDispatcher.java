/*
 * Bundles several one-method callbacks into one class. The final kind field picks the branch in
 * apply, invoke and isValid, while the other overrides act the same for every kind. The two
 * analytics constructors fix kind at 11 or 12 and keep none of their arguments. The static helpers
 * build strings, log, or fill a map, and touch no instance state.
 */
package transition;

import analytics.AnalyticsCallback;

import android.app.Activity;
import android.os.Bundle;

import animation.FloatTransform;

import com.applovin.impl.h5_2;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.google.android.gms.measurement.internal.zzic;
import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;

import common.ListenerList;
import common.LogUtil;

import functions.Mapping;

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable;
import io.appmetrica.analytics.impl.G0_2;
import io.appmetrica.analytics.impl.Jd_2;
import io.appmetrica.analytics.impl.Sd_2;
import io.appmetrica.analytics.impl.bl;
import io.appmetrica.analytics.impl.hn;

import java.util.HashMap;
import java.util.List;

import playback.PlaybackCounters;

import yads.f0_2;
import yads.iz;
import yads.mq0;
import yads.ok0;
import yads.rq0;
import yads.v01;
import yads.wq;
import yads.xq;

/**
 * Shared implementation of several callback interfaces; {@code kind} selects the behaviour.
 */
public final class TypeDispatcher implements
        Transition.ListenerNotifier,
        Mapping,
        Sd_2,
        FunctionWithThrowable,
        ListenerList.Event,
        rq0,
        wq,
        iz,
        ValueValidator,
        ListValidator,
        FloatTransform {

  public static String concatBuilder(String left, StringBuilder suffix) {
    // Appends suffix through its toString, so a null suffix adds the text "null".
    return new StringBuilder(left).append((Object) suffix).toString();
  }

  public static int sumLengths(int start, int left, String end) {
    // Adds end's length to both ints, so (2, 3, "abcd") gives 9. The int sum wraps on overflow.
    return end.length() + start + left;
  }

  public static String concatClassName(
          Class cls, String superName) {
    // Class.toString adds a "class " or "interface " prefix, so the result reads like superName
    // followed by "class java.lang.String".
    return new StringBuilder(superName).append(cls).toString();
  }

  public static String buildMessage(String prefix, int code, String separator, int target, String suffix) {
    // For example ("a", 1, "-", 2, "b") yields "a1-2b".
    return new StringBuilder(prefix).append(code).append(separator).append(target).append(suffix).toString();
  }

  public static void logMessage(int code, String label, String value) {
    // Passes value as the first argument, with label followed by code as the second.
    LogUtil.log(value, new StringBuilder(label).append(code).toString());
  }

  public static void logError(zzic host, String message) {
    host.zzaV().zze().zza(message);
  }

  public static void putEntries(HashMap map, String keyA, Integer valueA, int valueB, String keyB) {
    // valueB is autoboxed. If the two keys are equal, only valueB remains under that key.
    map.put(keyA, valueA);
    map.put(keyB, valueB);
  }

  public final int kind;

  public TypeDispatcher(int kind) {
    this.kind = kind;
  }

  public TypeDispatcher(AnalyticsCallback.EventInfo eventInfo, PlaybackCounters counters) {
    this.kind = 11;
  }

  public TypeDispatcher(AnalyticsCallback.EventInfo eventInfo, boolean flag) {
    this.kind = 12;
  }

  @Override
  public bl a(G0_2 source) {
    return Jd_2.b(source);
  }

  @Override
  public Object apply(Object obj) {
    // Kind 5 maps an h5_2 through AppLovinNativeAdImpl.t. Every other kind expects an Activity for
    // hn.b and throws ClassCastException on anything else.
    switch (kind) {
      case 5:
        return AppLovinNativeAdImpl.t((h5_2) obj);
      default:
        return hn.b((Activity) obj);
    }
  }

  /**
   * The same for every kind: casts to ok0 and calls a.
   */
  @Override
  public void accept(Object obj) {
    ((ok0) obj).a();
  }

  @Override
  public void notifyListener(Transition.Listener listener, Transition transition, boolean isReverse) {
    // Forwards every notification to onTransitionEvent, whatever isReverse or kind.
    listener.onTransitionEvent(transition);
  }

  @Override
  public mq0[] createExtractors_3() {
    return f0_2.a();
  }

  @Override
  public xq fromBundle(Bundle bundle) {
    return v01.b(bundle);
  }

  @Override
  public void invoke(Object obj) {
    int i = this.kind;
    switch (i) {
      case 11:
        ((AnalyticsCallback) obj).getClass();
        break;
      default:
        ((AnalyticsCallback) obj).getClass();
        break;
    }
  }

  @Override
  public boolean isValid(Object obj) {
    // Kind 16 and the default accept Long values of 0 or more. Kinds 17 and 18 accept a Double in
    // the closed range 0.0 to 1.0, so 0.5 and 1.0 pass while 1.01 and NaN fail.
    switch (kind) {
      case 16:
        Long valueOf = Long.valueOf(((Long) obj).longValue());
        return valueOf.longValue() >= 0;
      case 17:
        Double d = (Double) obj;
        if (d.doubleValue() >= 0.0d && d.doubleValue() <= 1.0d) {
          return true;
        } else {
          return false;
        }
      case 18:
        Double d2 = (Double) obj;
        if (!(d2.doubleValue() >= 0.0d && d2.doubleValue() <= 1.0d)) {
          return false;
        } else {
          return true;
        }
    }
    Long valueOf2 = Long.valueOf(((Long) obj).longValue());
    return valueOf2.longValue() >= 0;
  }

  @Override
  public boolean isValid(List list) {
    // Every kind requires at least one element.
    switch (kind) {
      case 19:
        return list.size() >= 1;
      default:
        return list.size() >= 1;
    }
  }

  @Override
  public float transform(float f) {
    // Identity: each input is returned unchanged.
    return f;
  }
}
