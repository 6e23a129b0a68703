// Stand-in for Google Mobile Ads' AdError (ad services are not rebuilt).
package com.google.android.gms.ads

class AdError(@JvmField val code: Int, @JvmField val message: String, @JvmField val domain: String) {
    /** The error as an ad listener takes it. */
    fun zza() = this
}
