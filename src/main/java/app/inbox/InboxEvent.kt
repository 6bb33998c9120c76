package app.inbox

/** An event of the in-app message inbox, as analytics providers receive it. */
interface InboxEvent
