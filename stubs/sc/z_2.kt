// Stand-in: obfuscated name of kotlinx-coroutines' CoroutineDispatcher (app/executor/ExecutorFactory.kt).
package sc

typealias z_2 = kotlinx.coroutines.CoroutineDispatcher
