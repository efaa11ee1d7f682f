// Stand-in for androidx.datastore-core's internal SingleProcessDataStore messages and states
// (Message, Message.Read, State, Data, ReadException, UnInitialized, Final), as app/datastore/* use them.
// FileState stands for State<Any?> so that both `is DataState` and `is DataState<*>` checks compile.
package app.datastore

abstract class StoreMessage

class ReadMessage(@JvmField val state: FileState?) : StoreMessage()

abstract class StoreState<out T>

typealias FileState = StoreState<Any?>

class DataState<T>(@JvmField val value: T) : StoreState<T>()

class ReadState(@JvmField val cause: Throwable) : StoreState<Nothing>()

object NoneState : StoreState<Nothing>()

class ErrorState(@JvmField val cause: Throwable) : StoreState<Nothing>()
