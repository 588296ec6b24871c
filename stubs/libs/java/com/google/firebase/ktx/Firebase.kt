// Stand-in for com.google.firebase.ktx.Firebase of firebase-common-ktx (its served builds need a
// newer firebase-common and Kotlin than this app), written for this app from its callers: the
// receiver of the Firebase.<product> extension properties.
package com.google.firebase.ktx

object Firebase
