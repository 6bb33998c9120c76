/*
 * Marker interface with no members, implemented by RawResource and the abstract event classes.
 */
package app.animation3;

public interface ResourceSource {

}
