/*
 * Exposes a database location as LiveData of Result, keeping a persistent value listener attached
 * only while observers are active. Each change posts Loading, then either Success with the mapped
 * value or Error when the location is empty. Cancellation posts Error.
 */
package com.zaldetec.valdalor.commons.firebase

import androidx.lifecycle.LiveData
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ValueEventListener

open class FirebaseLiveData<T>(protected val ref: DatabaseReference?,
                               private val type: Class<T>? = null,
                               private val bind: ((FirebaseLiveData<T>, DataSnapshot) -> T)? = null)
    : LiveData<Result<T>>() {

    var data: T? = null

    private val valueListener = object : ValueEventListener {

        override fun onCancelled(error: DatabaseError) {
            val e = error.toException()
            postValue(Result.Error(e))
        }

        override fun onDataChange(snap: DataSnapshot) {
            // postValue keeps only the latest pending value, so observers may never see this
            // Loading.
            postValue(Result.Loading)
            if (snap.exists()) {
                data = when {
                    // Mapping order is type first, then bind, then an unchecked cast of the raw
                    // value; ThingLiveData relies on type.
                    type != null -> snap.getValue(type)!!
                    bind != null -> bind.invoke(this@FirebaseLiveData, snap)
                    else -> snap.value as T
                }
                postValue(Result.Success(data!!))
            } else {
                postValue(Result.Error(SnapNotExists(ref!!)))
            }

        }
    }

    override fun onActive() {
        super.onActive()
        ref?.addValueEventListener(valueListener)
    }

    override fun onInactive() {
        ref?.removeEventListener(valueListener)
        super.onInactive()
    }
}
