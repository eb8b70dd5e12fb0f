package com.quavaren.hubbard.widget.charsequence

import android.util.Base64

/**
 * The string's UTF-8 bytes in Base64 on one line, e.g. "key:secret" gives "a2V5OnNlY3JldA==".
 */
fun String.asBase64(): String = Base64.encodeToString(toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
