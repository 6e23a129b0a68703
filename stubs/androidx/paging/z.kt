// Stand-in for Paging's LoadType (renamed z).
package androidx.paging

enum class z { REFRESH, PREPEND, APPEND }
