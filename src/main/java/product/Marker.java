package product;

/**
 * Declares no members; it serves only as a type name.
 */
public interface Marker {
}
