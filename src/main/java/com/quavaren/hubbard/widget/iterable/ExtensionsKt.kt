package com.quavaren.hubbard.widget.iterable

import kotlin.Pair

/**
 * Replace an [old] item with a replacement [o]. If the [old]
 * is not found in the [MutableList], this is a no-op.
 *
 * @param old is the object to be removed.
 * @param o is the item to replace [old].
 */
fun <E> MutableList<E>.replace(old: E, o: E) {
    // Only the first matching element is replaced.
    indexOf(old).takeIf { it >= 0 }?.let { this[it] = o }
}

/**
 * For each swap defined in the [updates] list, look through the
 * backing list for elements equal to key in the swap. If one is
 * found, replace it with the value from the swap.
 */
fun <E> MutableList<E>.replaceAll(updates: Iterable<Pair<E, E>>) {
    listIterator().run {
        while (hasNext()) {
            val item = next()
            // For each element, the first pair whose key equals it wins, so the cost is elements
            // times updates. A replacement is not checked again against other keys, because the
            // iterator has already moved past it.
            val swap = updates.find { it.first == item }
            swap?.let { set(swap.second) }
        }
    }
}

/**
 * Return a [Pair] of the first two items in the [Iterable] if available.
 * If either item is not on the [Iterable], the returned [Pair] will
 * store it as null.
 *
 * If the [Iterable] is a [List], this will query the list, otherwise
 * an iterator will be used, and at most 2 items will be visited.
 */
fun <T> Iterable<T>.firstAndSecondOrNull(): Pair<T?, T?> = if (this is List<T>) { // size is O(1)
    // A null element and a missing element both give null, so a null in the result cannot tell the
    // two apart.
    Pair(
        if (isNotEmpty()) this[0] else null, // O(1)
        if (size > 1) this[1] else null // O(1)
    )
} else { // size is O(n), iterator is O(1)
    // Visits at most two items, so this also works for single-use or unbounded Iterables.
    with(iterator()) {
        if (hasNext()) {
            val first = next()
            if (hasNext()) Pair(first, next()) else Pair(first, null)
        } else {
            Pair(null, null) // Collection is empty
        }
    }
}
