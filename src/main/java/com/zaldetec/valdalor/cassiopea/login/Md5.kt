package com.zaldetec.valdalor.cassiopea.login

import java.security.MessageDigest

/**
 * MD5 of the string (UTF-8) as 32 lowercase hex digits; Cassiopea takes passwords in this form.
 */
fun String.md5(): String =
    MessageDigest.getInstance("MD5").digest(toByteArray(Charsets.UTF_8))
        .joinToString("") { "%02x".format(it.toInt() and 0xff) }
