/*
 * Maps a non-empty identifier to its child reference under "things", and an empty string yields
 * null.
 */
@file:JvmName("FirebaseIoTControllerKt")

package com.zaldetec.valdalor.commons.firebase

import com.google.firebase.database.DatabaseReference

internal fun String.toRef(db: DatabaseReference): DatabaseReference? {
    return if (this.isNotEmpty()) {
        db.child("things/$this").ref
    } else {
        null
    }
}
