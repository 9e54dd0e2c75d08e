/*
 * Runs one of several unrelated deferred computations on a single target, chosen by kind each time
 * invoke is called. Each branch casts target to the type it needs, so a target of the wrong type
 * for its kind throws ClassCastException. Some branches return a value: a state value, a provided
 * value, a trimmed list, an iterator, a layered memory cache or a derived descriptor result. The
 * others act on the target and return Unit.
 */
package app.premium.ui

import android.app.ActivityManager

import compat.SystemServiceCompat
import descriptor.Descriptor
import functions.Thunk
import holder.StateHolder
import loader.Loader
import memory.BoundedCache
import memory.LayeredCache
import memory.MemoryCache
import memory.PercentSizeFactory
import memory.SecondaryCache
import navigation.GraphDestination
import navigation.NavigationController
import provider.ValueProvider
import support.Derivations

/**
 * Computes a value from [target] on demand; [kind] selects the computation.
 */
class DeferredInvoker(
  private val target: Any,
  private val kind: Int,
) : Thunk {

  override fun invoke(): Any? = when (kind) {
    0 -> {
      val activity = target as PremiumOfferActivity
      com.telriro.premiumhelper.b_2.a_2.a().l(activity)
      Unit
    }
    1 -> (target as StateHolder).state.value
    2 -> (target as ValueProvider).provide()
    3 -> {
      val lines = target as ArrayList<*>
      // Drops a blank first line (unless it is the only one) and a blank last line
      if (lines.isEmpty()) {
        emptyList<Any?>()
      } else {
        // Every element must be a CharSequence. For ["", "a", ""] this takes subList(1, 2), which
        // is ["a"]. For a single [""] the first-line rule keeps index 0, but the last-line rule
        // still ends the range at 0, so the result is empty.
        lines.subList(
          if ((lines.first() as CharSequence).length == 0 && lines.size > 1) 1 else 0,
          if ((lines.last() as CharSequence).length == 0) lines.lastIndex else lines.lastIndex + 1
        )
      }
    }
    4 -> {
      val controller = target as NavigationController
      val callback = controller.backCallback
      var enabled = false
      // The callback ends up enabled only when back handling is on and at least two non-graph
      // entries remain. For example, [graph, A] counts 1 and disables it, while [graph, A, B]
      // counts 2 and enables it.
      if (controller.backCallbackEnabled) {
        // Entries on the back stack whose destination is not a graph
        val count = controller.backStackHolder.backStack.count { it.destination !is GraphDestination }
        if (count > 1) {
          enabled = true
        }
      }
      callback.setEnabled(enabled)
      Unit
    }
    5 -> {
      val builder = MemoryCache.Builder()
      val context = (target as Loader.Builder).context
      var percent = 0.2
      // Any exception while querying the service, including the !! on a missing service, is
      // swallowed and leaves percent at 0.2.
      try {
        val activityManager = SystemServiceCompat.getSystemService(context, ActivityManager::class.java)!!
        if (activityManager.isLowRamDevice) {
          percent = 0.15
        }
      } catch (e: Exception) {
      }
      // Values outside [0.0, 1.0] are rejected here, and so is NaN, because both comparisons are
      // false for it.
      if (!(0.0 <= percent) || !(percent <= 1.0)) {
        throw IllegalArgumentException("percent must be in the range [0.0, 1.0].")
      }
      builder.maxSizeBytesFactory = PercentSizeFactory(percent, context)
      val secondary = SecondaryCache()
      // The factory was assigned just above, so this null branch is not taken on this path.
      val factory = builder.maxSizeBytesFactory ?: throw IllegalStateException("maxSizeBytesFactory == null")
      val maxSize = (factory.invoke() as Number).toLong()
      // The same SecondaryCache instance is handed to both the bounded cache and the layered
      // cache, so they share it.
      val bounded = BoundedCache(maxSize, secondary)
      LayeredCache(bounded, secondary)
    }
    6 -> (target as Iterable<*>).iterator()
    else -> {
      // Any kind not matched above, including negative values, lands here.
      val descriptor = target as Descriptor
      Derivations.derive(descriptor, descriptor.parts)
    }
  }
}
