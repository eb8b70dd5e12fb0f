/*
 * Declares a Moshi JSON qualifier for fields, retained at runtime so Moshi can see it when it
 * chooses an adapter.
 */
package com.quavaren.hubbard.data

import com.squareup.moshi.JsonQualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@JsonQualifier
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class HubbardTimeType
