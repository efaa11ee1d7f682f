/*
 * Immutable record of one message: ids, sender, topic, title, body, type, platform and event
 * enums, a time-to-live and a millisecond timestamp.
 */
package app.messaging;

public final class MessageRecord {
    public final String body;
    public final String category;
    public final String collapseKey;
    public final PlatformType platform;
    public final MessageType messageType;
    public final String from;
    public final MessageEventType eventType;
    public final String messageId;
    public final String title;
    public final long timestampMillis;
    public final int ttl;
    public final String topic;

    /**
     * Fields are set positionally from many adjacent String parameters, so swapped arguments
     * compile and are stored silently.
     */
    public MessageRecord(long timestampMillis, String messageId, String collapseKey, MessageType messageType, PlatformType platform, String from, String category, int ttl, String topic, MessageEventType eventType, String title, String body) {
        this.timestampMillis = timestampMillis;
        this.messageId = messageId;
        this.collapseKey = collapseKey;
        this.messageType = messageType;
        this.platform = platform;
        this.from = from;
        this.category = category;
        this.ttl = ttl;
        this.topic = topic;
        this.eventType = eventType;
        this.title = title;
        this.body = body;
    }
}
