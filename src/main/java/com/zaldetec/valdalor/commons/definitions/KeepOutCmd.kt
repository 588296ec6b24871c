/*
 * Groups up to five TelitPortalGenericCommand points; only point_0 is required, and point_1
 * through point_4 default to null.
 */
package com.zaldetec.valdalor.commons.definitions

data class KeepOutCmd(val point_0 : TelitPortalGenericCommand, val point_1 : TelitPortalGenericCommand? = null,
                      val point_2 : TelitPortalGenericCommand? = null, val point_3 : TelitPortalGenericCommand? = null,
                      val point_4 : TelitPortalGenericCommand? = null)
