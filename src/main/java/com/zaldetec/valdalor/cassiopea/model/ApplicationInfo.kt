/*
 * Device and app identification strings, each defaulting to empty so an instance needs no
 * arguments.
 */
package com.zaldetec.valdalor.cassiopea.model

data class ApplicationInfo(val deviceUUID: String = "",
                           val deviceName: String = "",
                           val deviceOs: String = "",
                           val osVersion: String = "",
                           val appVersion: String = "",
                           val appName: String = "")
