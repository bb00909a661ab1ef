/*
 * Bridges a DataStore to MutableStateFlows. The value is loaded once, blocking, when the object is
 * built, and every later change to data is written back. from gives two-way views of single
 * fields.
 */
package com.dalnovo.shared.util

import androidx.datastore.core.DataStore
import arrow.optics.Lens
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Holds a stored value as a state flow: [data] starts as the stored value and each new value is
 * written to the store.
 */
open class ConfigBaseSettingsByJson<T>(
    private val dataStore: DataStore<T>,
) {
    /**
     * SupervisorJob keeps one failed collector from cancelling the others. The scope is never
     * cancelled, so its collectors live as long as this object does.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    // Read on IO: the store may start work in the reader's context, which must outlive this call.
    val data: MutableStateFlow<T> = MutableStateFlow(runBlocking(Dispatchers.IO) { dataStore.data.first() })

    init {
        // Undispatched, so the collector is subscribed before any caller can set a value.
        scope.launch(start = CoroutineStart.UNDISPATCHED) {
            // drop(1) skips the initial value, which came from the store and needs no write back.
            // updateData replaces the whole stored value.
            data.drop(1).collect { value -> dataStore.updateData { value } }
        }
    }

    /**
     * One field of [data], read and written through [lens].
     */
    fun <A> from(lens: Lens<T, A>): MutableStateFlow<A> {
        // Starts from the current value, so field is right before either collector runs.
        val field = MutableStateFlow(lens.get(data.value))
        scope.launch(start = CoroutineStart.UNDISPATCHED) {
            // Setting a StateFlow to an equal value emits nothing, which stops this collector and
            // the next one from feeding each other forever.
            data.collect { field.value = lens.get(it) }
        }
        scope.launch(start = CoroutineStart.UNDISPATCHED) {
            // An edit goes into data through lens.set and reaches the store through the collector
            // in init. Each call to from adds two collectors that are never cancelled.
            field.drop(1).collect { value -> data.update { lens.set(it, value) } }
        }
        return field
    }
}
