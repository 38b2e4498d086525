package se.synenia.media.reader.pushmessages

import se.synenia.media.reader.utils.Preferences
import unnamed.ReaderRepository

// Push messaging is not rebuilt: registering hands the device's push instance id to the API.
class PushMessagesDispatcher(private val repository: ReaderRepository) {
    fun registerForPushMessages() = repository.registerForPushMessages(Preferences.getFirebaseInstanceId())
}

class PushDispatcherInstanceHolder {
    companion object {
        fun pushMessagesDispatcher(repository: ReaderRepository) = PushMessagesDispatcher(repository)
    }
}
