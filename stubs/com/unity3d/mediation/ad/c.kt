// Stand-in for Unity Mediation's show-failure callback (Unity services are not rebuilt).
package com.unity3d.mediation.ad

import com.unity3d.mediation.errors.ShowError

interface c {
    fun a(error: ShowError)
}
