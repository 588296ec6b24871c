/*
 * Watches a location holding ThingRobot and maps each snapshot through the SDK's class conversion.
 */
package com.zaldetec.valdalor.commons.firebase

import com.google.firebase.database.DatabaseReference
import com.zaldetec.valdalor.commons.definitions.ThingRobot

class ThingLiveData(ref: DatabaseReference) : FirebaseLiveData<ThingRobot>(ref, ThingRobot::class.java)
