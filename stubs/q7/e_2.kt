// Stand-in: obfuscated name of Firebase's ComponentFactory, as app/executor/ExecutorFactory.kt implements it.
package q7

interface e_2<T> {
    fun e(container: a8.c_2): T
}
