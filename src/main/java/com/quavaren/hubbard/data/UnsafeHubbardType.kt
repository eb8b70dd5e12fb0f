/*
 * Declares a Moshi JSON qualifier for fields, retained at runtime so Moshi can find it by
 * reflection.
 */
package com.quavaren.hubbard.data

import com.squareup.moshi.JsonQualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
@JsonQualifier
annotation class UnsafeHubbardType
