package zendesk.core;

/** Stand-in for Zendesk's Identity (zendesk.core, not served): who the tickets come from. */
public interface Identity {
}
