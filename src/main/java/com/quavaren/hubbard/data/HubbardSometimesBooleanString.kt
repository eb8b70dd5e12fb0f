/*
 * Qualifier that sends String fields to HubbardBooleanStringAdapter.
 */
package com.quavaren.hubbard.data

import com.squareup.moshi.JsonQualifier

@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class HubbardSometimesBooleanString
