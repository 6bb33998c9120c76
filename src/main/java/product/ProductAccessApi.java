package product;

/**
 * Marks the remote source of the user's product accesses (ProductAccessApiHolder holds the API).
 */
public interface ProductAccessApi {
}
