// Stand-in for the Room coroutine helpers the release build merged under this name.
package androidx.appcompat

import androidx.room.t
import java.util.concurrent.Callable
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.MutableStateFlow

object a {
    /** Runs a DAO write and gives its result; the caller's coroutine is not suspended. */
    @JvmStatic
    fun <R> e(database: t, callable: Callable<R>, continuation: Continuation<*>?): Any? = callable.call()

    /** A MutableStateFlow holding value. */
    @JvmStatic
    fun <T> c(value: T) = MutableStateFlow(value)
}
