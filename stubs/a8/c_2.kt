// Stand-in: obfuscated name of Firebase's ComponentContainer as app/executor/ExecutorFactory.kt calls it:
// e(qualified) = get(Qualified<T>), the instance registered under that qualifier and type.
package a8

interface c_2 {
    fun e(qualified: q7.t_2<*>): Any?
}
