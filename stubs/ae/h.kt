// Stand-in for kotlinx.coroutines' Flow: collect hands each value to the collector.
package ae

interface h<T> {
    suspend fun collect(collector: i_2<T>)
}
