/*
 * Runs one of three deliveries chosen by kind. Kind 0 routes a payload to a callback found through
 * the owner's request-code and key maps. Kind 1 reports a cancelled intent-sender request carrying
 * its exception. Any other kind posts the payload to the downloader's dispatcher.
 */
package app.dispatch3

import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import app.garmin.charts.ChartDownloader
import app.garmin.charts.ResultDispatcher
import java.io.Serializable

class ResultRunnable(
 val owner: Any?,
 val requestCode: Int,
 val payload: Any?,
 val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val rs: f.h_2 = owner as f.h_2
                // The payload must be an a7.e_2, and its e field is cast to Serializable, so a
                // non-serializable value throws ClassCastException.
                val result = (payload as a7.e_2).e as Serializable?
                val key = rs.a[requestCode]
                // A request code with no entry in rs.a drops the result without any delivery.
                if (key != null) {
                    val holder = rs.e[key] as f.e_2?
                    if (holder?.a == null) {
                        // No callback registered yet: keep the result until one is
                        rs.g.remove(key)
                        rs.f.put(key, result)
                    } else {
                        @Suppress("UNCHECKED_CAST")
                        val fn = holder!!.a as f.b_2<Any?>
                        // remove returns true only when the key was present, so the callback fires
                        // at most once per pending key.
                        if (rs.d.remove(key)) {
                            fn.a(result)
                        }
                    }
                }
            }
            1 -> {
                val ars: f.h_2 = owner as f.h_2
                ars.a(
                    requestCode,
                    Activity.RESULT_CANCELED,
                    Intent()
                        .setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                        .putExtra(
                            "androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION",
                            payload as IntentSender.SendIntentException
                        )
                )
            }
            else -> ((owner as ChartDownloader).scope as ResultDispatcher).post(requestCode, payload)
        }
    }
}
