package com.quavaren.hubbard.ui.profile

/**
 * Suspend function that combines two booleans with AND operation.
 */
@Suppress("unused")
internal class AccountInfoCombiner : suspend (Boolean, Boolean) -> Boolean {
    /**
     * Both flags must be true; either false yields false.
     */
    override suspend fun invoke(first: Boolean, second: Boolean): Boolean = first && second
}
