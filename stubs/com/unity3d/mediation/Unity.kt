// Stand-ins for Unity Mediation's rewarded ad and its show listener (Unity services are not rebuilt).
package com.unity3d.mediation

import com.unity3d.mediation.errors.ShowError

interface IRewardedAdShowListener {
    fun onRewardedFailedShow(ad: RewardedAd, error: ShowError, message: String)
}

class RewardedAd
