/*
 * Empty interface with no members, used as the interceptor input type.
 */
package view.factory;

public interface  ViewFactoryInput {
}
