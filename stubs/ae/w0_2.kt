// Stand-in for kotlinx.coroutines' StateFlow: collecting emits the current value a.
package ae

open class w0_2(@JvmField var a: Any?) : h<Any?> {
    override suspend fun collect(collector: i_2<Any?>) = collector.emit(a)
}
