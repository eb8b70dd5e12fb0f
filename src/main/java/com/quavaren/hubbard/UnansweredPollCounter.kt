/*
 * Counts polls whose id is not in the user's voted ids; duplicate polls each count.
 */
package com.quavaren.hubbard

import com.quavaren.hubbard.data.api.Poll

internal class UnansweredPollCounter {
    operator fun invoke(polls: List<Poll>, userVotes: Set<Int>): Int {
        return polls.filterNot { it.id in userVotes }.size
    }
}
