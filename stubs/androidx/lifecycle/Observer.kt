// Stand-in for androidx.lifecycle.Observer, whose jar is served only as an AAR.
package androidx.lifecycle

fun interface Observer<T> {
    fun onChanged(value: T)
}
