/*
 * Holds one MessageRecord; loading the class also builds a Wrapper with argument 19 and discards
 * it.
 */
package app.messaging;

import app.delegate.Wrapper;

public final class MessageContainer {
    public static final int DEFAULT_PRIORITY = 0;
    public final MessageRecord message;

    static {
        new Wrapper(19);
    }

    public MessageContainer(MessageRecord messageRecord) {
        this.message = messageRecord;
    }
}
