/*
 * Emits a lowercased copy of the registration call-to-action for each app-config response.
 */
package com.quavaren.hubbard.ui.register

import com.quavaren.hubbard.data.hll.AppConfig
import com.quavaren.hubbard.services.NetworkResponse
import java.util.Locale
import kotlinx.coroutines.flow.FlowCollector

class RegisterCtaLowerCollector(
    private val collector: FlowCollector<String>,
    private val defaultRegisterCta: String
) : FlowCollector<NetworkResponse<AppConfig?>> {

    override suspend fun emit(value: NetworkResponse<AppConfig?>) {
        val cta = (value as? NetworkResponse.Success)?.data?.customRegistrationCta ?: defaultRegisterCta
        // Lowercasing uses the device's default locale, so the same text can lowercase differently
        // on devices with other locales.
        collector.emit(cta.lowercase(Locale.getDefault()))
    }
}
