/*
 * A bound invalidate reference whose invoke calls send(false) on d_3 of its receiver, cast to h0.
 */
package androidx.paging

class InvalidateFunctionCopy(receiver: Any?) :
    kotlin.jvm.internal.h(0, receiver, h0::class.java, "invalidate", "invalidate()V"),
    () -> Unit {

    override fun invoke() {
        (d as h0).d_3.send(false)
    }
}
