// Stand-in for Play Core's provider interface (Play services are not rebuilt).
package com.google.android.play.core.internal

fun interface z<T> {
    fun zza_2(): T
}
