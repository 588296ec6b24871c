/*
 * Integer and string constants for activation states, activation types and reset kinds, plus two
 * functions that convert activation types to list positions and back.
 */
package it.valsavik.ambrogiolibrarytest.activations

object Defs {
    /**
     * Values overlap across groups, for example PENDING and SOFT_RESET are both 1, so a bare
     * number does not say which group it belongs to.
     */
    const val NULL = -100

    const val REFUSED = -1

    const val PENDING = 1

    const val ACCEPTED = 3

    const val ADMIN_USER = 4
    const val RESET_PASSWORD = 6

    const val SOFT_RESET = 1

    const val HARD_RESET = 2

    const val ADVANCED_PROFILE = 3

    const val ADVANCED_PROGRAM = 5

    const val UPDATE_EMPTY_BOARD = 7


    const val ACTIVATION_USER = "User"

    const val ACTIVATION_ADMIN = "Admin"

    const val VERIFY = 2

    // Inverse of getActivation: maps an activation type back to its list index
    fun getActivationName(activationType: Int): Int {
        val result = when (activationType){
            PENDING -> 0
            VERIFY -> 1
            ADVANCED_PROFILE -> 2
            ADMIN_USER -> 3
            RESET_PASSWORD -> 4
            else -> -1
        }
        return result
    }

    /**
     * Maps list index 0 to 4 to PENDING, VERIFY, ADVANCED_PROFILE, ADMIN_USER and RESET_PASSWORD;
     * index 2 gives 3, and any other index gives -1.
     */
    fun getActivation(index: Int): Int{
        val result = when {
            index == 0 -> PENDING
            index == 1 -> VERIFY
            index == 2 -> ADVANCED_PROFILE
            index == 3 -> ADMIN_USER
            index == 4 -> RESET_PASSWORD
            else -> -1
        }
        return result
    }

}
