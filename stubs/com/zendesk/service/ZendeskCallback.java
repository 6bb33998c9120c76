package com.zendesk.service;

/** Stand-in for Zendesk's ZendeskCallback (not served): the answer to a request, success or error. */
public abstract class ZendeskCallback<T> {
    public abstract void onSuccess(T result);

    public abstract void onError(ErrorResponse error);
}
