/*
 * Every instance equals every other and shares one hash code, whatever its type argument.
 */
package androidx.paging

class PagingSourceKey<Value> {
    override fun equals(other: Any?): Boolean {
        return other is PagingSourceKey<*>
    }

    override fun hashCode(): Int = PagingSourceKey::class.hashCode()
}
