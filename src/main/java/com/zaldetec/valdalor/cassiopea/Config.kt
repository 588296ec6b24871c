/*
 * OAuth client credentials and the password grant type sent with login requests.
 */
package com.zaldetec.valdalor.cassiopea

object Config {

    const val CLIENT_ID = "YOUR_CLIENT_ID"
    const val CLIENT_SECRET = "YOUR_CLIENT_SECRET"
    const val GRANT_TYPE = "password"

}
