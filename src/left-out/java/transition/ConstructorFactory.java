/*
 * Bundles many single-method callback interfaces into one class. The final kind field, set once at
 * construction, picks the branch taken in apply, invoke and isValid. The other overrides do the
 * same thing whatever the kind. The two constructors that take analytics arguments keep none of
 * them and only fix kind at 8 or 7. The static helpers use no instance state.
 */
package transition;

import analytics.AnalyticsCallback;

import com.applovin.impl.h5_2;
import com.applovin.impl.k3_2;
import com.applovin.impl.x4_2;
import com.google.android.material.textfield.TextInputLayout;
import com.yandex.div.histogram.HistogramFilter;
import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;

import common.ListenerList;

import containers.ContainerEntry;

import functions.Mapping;

import java.lang.reflect.Constructor;
import java.util.List;
import java.util.concurrent.TimeUnit;

import mapping.ValueMapper;

import playback.PlaybackDetails;

import player.PlayerData;

import yads.md0;
import yads.mq0;
import yads.od0;
import yads.rq0;
import yads.zi1;

public final class ConstructorFactory implements
        Transition.ListenerNotifier,
        ValueMapper,
        HistogramFilter,
        Mapping,
        ListenerList.Event,
        md0,
        rq0,
        ValueValidator,
        ListValidator,
        TextInputLayout.e_2 {

  /**
   * Creates a named parameter from a duration converted to milliseconds.
   *
   * @param name     The name of the parameter.
   * @param duration The duration.
   * @param unit     The time unit of the duration.
   * @return A new instance of {@code x4_2}.
   */
  public static x4_2 createTimeoutParam(
          String name, long duration, TimeUnit unit) {
    // Converts the duration to milliseconds before boxing, so 30 with TimeUnit.SECONDS gives
    // 30000. TimeUnit.toMillis saturates at Long.MAX_VALUE or Long.MIN_VALUE on overflow instead
    // of wrapping.
    return x4_2.a(name, Long.valueOf(unit.toMillis(duration)));
  }

  /**
   * Returns the builder rather than a String, so callers can keep appending. A null first argument
   * throws, while a null later argument is appended as the text "null".
   */
  public static StringBuilder concatStrings(
          String str, String str2, String str3, String str4, String str5) {
    return new StringBuilder(str).append(str2).append(str3).append(str4).append(str5);
  }


  /**
   * Read by apply, invoke and isValid. A value that matches no case falls to the default branch of
   * each.
   */
  public final int kind;

  public ConstructorFactory(int kind) {
    this.kind = kind;
  }

  public ConstructorFactory(AnalyticsCallback.EventInfo eventInfo, int value) {
    this.kind = 8;
  }

  public ConstructorFactory(AnalyticsCallback.EventInfo eventInfo, PlayerData data, PlaybackDetails details) {
    this.kind = 7;
  }

  @Override
  public Constructor a() throws ClassNotFoundException, NoSuchMethodException {
    return od0.b();
  }

  @Override
  public Object apply(Object obj) {
    // Kind 1 returns the input unchanged after a cast check and kind 4 delegates to k3_2.h. Every
    // other kind, 0 included, goes to b_2.N. The last two throw ClassCastException unless the
    // input is an h5_2.
    switch (kind) {
      case 1:
        return (ContainerEntry) obj;
      case 4:
        return k3_2.h((h5_2) obj);
      default:
        return com.applovin.impl.sdk.ad.b_2.N((h5_2) obj);
    }
  }

  @Override
  public void notifyListener(Transition.Listener listener, Transition transition, boolean isReverse) {
    // Ignores isReverse and kind, so every notification is forwarded as a pause.
    listener.onTransitionPause(transition);
  }

  @Override
  public mq0[] createExtractors_3() {
    return zi1.a();
  }

  @Override
  public void invoke(Object obj) {
    int i = kind;
    switch (i) {
      case 7:
        ((AnalyticsCallback) obj).getClass();
        break;
      default:
        ((AnalyticsCallback) obj).getClass();
        break;
    }
  }

  @Override
  public boolean isValid(Object obj) {
    // Every branch, default included, accepts only non-negative values. Kinds 11, 12 and 15 and
    // the default treat the input as a Long, so 0 passes and -1 fails. Kind 14 expects a Double
    // and admits 0.0 and above, so NaN fails. The wrong boxed type throws ClassCastException.
    int i = kind;
    switch (i) {
      case 11:
        Long valueOf = Long.valueOf(((Long) obj).longValue());
        return valueOf.longValue() >= 0;
      case 12:
        Long valueOf2 = Long.valueOf(((Long) obj).longValue());
        return valueOf2.longValue() >= 0;
      case 14:
        Double d = (Double) obj;
        return d.doubleValue() >= 0.0d ? true : false;
      case 15:
        Long valueOf3 = Long.valueOf(((Long) obj).longValue());
        return valueOf3.longValue() >= 0;
    }
    Long valueOf4 = Long.valueOf(((Long) obj).longValue());
    return valueOf4.longValue() >= 0;
  }

  @Override
  public boolean isValid(List list) {
    // Every kind requires at least one element: an empty list fails and a null list throws.
    switch (kind) {
      case 13:
        return list.size() >= 1;
      default:
        return list.size() >= 1;
    }
  }

  @Override
  public boolean report(String str) {
    // Uses the companion's a filter, where ViewHelper.report uses b.
    return HistogramFilter.Companion.a(str);
  }
}
