// Stand-in for Paging's PagingConfig (renamed b1).
package androidx.paging

data class b1(val pageSize: Int)
