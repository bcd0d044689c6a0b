// Stand-in for kotlinx.coroutines' cancellable continuation: keeps the outcome (a) or the cancel (b, with cause c).
package xd

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

open class k_2<T> : Continuation<T> {
    var a: Result<T>? = null
    var b = false
    var c: Throwable? = null
    override val context: CoroutineContext get() = EmptyCoroutineContext

    override fun resumeWith(result: Result<T>) {
        if (!b) a = result
    }

    /** Cancels with cause; false when it already completed or was cancelled. */
    fun f(cause: Throwable?): Boolean {
        if (a != null || b) return false
        b = true
        c = cause
        return true
    }
}
