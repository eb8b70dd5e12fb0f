package com.quavaren.hubbard.widget.context

import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration

/**
 * True while the app runs on a car's screen (Android Auto).
 */
fun Context.isCarUiMode(): Boolean =
    (getSystemService(Context.UI_MODE_SERVICE) as? UiModeManager)?.currentModeType == Configuration.UI_MODE_TYPE_CAR
