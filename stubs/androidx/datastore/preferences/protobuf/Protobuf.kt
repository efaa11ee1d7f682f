// Stand-ins: obfuscated protobuf-lite classes shaded into androidx.datastore-preferences, as app/delegate/Wrapper.kt
// calls them: q_2 = CodedOutputStreamWriter's output (write* by field number; c = its writer), b_2 = MessageLite,
// j1_2 = Schema (b = writeTo), j_2 = ByteString. Writing is left to an implementation.
package androidx.datastore.preferences.protobuf

abstract class b_2

abstract class j_2

abstract class j1_2 {
    abstract fun b(message: Any?, writer: Any?)
}

abstract class q_2 {
    @JvmField
    var c: Any? = null

    abstract fun S(fieldNumber: Int, value: b_2, schema: j1_2)   // message
    abstract fun M(fieldNumber: Int, value: Int)                 // fixed32
    abstract fun O(fieldNumber: Int, value: Long)                // fixed64
    abstract fun X(fieldNumber: Int, value: Int)                 // uint32
    abstract fun Z(fieldNumber: Int, value: Long)                // uint64
    abstract fun I(fieldNumber: Int, value: Boolean)             // bool
    abstract fun K(fieldNumber: Int, value: j_2)                 // bytes
    abstract fun Q(fieldNumber: Int, value: Int)                 // int32
    abstract fun W(fieldNumber: Int, wireType: Int)              // tag
}
