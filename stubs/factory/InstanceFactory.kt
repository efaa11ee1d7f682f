// Stand-in for Gson's ObjectConstructor (construct()), as app/delegate/Wrapper.kt implements it.
package factory

interface InstanceFactory {
    fun construct(): Any
}
