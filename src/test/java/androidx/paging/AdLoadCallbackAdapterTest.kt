/*
 * Checks under Robolectric what AdLoadCallbackAdapter does with each set of constructor arguments,
 * from forwarding native ad results and logging listener RemoteExceptions to reporting, Unity show
 * failures, asset packs and OneSignal trackers. Most cases hand it recording objects whose
 * received or sent lists the assertions read back.
 */
package androidx.paging

import android.os.RemoteException
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper
import com.google.android.gms.internal.ads.aa
import com.google.android.gms.internal.ads.zzbtq
import com.google.android.gms.internal.ads.zzbtz
import com.google.android.gms.internal.ads.zzbvq
import com.google.android.gms.internal.ads.zzbwo
import com.google.android.gms.internal.ads.zzbwx
import com.google.android.gms.internal.ads.zzcgp
import com.google.android.gms.internal.ads.zzchh
import com.google.android.gms.internal.ads.zzcuz
import com.google.android.play.core.assetpacks.h2
import com.google.android.play.core.assetpacks.p1
import com.google.android.play.core.assetpacks.w
import com.google.android.play.core.internal.z
import com.onesignal.f3
import com.onesignal.influence.data.b
import com.onesignal.influence.data.d
import com.onesignal.n0
import com.onesignal.u1
import com.unity3d.mediation.IRewardedAdShowListener
import com.unity3d.mediation.RewardedAd
import com.unity3d.mediation.errors.ShowError
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AdLoadCallbackAdapterTest {
    /**
     * zzcgp is one shared object, so this runs before each test to make single() and the exact log
     * lists below count only that test's entries.
     */
    @Before
    fun clearLog() = zzcgp.logged.clear()

    @Test
    fun nativeAdLoad_forwardsFailuresAndResultsToTheListener() {
        val listener = zzbwx()
        val nativeAd = zzbvq()
        val adapter = AdLoadCallbackAdapter(listener, nativeAd)
        val mapper = UnifiedNativeAdMapper()

        // A string failure becomes an AdError with code 0 and domain "undefined"; a null result
        // reaches the listener as a message and gives null back.
        adapter.onFailure("no fill")
        assertNull(adapter.onSuccess(null))
        // A real mapper reaches the listener wrapped in zzbwo, and the returned aa wraps the zzbvq
        // given to the constructor.
        val result = adapter.onSuccess(mapper) as aa

        val error = listener.received[0] as AdError
        assertEquals(listOf(0, "no fill", "undefined"), listOf(error.code, error.message, error.domain))
        assertEquals("Adapter returned null.", listener.received[1])
        assertSame(mapper, (listener.received[2] as zzbwo).mapper)
        assertSame(nativeAd, result.zzbvq)
        // Of these three calls, exactly one writes the log, and with no throwable.
        assertNull(zzcgp.logged.single().second)
    }

    @Test
    fun nativeAdLoad_logsARemoteExceptionInsteadOfThrowing() {
        val failure = RemoteException("gone")
        // Every callback throws, so the test fails if any forwarding call lets the exception out.
        val listener = object : zzbwx() {
            override fun zzf(error: Any?) = throw failure
            override fun a(message: String) = throw failure
            override fun o2(ad: zzbwo) = throw failure
        }
        val adapter = AdLoadCallbackAdapter(listener, zzbvq())

        adapter.onFailure(AdError(3, "timeout", "ads"))
        assertNull(adapter.onSuccess(null))
        // The result is still returned although the listener threw.
        assertTrue(adapter.onSuccess(UnifiedNativeAdMapper()) is aa)
        // Four entries: the thrown exception once for each of the three forwards, with the
        // throwable-less entry seen above in second place.
        assertEquals(listOf(failure, null, failure, failure), zzcgp.logged.map { it.second })
    }

    @Test
    fun javascriptEngine_reportsTheFailureThenCallsD() {
        val future = zzchh()
        // Set inside d(), so it records whether the failure had already reached the future before
        // d() ran.
        var reportedBeforeD = false
        val engine = object : zzbtq() {
            override fun d() {
                reportedBeforeD = future.received.isNotEmpty()
                super.d()
            }
        }
        AdLoadCallbackAdapter(future, engine).zza_3()

        assertEquals("Unable to obtain a JavascriptEngine.", (future.received.single() as zzbtz).message)
        assertTrue(reportedBeforeD)
        // d() ran exactly once, through the override's call to super.
        assertEquals(1, engine.dCalls)
    }

    @Test
    fun report_sendsOneReportWithTheMessageAndTheReason() {
        val details = zzcuz.Details("detail")
        val sender = zzcuz.Sender()
        // The Builder turns g, h, a false flag, the message, the reason and h's d into one list,
        // which the Sender keeps.
        val reporter = zzcuz("g", details, zzcuz.Builder(), sender)
        val adapter = AdLoadCallbackAdapter(reporter, "message")

        adapter.zzb("reason")
        // The failure path sends the same report with a null reason; the throwable itself is not
        // part of it.
        adapter.zza(IllegalStateException())

        assertEquals(
            listOf(listOf("g", details, false, "message", "reason", "detail"), listOf("g", details, false, "message", null, "detail")),
            sender.sent
        )
    }

    @Test
    fun unityShowFailure_tellsTheListener() {
        val heard = ArrayList<Any>()
        val listener = object : IRewardedAdShowListener {
            override fun onRewardedFailedShow(ad: RewardedAd, error: ShowError, message: String) {
                heard.addAll(listOf(ad, error, message))
            }
        }
        val ad = RewardedAd()
        val error = ShowError()
        // a() passes the ad and the error on, with a fixed message.
        AdLoadCallbackAdapter(listener, ad).a(error)

        assertEquals(listOf(ad, error, "Ad failed to show because the mediation ad was null."), heard)
    }

    @Test
    fun assetPack_isMadeOfTheContextAndTheProvidedDependency() {
        val context = RuntimeEnvironment.getApplication()
        val dependency = p1()
        // h2 holds the application and the lambda yields one p1 object; the cast asserts that
        // zza_2 gives a w.
        val made = AdLoadCallbackAdapter(h2(context), z { dependency }).zza_2() as w

        assertSame(context, made.context)
        assertSame(dependency, made.p1)
    }

    @Test
    fun oneSignalTrackers_dependOnTheEntryActionAndShareOneRepository() {
        // Built from an empty o, a u1 and an n0; both trackers are fetched once, so identity can
        // be compared across the action queries.
        val trackers = AdLoadCallbackAdapter(androidx.activity.o(), u1(), n0())
        val direct = trackers.getDirectInfluence()
        val indirect = trackers.getIndirectInfluence()

        assertTrue(trackers.getInfluencesForAction(f3.m.APP_CLOSE).isEmpty())
        assertEquals(listOf(direct, indirect), trackers.getInfluencesForAction(f3.m.APP_OPEN))
        assertEquals(listOf(indirect), trackers.getInfluencesForAction(f3.m.NOTIFICATION_CLICK))
        assertTrue(direct is d && indirect is b)
        // The very same repository object, not just an equal one.
        assertSame(direct.repository, indirect.repository)
    }
}
