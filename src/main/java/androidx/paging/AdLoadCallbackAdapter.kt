/*
 * Combines several unrelated callback roles in one class that keeps only two untyped slots, first
 * and second. Each constructor fills the slots with a different pair of objects. Each interface
 * method casts the slots back to the types it expects, so an instance works only with the methods
 * that match the constructor that built it; any other method fails on the cast. The slots never
 * change after construction, though send writes into the flow held in first.
 */
package androidx.paging

import android.os.RemoteException
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper
import com.google.android.gms.internal.ads.aa
import com.google.android.gms.internal.ads.zzbtq
import com.google.android.gms.internal.ads.zzbtz
import com.google.android.gms.internal.ads.zzbvq
import com.google.android.gms.internal.ads.zzbwo
import com.google.android.gms.internal.ads.zzbwx
import com.google.android.gms.internal.ads.zzcgp
import com.google.android.gms.internal.ads.zzchh
import com.google.android.gms.internal.ads.zzchj
import com.google.android.gms.internal.ads.zzcuz
import com.google.android.gms.internal.ads.zzfzc
import com.google.android.play.core.assetpacks.h2
import com.onesignal.f3
import com.unity3d.mediation.IRewardedAdShowListener
import com.unity3d.mediation.RewardedAd
import com.unity3d.mediation.errors.ShowError
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.flow.MutableStateFlow

class AdLoadCallbackAdapter : zzchj, MediationAdLoadCallback<Any?, Any?>, zzfzc<Any?>,
    com.google.android.play.core.internal.z<Any?>, com.unity3d.mediation.ad.c {

    // What these two slots hold depends on the constructor used
    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    constructor(first: Any?, second: Any?) {
        this.first = first
        this.second = second
    }

    /**
     * The leading argument is discarded, and the other two are stored in the same order as the
     * two-argument constructor.
     */
    constructor(ignored: Any?, first: Any?, second: Any?) {
        this.first = first
        this.second = second
    }

    constructor() {
        first = AtomicReference<Any?>()
        second = androidx.collection.ArrayMap<Any?, Any?>()
    }

    /**
     * Builds a concurrent map of two trackers that share one repository made from store, and keeps
     * that repository in second. getIndirectInfluence and getDirectInfluence cast the stored
     * values without checks, so they depend on both keys being present.
     */
    constructor(store: androidx.activity.o?, logger: com.onesignal.u1, timeProvider: com.onesignal.n0) {
        val trackers = ConcurrentHashMap<Any, Any>()
        first = trackers
        val repository = com.onesignal.influence.data.c(store)
        second = repository
        trackers.put(com.onesignal.influence.a.a, com.onesignal.influence.data.b(repository, logger, timeProvider))
        trackers.put(com.onesignal.influence.a.b, com.onesignal.influence.data.d(repository, logger, timeProvider))
    }

    /**
     * Seeds first with a counter of Int.MIN_VALUE and a null value, and derives second from it.
     * send later casts first to MutableStateFlow and reads that counter.
     */
    constructor(ignored: Any?, mask: Int, marker: kotlin.jvm.internal.DefaultConstructorMarker?) {
        first = androidx.appcompat.a.c(Pair(Int.MIN_VALUE, null))
        @Suppress("UNCHECKED_CAST")
        second = i(first as kotlinx.coroutines.flow.Flow<Pair<Int, Any?>>)
    }

    /**
     * The order is reversed here: the reporter goes into second and the reason string into first,
     * which is where zzb and zza read them.
     */
    constructor(reporter: zzcuz?, reason: String?) {
        second = reporter
        first = reason
    }

    fun getIndirectInfluence(): com.onesignal.influence.data.a {
        val trackers = first as ConcurrentHashMap<*, *>
        return trackers[com.onesignal.influence.a.a] as com.onesignal.influence.data.a
    }

    fun getDirectInfluence(): com.onesignal.influence.data.a {
        val trackers = first as ConcurrentHashMap<*, *>
        return trackers[com.onesignal.influence.a.b] as com.onesignal.influence.data.a
    }

    /**
     * APP_CLOSE gives an empty list and APP_OPEN gives the direct tracker followed by the indirect
     * one. Any other action gives only the indirect tracker.
     */
    fun getInfluencesForAction(entryAction: f3.m): List<com.onesignal.influence.data.a> {
        val list = ArrayList<com.onesignal.influence.data.a>()
        if (entryAction == f3.m.APP_CLOSE) {
            return list
        }
        val directInfluence = if (entryAction == f3.m.APP_OPEN) getDirectInfluence() else null
        if (directInfluence != null) {
            list.add(directInfluence)
        }
        list.add(getIndirectInfluence())
        return list
    }

    // Publishes the value together with an incremented version counter
    fun send(data: Any) {
        @Suppress("UNCHECKED_CAST")
        val state = first as MutableStateFlow<Pair<Int, Any?>>
        // Starting from (Int.MIN_VALUE, null), the first send publishes (Int.MIN_VALUE + 1, data)
        // and the next publishes Int.MIN_VALUE + 2. Because the counter changes each time, sending
        // equal data again still produces a new value that the state flow emits.
        state.value = Pair(state.value.first + 1, data)
    }

    override fun onFailure(error: AdError) {
        // A RemoteException is logged and swallowed, so the caller never sees it.
        try {
            (first as zzbwx).zzf(error.zza())
        } catch (e: RemoteException) {
            zzcgp.zzh("", e)
        }
    }

    override fun onFailure(message: String) {
        // The message goes into an AdError with code 0 and domain "undefined", then follows the
        // same path as the AdError overload.
        onFailure(AdError(0, message, "undefined"))
    }

    /**
     * A null mapper is reported as a failure and returns null. Otherwise the wrapped mapper is
     * forwarded, and the wrapper around second is returned even if forwarding threw.
     */
    override fun onSuccess(result: Any?): Any? {
        val mapper = result as UnifiedNativeAdMapper?
        if (mapper == null) {
            zzcgp.zzj("Adapter incorrectly returned a null ad. The onFailure() callback should be called if an adapter fails to load an ad.")
            try {
                (first as zzbwx).a("Adapter returned null.")
                return null
            } catch (e: RemoteException) {
                zzcgp.zzh("", e)
                return null
            }
        }
        try {
            (first as zzbwx).o2(zzbwo(mapper))
        } catch (e: RemoteException) {
            zzcgp.zzh("", e)
        }
        return aa(second as zzbvq)
    }

    override fun zza_2(): Any? {
        // The provider in second is asked again on every call, so nothing is cached here.
        val context = (first as h2).a()
        val dependency = (second as com.google.android.play.core.internal.z<*>).zza_2()
        return com.google.android.play.core.assetpacks.w(context, dependency as com.google.android.play.core.assetpacks.p1)
    }

    override fun zza_3() {
        (first as zzchh).zze(zzbtz("Unable to obtain a JavascriptEngine."))
        (second as zzbtq).d()
    }

    /**
     * Builds a report with a false flag, the string held in first and the received string. zza
     * builds the same report with null in place of the received string and ignores its throwable.
     */
    override fun zzb(result: Any?) {
        val reason = result as String?
        val reporter = second as zzcuz
        val h = reporter.h
        reporter.j.a(reporter.i.b(reporter.g, h, false, first as String?, reason, h.d))
    }

    override fun zza(throwable: Throwable) {
        val reporter = second as zzcuz
        val h = reporter.h
        reporter.j.a(reporter.i.b(reporter.g, h, false, first as String?, null, h.d))
    }

    override fun a(error: ShowError) {
        (first as IRewardedAdShowListener)
            .onRewardedFailedShow(second as RewardedAd, error, "Ad failed to show because the mediation ad was null.")
    }
}
