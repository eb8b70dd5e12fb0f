/*
 * Parses an author object whose only field, name, may be null.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthorDetail(
    val name: String?
)
