/*
 * Possible outcomes of a login attempt, returned by the background login task.
 */
package com.zaldetec.valdalor.cassiopea.login

enum class LoginResultCode {
    SUCCESS, NOT_AUTHORIZED, USER_NOT_EXISTS, NETWORK_ERROR
}
