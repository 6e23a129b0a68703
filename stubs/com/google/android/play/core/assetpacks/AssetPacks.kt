// Stand-ins for Play Asset Delivery pieces (Play services are not rebuilt): each keeps what it is handed.
package com.google.android.play.core.assetpacks

import android.content.Context

class h2(private val context: Context) {
    fun a() = context
}

class p1

class w(@JvmField val context: Context, @JvmField val p1: p1)
