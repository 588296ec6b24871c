/*
 * Login backends, each carrying a numeric type code.
 */
package com.zaldetec.valdalor.cassiopea.login

enum class LoginType(val type: Int) {

    CASSIOPEA(0),
    GGP(1)
}
