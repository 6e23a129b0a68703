// Stand-in for Room's InvalidationLiveDataContainer (renamed j): holds the database in d.
package androidx.room

class j(@JvmField val d: t)
