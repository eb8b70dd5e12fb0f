/*
 * The contract an opt-in row binds to: it observes a colour as LiveData and reports each switch
 * change together with its box.
 */
package com.quavaren.hubbard.widget.binding

import androidx.lifecycle.LiveData
import com.quavaren.hubbard.data.hll.AppConfig

/**
 * The view model of an opt-in row (item_opt_in): its switch colour and the toggle callback.
 */
interface OptInViewModel {
    val highlightColor: LiveData<Int>

    fun onOptInCheckedChanged(optInBox: AppConfig.OptInBox, isChecked: Boolean)
}
