// Stand-in for kotlinx.coroutines' block-built flow: a is the block run against a collector.
package ae

open class q_2(@JvmField val a: suspend (i_2<Any?>) -> Unit)
