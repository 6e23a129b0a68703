// Stand-in for androidx.lifecycle.LiveData, whose jar is served only as an AAR: observers forever, no lifecycle.
package androidx.lifecycle

abstract class LiveData<T> {
    /** Each observer with the version of the value it last saw. */
    private val observers = LinkedHashMap<Observer<in T>, Int>()
    private var version = -1
    private var data: T? = null

    open fun getValue(): T? = data

    protected open fun setValue(value: T) {
        data = value
        version++
        observers.keys.toList().forEach(::dispatch)
    }

    fun observeForever(observer: Observer<in T>) {
        if (observers.containsKey(observer)) return
        observers[observer] = -1
        if (observers.size == 1) onActive()
        dispatch(observer)
    }

    fun removeObserver(observer: Observer<in T>) {
        if (observers.remove(observer) != null && observers.isEmpty()) onInactive()
    }

    protected open fun onActive() {}

    protected open fun onInactive() {}

    @Suppress("UNCHECKED_CAST")
    private fun dispatch(observer: Observer<in T>) {
        val seen = observers[observer] ?: return
        if (seen < version) {
            observers[observer] = version
            observer.onChanged(data as T)
        }
    }
}
