package com.zendesk.service;

/** Stand-in for Zendesk's ErrorResponse (not served): why a request failed. */
public interface ErrorResponse {
    String getReason();
}
