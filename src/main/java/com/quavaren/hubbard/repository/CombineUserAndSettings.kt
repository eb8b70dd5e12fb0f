/*
 * Bundles a User and a MembershipSettings into one Pair, user first.
 */
package com.quavaren.hubbard.repository

import com.quavaren.hubbard.data.hll.MembershipSettings
import com.quavaren.hubbard.data.hll.User

private fun combineUserAndSettings(user: User, settings: MembershipSettings) = Pair(user, settings)
