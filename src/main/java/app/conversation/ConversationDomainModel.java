/*
 * Immutable value object around one int conversation id; equality, hash code and string form all
 * derive from that id alone.
 */
package app.conversation;


public final class ConversationDomainModel {
    public final int conversationId;

    public ConversationDomainModel(int i) {
        this.conversationId = i;
    }

    /**
     * Two instances are equal when both ids match, so new ConversationDomainModel(7) equals any
     * other instance built with 7.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConversationDomainModel)) {
            return false;
        }
        ConversationDomainModel other = (ConversationDomainModel) obj;
        if (this.conversationId != other.conversationId) {
            return false;
        }
        return true;
    }

    /**
     * Integer.hashCode keeps equal ids hashing alike.
     */
    public final int hashCode() {
        return Integer.hashCode(this.conversationId);
    }

    public final String toString() {
        return "ConversationDomainModel(conversationId=" + this.conversationId + ")";
    }
}
