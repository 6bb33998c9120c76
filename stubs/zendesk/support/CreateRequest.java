package zendesk.support;

/** Stand-in for Zendesk Support's CreateRequest (not served): a new ticket's subject and description. */
public class CreateRequest {
    private String subject;
    private String description;

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
