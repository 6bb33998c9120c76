/*
 * Empty marker interface; it declares no methods, so implementing it adds no obligations.
 */
package app.ui.listeners;

public interface Listener {}
