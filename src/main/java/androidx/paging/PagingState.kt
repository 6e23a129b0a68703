/*
 * An immutable snapshot of loaded pages, an optional anchor position, a config and a leading
 * placeholder count. Equality compares all four fields, and toString prints them in a readable
 * form.
 */
package androidx.paging

class PagingState<Key, Value>(
    @JvmField val pages: List<j1.b.c<Key, Value>>,
    @JvmField val anchorPosition: Int?,
    @JvmField val config: b1,
    @JvmField val leadingPlaceholderCount: Int
) {

    override fun equals(other: Any?): Boolean {
        if (other is PagingState<*, *>) {
            if (pages == other.pages && anchorPosition == other.anchorPosition &&
                config == other.config && leadingPlaceholderCount == other.leadingPlaceholderCount
            ) {
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int {
        val pagesHash = pages.hashCode()
        // A null anchor adds 0, so a null anchor hashes the same as an anchor of 0, while equals
        // still tells them apart.
        var anchorHash = 0
        if (anchorPosition != null) {
            anchorHash = anchorPosition.hashCode()
        }
        // The fields are added rather than mixed, so different states can collide. For example, an
        // anchor of 0 with a leading count of 1 gives the same hash as an anchor of 1 with a
        // leading count of 0.
        return config.hashCode() + (pagesHash + anchorHash) + leadingPlaceholderCount
    }

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append("PagingState(pages=")
        builder.append(pages)
        builder.append(", anchorPosition=")
        builder.append(anchorPosition)
        builder.append(", config=")
        builder.append(config)
        builder.append(", leadingPlaceholderCount=")
        builder.append(leadingPlaceholderCount)
        builder.append(')')
        return builder.toString()
    }
}
