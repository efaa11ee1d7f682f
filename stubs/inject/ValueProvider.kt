// Stand-in for the Provider shape (get()) app/delegate/Wrapper.kt implements.
package inject

interface ValueProvider {
    fun get(): Any?
}
