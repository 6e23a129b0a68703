// Stand-in for Room's RoomTrackingLiveData (renamed z): computes while observed, again after each write.
package androidx.room

import androidx.lifecycle.LiveData
import java.util.concurrent.Callable

class z<T>(private val database: t, container: j, private val computeFunction: Callable<T>, tableNames: Array<String>) :
    LiveData<T>() {
    private val refresh = Runnable { setValue(computeFunction.call()) }

    override fun onActive() {
        database.e.addObserver(refresh)
        refresh.run()
    }

    override fun onInactive() {
        database.e.removeObserver(refresh)
    }
}
