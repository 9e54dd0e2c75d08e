/*
 * Packs six deferred actions into one Runnable. The integer kind picks the branch in run, and
 * target and argument are cast to the types that branch expects. A kind paired with objects of the
 * wrong types throws ClassCastException when run executes. The secondary constructor fixes kind at
 * 1, so that branch receives the view and rect.
 */
package app.dispatch

import android.graphics.Rect
import android.view.View
import androidx.fragment.app.M_2
import androidx.fragment.app.Q_2

// Runs one of several posted callbacks, chosen by kind, on the stored target and argument.
class SwitchRunnable(val kind: Int, val target: Any, val argument: Any) : Runnable {

    constructor(owner: M_2, view: View, rect: Rect) : this(1, view, rect)

    override fun run() {
        when (kind) {
            0 -> {
                val service = target as com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
                val jobParameters = argument as android.app.job.JobParameters
                // Passing false to jobFinished tells the job scheduler that the job is done and
                // needs no rescheduling.
                service.jobFinished(jobParameters, false)
            }
            1 -> {
                val view = target as android.view.View
                val rect = argument as android.graphics.Rect
                M_2.g(view, rect)
            }
            2 -> {
                val host = target as Q_2
                val observer = argument as Q_2.a_2
                host.b.remove(observer)
                host.c.remove(observer)
            }
            3 -> {
                val host = target as com.applovin.exoplayer2.b.g_2.a_2
                val json = argument as String
                com.applovin.exoplayer2.b.g_2.a_2.a(host, json)
            }
            4 -> {
                val host = target as com.applovin.exoplayer2.b.g_2.a_2
                val jsonObject = argument as com.applovin.exoplayer2.c.e_2
                com.applovin.exoplayer2.b.g_2.a_2.e(host, jsonObject)
            }
            else -> {
                // Any kind outside 0 to 4 lands in this branch, so an unexpected kind is cast as
                // this case.
                val host = target as com.monetization.ads.exo.drm.f_2.a_2
                val license = argument as com.monetization.ads.exo.drm.f_2
                com.monetization.ads.exo.drm.f_2.a_2.b(host, license)
            }
        }
    }
}
