package androidx.paging

class PagingSourceKey<Value> {
    /**
     * Any two instances are equal, whatever their type argument.
     */
    override fun equals(other: Any?): Boolean {
        var result = false
        if (other is PagingSourceKey<*>) {
            result = true
        }
        return result
    }

    override fun hashCode(): Int = PagingSourceKey::class.hashCode()
}
