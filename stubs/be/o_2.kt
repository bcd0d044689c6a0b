// Stand-in for kotlinx.coroutines' compiled block that runs flow a's block against collector b.
package be

import ae.i_2
import ae.q_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class o_2(@JvmField val a: q_2, @JvmField val b: i_2<Any?>, c: Continuation<*>?) : (Any?, Continuation<Any?>) -> Any? {
    override fun invoke(scope: Any?, completion: Continuation<Any?>): Any? =
        a.a.startCoroutineUninterceptedOrReturn(b, completion)
}
