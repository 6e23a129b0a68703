// Stand-ins for Google Mobile Ads' mediation load callback and native ad mapper (ad services are not rebuilt).
package com.google.android.gms.ads.mediation

import com.google.android.gms.ads.AdError

interface MediationAdLoadCallback<T, S> {
    fun onSuccess(result: T): S

    fun onFailure(error: AdError)

    fun onFailure(message: String)
}

open class UnifiedNativeAdMapper
