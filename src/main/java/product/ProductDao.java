package product;

/**
 * Marks the local source of the user's product accesses (ProductDaoHolder holds the DAO).
 */
public interface ProductDao {
}
