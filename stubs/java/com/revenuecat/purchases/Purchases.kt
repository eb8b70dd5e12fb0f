/*
 * Stand-in for RevenueCat's Purchases SDK, which needs Google Play Billing and RevenueCat's servers,
 * neither of which this build has. It acts as an app store where nobody has paid: every user's
 * CustomerInfo has no active entitlements. configure and logOut give an anonymous user
 * ("$RCAnonymousID:<random>"), logIn switches to the given id, and both always succeed. Callbacks
 * are called at once on the caller's thread; so is the updated-customer-info listener, but, as the
 * SDK's, only when the CustomerInfo differs from the last one it was sent. Only a test can
 * make a purchase, through grantEntitlementForTest; the app never calls it.
 */
package com.revenuecat.purchases

import android.content.Context
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback
import com.revenuecat.purchases.interfaces.UpdatedCustomerInfoListener
import java.util.UUID

class Purchases private constructor() {
    // Per configured instance, so a new configure (a new app in the same test JVM) starts unpaid.
    private val entitlementsByUser = mutableMapOf<String, MutableSet<String>>()
    private val knownUsers = mutableSetOf<String>()
    private var updatedCustomerInfoListener: UpdatedCustomerInfoListener? = null
    private var lastSentCustomerInfo: CustomerInfo? = null

    @get:Synchronized
    var appUserID: String = newAnonymousId()
        private set

    val isAnonymous: Boolean
        get() = appUserID.startsWith(ANONYMOUS_PREFIX)

    fun setUpdatedCustomerInfoListener(listener: UpdatedCustomerInfoListener?) {
        synchronized(this) { updatedCustomerInfoListener = listener }
    }

    /**
     * Succeeds even when the current user is already anonymous, whereas the SDK reports an error
     * through the callback's onError, since an anonymous user cannot be logged out.
     */
    fun logOut(callback: ReceiveCustomerInfoCallback) {
        val info = synchronized(this) {
            appUserID = newAnonymousId()
            currentCustomerInfo()
        }
        callback.onReceived(info)
        notifyListener(info)
    }

    /** Backs [logInWith]: switches to [newAppUserID]; created is true the first time that id is seen. */
    internal fun logIn(newAppUserID: String, onSuccess: (CustomerInfo, Boolean) -> Unit) {
        val (info, created) = synchronized(this) {
            appUserID = newAppUserID
            currentCustomerInfo() to knownUsers.add(newAppUserID)
        }
        onSuccess(info, created)
        notifyListener(info)
    }

    /**
     * For tests only: makes the current user a paying one by adding the active entitlement [id], then
     * tells the updated-customer-info listener. Nothing in the app calls this.
     */
    fun grantEntitlementForTest(id: String) {
        val info = synchronized(this) {
            entitlementsByUser.getOrPut(appUserID) { mutableSetOf() }.add(id)
            currentCustomerInfo()
        }
        notifyListener(info)
    }

    private fun currentCustomerInfo(): CustomerInfo {
        val active = entitlementsByUser[appUserID].orEmpty().associateWith { EntitlementInfo(it, isActive = true) }
        return CustomerInfo(appUserID, EntitlementInfos(active))
    }

    private fun notifyListener(info: CustomerInfo) {
        synchronized(this) {
            updatedCustomerInfoListener?.takeIf { info != lastSentCustomerInfo }?.also { lastSentCustomerInfo = info }
        }?.onReceived(info)
    }

    companion object {
        private const val ANONYMOUS_PREFIX = "\$RCAnonymousID:"
        private var instance: Purchases? = null

        private fun newAnonymousId() = ANONYMOUS_PREFIX + UUID.randomUUID().toString().replace("-", "")

        @JvmStatic
        var logLevel: LogLevel = LogLevel.INFO

        /** Throws, as the SDK does, when [configure] has not run yet. */
        @JvmStatic
        val sharedInstance: Purchases
            @Synchronized get() = instance ?: throw UninitializedPropertyAccessException(
                "There is no singleton instance. Make sure you configure Purchases before trying to get the default instance."
            )

        /** Replaces any earlier instance with a fresh one for a new anonymous user. */
        @JvmStatic
        @Synchronized
        fun configure(configuration: PurchasesConfiguration): Purchases {
            // The configuration is never read, so its context and API key have no effect; the SDK
            // uses the key to reach RevenueCat's servers and can take an app user id from the
            // builder, which this stub lacks.
            val purchases = Purchases()
            instance = purchases
            return purchases
        }
    }
}

/** Logs in as [appUserID]; in this stand-in it always succeeds. */
fun Purchases.logInWith(
    appUserID: String,
    onError: (error: PurchasesError) -> Unit,
    onSuccess: (customerInfo: CustomerInfo, created: Boolean) -> Unit,
) {
    logIn(appUserID, onSuccess)
}

class PurchasesConfiguration private constructor(val context: Context, val apiKey: String) {
    class Builder(private val context: Context, private val apiKey: String) {
        fun build(): PurchasesConfiguration = PurchasesConfiguration(context, apiKey)
    }
}

/** Only the level the app sets. */
enum class LogLevel { INFO }

/**
 * Carries only a message; the SDK's error also has a PurchasesErrorCode and an underlying error
 * message.
 */
class PurchasesError(val message: String) {
    override fun toString() = "PurchasesError(message=$message)"
}
