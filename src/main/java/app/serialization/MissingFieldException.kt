/*
 * Serialization exception that keeps the missing field names alongside the message and optional
 * cause passed to the superclass.
 */
package app.serialization

public class MissingFieldException : SerializationException {
    /**
     * Names of missing required fields.
     */
    public val missingFields: List<String>

    public constructor(
        missingFields: List<String>,
        message: String?,
        exception: MissingFieldException?
    ) : super(message, exception) {
        this.missingFields = missingFields
    }
}
