/*
 * Holds a load key and rejects a null key at construction for every load type except REFRESH.
 */
package androidx.paging

class LoadKeyHolder<K>(loadType: z, @JvmField val key: K) {
    init {
        if (loadType != z.REFRESH && key == null) {
            throw IllegalArgumentException("Key must be non-null for prepend/append")
        }
    }
}
