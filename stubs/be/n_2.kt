// Stand-in for kotlinx.coroutines' scope coroutine: the scope a block runs in, resuming the caller's continuation a when done.
package be

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class n_2<T>(@JvmField val a: Continuation<T>, override val context: CoroutineContext) : Continuation<T>, CoroutineScope {
    override val coroutineContext: CoroutineContext get() = context
    override fun resumeWith(result: Result<T>) = a.resumeWith(result)
}
