/*
 * Marker interface with no members.
 */
package app.contract2;

public interface ContractMarker {
}
