// Stand-in: obfuscated name of kotlin.reflect.KClass (app/serialization/*).
package oc

typealias c_2<T> = kotlin.reflect.KClass<T>
