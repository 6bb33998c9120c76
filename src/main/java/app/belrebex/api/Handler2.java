/*
 * Declares an empty interface; it carries no methods, constants or default behaviour.
 */
package app.belrebex.api;

public interface Handler2 {



}
