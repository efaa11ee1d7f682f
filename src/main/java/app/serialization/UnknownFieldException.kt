/*
 * The index constructor formats the message, so index 3 gives "An unknown field for index 3".
 */
package app.serialization

public open class UnknownFieldException(message: String) : SerializationException(message) {
    public constructor(index: Int) : this("An unknown field for index $index")
}
