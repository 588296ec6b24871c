/*
 * Wraps one-shot Firebase Realtime Database reads and writes as coroutine Deferred values. Each
 * read attaches a single-value listener and completes a CompletableDeferred from the first
 * callback: with the mapped snapshot, with the database error, or with NoSuchElementException when
 * the location is empty, and then detaches the listener. Writes complete from the setValue task
 * instead: with the data or true on success, and with the task's exception on failure.
 */
package com.zaldetec.valdalor.commons.firebase

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ValueEventListener
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import java.util.NoSuchElementException

/**
 * Reified T supplies the class passed to getValue, so callers write snap.toObject<Foo>() without a
 * Class argument.
 */
inline fun <reified T> DataSnapshot.toObject(): T? = getValue(T::class.java)


/**
 * bind runs only for an existing snapshot, and any exception it throws fails the Deferred.
 */
inline fun <reified T> DatabaseReference.getAsync(
        noinline bind: (DatabaseReference,DataSnapshot) -> T? = { _,snap ->
            snap.getValue(T::class.java)
        }
): Deferred<T?> {
    val deferred = CompletableDeferred<T?>()
    val eventListener = object : ValueEventListener {

        override fun onCancelled(error: DatabaseError) {
            val e = error.toException()
            deferred.completeExceptionally(e)
        }

        override fun onDataChange(snap: DataSnapshot) {
            try {
                if (snap.exists()) {
                    val value = bind(this@getAsync, snap)
                    deferred.complete(value)
                }
                // If the snapshot existed, the deferred is already complete and this call has no
                // effect; otherwise awaiting throws NoSuchElementException.
                deferred.completeExceptionally(NoSuchElementException("Snap Not Exists"))
            } catch (e: Exception) {
                deferred.completeExceptionally(e)
            } finally {
                // Runs after every outcome, including a throwing bind, so the listener is detached
                // once the single callback is handled.
                this@getAsync.removeEventListener(this)
            }

        }
    }
    this.addListenerForSingleValueEvent(eventListener)
    return deferred
}

/**
 * Same flow as getAsync with the default mapping built in, but it returns a Deferred, unlike the
 * DataSnapshot extension.
 */
inline fun <reified T> DatabaseReference.toObject(): Deferred<T?> {
    val deferred = CompletableDeferred<T?>()
    val eventListener = object : ValueEventListener {

        override fun onCancelled(error: DatabaseError) {
            val e = error.toException()
            deferred.completeExceptionally(e)
        }

        override fun onDataChange(snap: DataSnapshot) {
            try {
                if (snap.exists()) {
                    val value = snap.getValue(T::class.java)
                    deferred.complete(value)
                }
                deferred.completeExceptionally(NoSuchElementException("Snap Not Exists"))
            } catch (e: Exception) {
                deferred.completeExceptionally(e)
            } finally {
                this@toObject.removeEventListener(this)
            }

        }
    }
    this.addListenerForSingleValueEvent(eventListener)
    return deferred
}

/**
 * Not reified, so no class is available and bind must build the whole result itself, for example
 * from snap.children.
 */
fun <R> DatabaseReference.toObjects(
        bind: (DatabaseReference,DataSnapshot) -> R
): Deferred<R> {
    val deferred = CompletableDeferred<R>()
    val eventListener = object : ValueEventListener {

        override fun onCancelled(error: DatabaseError) {
            val e = error.toException()
            deferred.completeExceptionally(e)
        }

        override fun onDataChange(snap: DataSnapshot) {
            try {
                if (snap.exists()) {
                    val value = bind(this@toObjects,snap)
                    deferred.complete(value)
                }
                deferred.completeExceptionally(NoSuchElementException("Snap Not Exists"))
            } catch (e: Exception) {
                deferred.completeExceptionally(e)
            } finally {
                this@toObjects.removeEventListener(this)
            }

        }
    }
    this.addListenerForSingleValueEvent(eventListener)
    return deferred
}

/**
 * Completes with the same data object the caller passed in once the write succeeds.
 */
fun <T> DatabaseReference.setAsync(data: T): Deferred<T> {
    val deferred = CompletableDeferred<T>()
    ref.setValue(data).addOnCompleteListener { task ->
        if (task.isSuccessful) {
            deferred.complete(data)
        } else {
            deferred.completeExceptionally(task.exception!!)
        }
    }
    return deferred
}

/**
 * Deletes by writing null; it completes with true on success and never with false.
 */
fun DatabaseReference.deleteAsync(): Deferred<Boolean> {
    val deferred = CompletableDeferred<Boolean>()
    ref.setValue(null).addOnCompleteListener { task ->
        if (task.isSuccessful) {
            deferred.complete(true)
        } else {
            deferred.completeExceptionally(task.exception!!)
        }
    }
    return deferred
}
