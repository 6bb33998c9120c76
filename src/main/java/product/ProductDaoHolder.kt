/*
 * Implements ProductDao, exposing the NetMarker given at construction as dao.
 */
package product

import net.landenia.NetMarker

class ProductDaoHolder(
    val dao: NetMarker
) : ProductDao
