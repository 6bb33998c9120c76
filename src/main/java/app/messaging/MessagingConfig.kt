package app.messaging

/** The messaging configuration, built once its Zendesk key properties have been read. */
class MessagingConfig
