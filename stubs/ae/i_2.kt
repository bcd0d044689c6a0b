// Stand-in for kotlinx.coroutines' FlowCollector.
package ae

interface i_2<T> {
    suspend fun emit(value: T)
}
