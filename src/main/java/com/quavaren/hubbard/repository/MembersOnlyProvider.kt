/*
 * Declares observable members-only highlight color, image and login state, plus callbacks for
 * main, register and login clicks.
 */
package com.quavaren.hubbard.repository

import androidx.lifecycle.LiveData

interface MembersOnlyProvider {
    val highlightColor: LiveData<Int>
    val membersOnlyImage: LiveData<String?>

    fun onMembersOnlyMainClicked()
    fun onMembersOnlyRegisterClicked()
    fun onMembersOnlyLoginClicked()
    fun isMemberLoggedIn(): LiveData<Boolean>
}
