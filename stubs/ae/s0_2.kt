// Stand-in for kotlinx.coroutines' forwarding collector: passes each value on to a; b is its mode.
package ae

class s0_2(@JvmField val a: i_2<Any?>, @JvmField val b: Int) : i_2<Any?> {
    override suspend fun emit(value: Any?) = a.emit(value)
}
