// Stand-in for AndroidX DataStore's internal State (UnInitialized, Data, ReadException, Final), named app.charts.Store*.
package app.charts

/** What the data store holds: nothing read yet, the data, a failed read, or closed for good. */
sealed class StoreState

object StoreUninitialized : StoreState()

class StoreData(val value: Any?) : StoreState()

class StoreFailure(val exception: Throwable) : StoreState()

class StoreClosed : StoreState()
