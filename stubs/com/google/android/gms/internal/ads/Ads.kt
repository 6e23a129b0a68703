// Stand-ins for Google Mobile Ads internals (ad services are not rebuilt): each keeps what it is handed.
package com.google.android.gms.internal.ads

import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper

/** The mediation adapter's listener. */
open class zzbwx {
    @JvmField
    val received = ArrayList<Any?>()

    open fun zzf(error: Any?) {
        received.add(error)
    }

    open fun a(message: String) {
        received.add(message)
    }

    open fun o2(ad: zzbwo) {
        received.add(ad)
    }
}

class zzbwo(@JvmField val mapper: UnifiedNativeAdMapper)

class zzbvq

class aa(@JvmField val zzbvq: zzbvq)

/** The ads log: each entry a message and its throwable, if any. */
object zzcgp {
    @JvmField
    val logged = ArrayList<Pair<String, Throwable?>>()

    @JvmStatic
    fun zzh(message: String, error: Throwable) {
        logged.add(Pair(message, error))
    }

    @JvmStatic
    fun zzj(message: String) {
        logged.add(Pair(message, null))
    }
}

class zzbtz(message: String) : Exception(message)

/** A future that takes a failure. */
open class zzchh {
    @JvmField
    val received = ArrayList<Throwable>()

    fun zze(error: Throwable) {
        received.add(error)
    }
}

open class zzbtq {
    @JvmField
    var dCalls = 0

    open fun d() {
        dCalls++
    }
}

interface zzchj {
    fun zza_3()
}

/** A future's callback. */
interface zzfzc<T> {
    fun zzb(result: T)

    fun zza(throwable: Throwable)
}

/** A reporter: the builder i makes a report from g and h, the sender j keeps it. */
class zzcuz(@JvmField val g: Any?, @JvmField val h: Details, @JvmField val i: Builder, @JvmField val j: Sender) {
    class Details(@JvmField val d: Any?)

    class Builder {
        fun b(g: Any?, h: Details, flag: Boolean, message: String?, reason: String?, d: Any?) =
            listOf(g, h, flag, message, reason, d)
    }

    class Sender {
        @JvmField
        val sent = ArrayList<Any?>()

        fun a(report: Any?) {
            sent.add(report)
        }
    }
}
