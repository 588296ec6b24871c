/*
 * The error posted when a watched database location holds no value.
 */
package com.zaldetec.valdalor.commons.firebase

import com.google.firebase.database.DatabaseReference

class SnapNotExists(val ref: DatabaseReference): Exception("Snapshot for $ref reference not exists!!")
