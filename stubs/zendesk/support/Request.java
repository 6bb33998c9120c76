package zendesk.support;

/** Stand-in for Zendesk Support's Request (not served): a ticket as the help desk keeps it. */
public class Request {
    private final String id;
    private final String subject;
    private final String description;
    private final String requesterEmail;

    Request(String id, String subject, String description, String requesterEmail) {
        this.id = id;
        this.subject = subject;
        this.description = description;
        this.requesterEmail = requesterEmail;
    }

    public String getId() {
        return id;
    }

    public String getSubject() {
        return subject;
    }

    public String getDescription() {
        return description;
    }

    public String getRequesterEmail() {
        return requesterEmail;
    }
}
