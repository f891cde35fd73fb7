/*
 * Holds one mutable shop identifier string that callers may reassign.
 */
package unnamed

class ShopExHolder(var shopExId: String)
