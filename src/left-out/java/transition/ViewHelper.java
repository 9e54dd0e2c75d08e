/*
 * Bundles several callback interfaces into one class. The final kind field picks the branch in
 * invoke and isValid, while the other overrides act the same for every kind. The constructor
 * taking analytics and player arguments sets kind 8 and keeps none of them. The static helpers
 * build strings, make a one-entry map, or read a JSON object.
 */
package transition;

import analytics.AnalyticsCallback;

import android.os.Bundle;
import android.telephony.SubscriptionManager;

import androidx.recyclerview.widget.RecyclerView;

import com.applovin.impl.h5_2;
import com.yandex.div.histogram.HistogramFilter;
import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;

import common.ListenerList;

import containers.StreamExtractor;

import extractors.ContainerExtractor;
import extractors.ExtractorProvider;

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable;
import io.appmetrica.analytics.impl.pl;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

import parsers.ParserFactory;

import playback.PlaybackDetails;
import playback.PlaybackTimeoutException;
import playback.PlayerError;

import player.PlayerData;
import player.PlayerListener;

import registry.Registry;

import yads.ql2;
import yads.wq;
import yads.xq;

/**
 * Shared implementation of several callback interfaces; {@code kind} selects the behaviour.
 */
public final class ViewHelper implements
        Transition.ListenerNotifier,
        ExtractorProvider,
        HistogramFilter,
        ListenerList.Event,
        FunctionWithThrowable,
        wq,
        ValueValidator,
        ListValidator {

  public static String appendAll(
          StringBuilder builder, String str, int i, String str2) {
    // Appends into the caller's builder, so it still holds the added text after the call.
    return builder.append(str).append(i).append(str2).toString();
  }

  /**
   * Returns a new mutable HashMap holding the single cls-to-entry pair.
   */
  public static HashMap singletonMap(Class cls, Registry.Entry entry) {
    HashMap hashMap = new HashMap();
    hashMap.put(cls, entry);
    return hashMap;
  }

  public static String appendExceptionLabel(
          RecyclerView recyclerView, StringBuilder builder) {
    // Also appends into the passed builder.
    return builder.append(recyclerView.exceptionLabel()).toString();
  }

  public static JSONObject readJsonObject(
          String str, h5_2 source) {
    // Passes a fresh empty JSONObject as the second argument to source.a.
    return source.a(str, new JSONObject());
  }


  public final int kind;

  public ViewHelper(int kind) {
    this.kind = kind;
  }

  public ViewHelper(AnalyticsCallback.EventInfo eventInfo, PlayerData data, PlaybackDetails details) {
    this.kind = 8;
  }

  @Override
  public Object apply(Object obj) {
    return pl.b((SubscriptionManager) obj);
  }

  @Override
  public void notifyListener(Transition.Listener listener, Transition transition, boolean isReverse) {
    // Forwards every notification as a resume, ignoring isReverse and kind.
    listener.onTransitionResume(transition);
  }

  @Override
  public ContainerExtractor[] createExtractors() {
    // Builds a new one-element array on each call, with a StreamExtractor made from the default
    // parser factory and 16.
    return new ContainerExtractor[]{new StreamExtractor(ParserFactory.Defaults.DEFAULT, 16)};
  }

  @Override
  public xq fromBundle(Bundle bundle) {
    return ql2.a(bundle);
  }

  @Override
  public void invoke(Object obj) {
    int i = this.kind;
    switch (i) {
      // Kind 6 reports a release timeout to a PlayerListener as a PlayerError built from 2, a
      // PlaybackTimeoutException and 1003. Every other kind casts the argument to
      // AnalyticsCallback.
      case 6:
        PlayerListener listener = (PlayerListener) obj;
        PlaybackTimeoutException timeout = new PlaybackTimeoutException("Player release timed out.");
        PlayerError error = new PlayerError(2, timeout, 1003);
        listener.onPlayerError(error);
        break;
      default:
        ((AnalyticsCallback) obj).getClass();
        break;
    }
  }

  @Override
  public boolean isValid(Object obj) {
    // Kinds 10 and 13 accept Doubles from 0.0 to 1.0 inclusive. Kind 12 accepts only Doubles
    // strictly above 0.0, so 0.0 fails and 0.001 passes. Kinds 11 and 15 and any other kind accept
    // Longs of 0 or more.
    switch (kind) {
      case 10:
        Double d = (Double) obj;
        if (d.doubleValue() >= 0.0d && d.doubleValue() <= 1.0d) {
          return true;
        } else {
          return false;
        }
      case 11:
        Long valueOf = Long.valueOf(((Long) obj).longValue());
        return valueOf.longValue() >= 0;
      case 12:
        Double d2 = (Double) obj;
        if (!(d2.doubleValue() > 0.0d)) {
          return false;
        } else {
          return true;
        }
      case 13:
        Double d3 = (Double) obj;
        if (!(d3.doubleValue() >= 0.0d && d3.doubleValue() <= 1.0d)) {
          return false;
        } else {
          return true;
        }
      case 15:
        Long valueOf2 = Long.valueOf(((Long) obj).longValue());
        return valueOf2.longValue() >= 0;
    }
    Long valueOf3 = Long.valueOf(((Long) obj).longValue());
    return valueOf3.longValue() >= 0;
  }

  @Override
  public boolean isValid(List list) {
    // The same for every kind: a list passes only if it has at least one element.
    return list.size() >= 1;
  }

  @Override
  public boolean report(String str) {
    // Uses the companion's b filter, where ConstructorFactory.report uses a.
    return HistogramFilter.Companion.b(str);
  }
}
