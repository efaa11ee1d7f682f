// Stand-in: obfuscated name of Firebase's Qualified (a type under a qualifier annotation), as app/executor/ExecutorFactory.kt builds it.
package q7

class t_2<T>(@JvmField val qualifier: Class<out Annotation>, @JvmField val type: Class<T>) {
    override fun equals(other: Any?): Boolean = other is t_2<*> && qualifier == other.qualifier && type == other.type
    override fun hashCode(): Int = 31 * qualifier.hashCode() + type.hashCode()
    override fun toString(): String = "@${qualifier.name} ${type.name}"
}
