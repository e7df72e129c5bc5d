/*
 * getInstance builds one shared instance, and its init opens the Play connection. When setup
 * succeeds, the subscription details are loaded into productDetailsMap and the purchases are
 * refreshed. Every later purchase update triggers another refresh, and processPurchases then
 * rewrites verifiedPurchases and the premium flag. Prices and billing flows read
 * productDetailsMap, so both return null or do nothing until the details callback has filled it. A
 * subscription change can only find the old purchase after a refresh has succeeded.
 */
package pellevel.ha.particulateforecaster.common_api.billing_api

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import pellevel.ha.particulateforecaster.shared_preference.is_premium.IsPremiumUser_SharedPreferences
import kotlin.coroutines.resume

/**
 * The premium subscriptions through Google Play Billing: connects once, keeps the product details
 * of the subscriptions for their prices, and sets the premium flag from the purchases that pass
 * Security.verifyPurchase. Without a Play Store the client never connects, so there are no prices,
 * no billing flow starts and the flag is left as it is (unpaid by default).
 */
class BillingDataSource private constructor(
    application: Application,
    private val defaultScope: CoroutineScope,
    private val subscriptionSkus: Array<String>
) : PurchasesUpdatedListener, BillingClientStateListener {

    /**
     * setListener(this) sends every purchase result to onPurchasesUpdated.
     */
    private val billingClient: BillingClient = BillingClient.newBuilder(application)
        .setListener(this)
        .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
        .build()

    /**
     * This map is filled on the billing callback and read by price and billing-flow calls, so each
     * access holds its lock. It is keyed by productId.
     */
    private val productDetailsMap = HashMap<String, ProductDetails>()
    /**
     * This list is replaced as a whole on each successful refresh and stays empty until the first
     * one.
     */
    private var verifiedPurchases: List<Purchase> = emptyList()

    init {
        // The outcome of the connection arrives in onBillingSetupFinished.
        billingClient.startConnection(this)
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        // A failed setup loads nothing, and nothing retries here; a later refreshPurchases call
        // starts a new connection.
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) return
        queryProductDetails()
        // refreshPurchases suspends, so it runs in the scope that was passed in.
        defaultScope.launch { refreshPurchases() }
    }

    /**
     * Nothing reconnects here; refreshPurchases reconnects when it finds the client DISCONNECTED.
     */
    override fun onBillingServiceDisconnected() {
    }

    private fun queryProductDetails() {
        // Each SKU is queried as a subscription, not as a one-time product.
        val products = subscriptionSkus.map {
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(it)
                .setProductType(BillingClient.ProductType.SUBS)
                .build()
        }
        val params = QueryProductDetailsParams.newBuilder().setProductList(products).build()
        billingClient.queryProductDetailsAsync(params) { billingResult, productDetailsList ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                synchronized(productDetailsMap) {
                    productDetailsList.forEach { productDetailsMap[it.productId] = it }
                }
            }
        }
    }

    /**
     * Asks Play for the user's subscriptions. Only when Play answers does the premium flag change:
     * true with the verified purchased subscriptions saved, false when there are none.
     */
    suspend fun refreshPurchases() {
        // A client that is not ready leaves the flag untouched. A new connection starts only from
        // DISCONNECTED, so a client that is still connecting is not started twice, and a
        // successful setup refreshes again.
        if (!billingClient.isReady) {
            if (billingClient.connectionState == BillingClient.ConnectionState.DISCONNECTED) {
                billingClient.startConnection(this)
            }
            return
        }
        val params = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()
        // This turns the callback into a suspending result: a non-OK answer becomes null, and the
        // elvis return then keeps the current flag and verifiedPurchases.
        val purchases = suspendCancellableCoroutine<List<Purchase>?> { continuation ->
            billingClient.queryPurchasesAsync(params) { billingResult, purchaseList ->
                continuation.resume(
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) purchaseList else null
                )
            }
        } ?: return
        processPurchases(purchases)
    }

    /**
     * The purchases argument is not used. A full query instead sets the flag from all of the
     * user's subscriptions, and a cancelled or failed result changes nothing.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            defaultScope.launch { refreshPurchases() }
        }
    }

    private fun processPurchases(purchases: List<Purchase>) {
        // Pending purchases and purchases whose signature fails are dropped. For example, two
        // PURCHASED subscriptions with one bad signature leave one entry.
        val verified = purchases.filter {
            it.purchaseState == Purchase.PurchaseState.PURCHASED &&
                Security.verifyPurchase(it.originalJson, it.signature)
        }
        verifiedPurchases = verified
        // The acknowledge callback does nothing with its result.
        verified.filter { !it.isAcknowledged }.forEach {
            val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(it.purchaseToken).build()
            billingClient.acknowledgePurchase(params) { }
        }
        // With no verified purchase, the flag is set to false and the saved JSON is not written.
        if (verified.isNotEmpty()) {
            IsPremiumUser_SharedPreferences.setIsPremiumUser(true)
            IsPremiumUser_SharedPreferences.savePremiumPurchaseJson(verified)
        } else {
            IsPremiumUser_SharedPreferences.setIsPremiumUser(false)
        }
    }

    /**
     * The recurring price of the subscription's base plan, or null while its details are unknown.
     */
    fun priceListSubscribe(sku: String): ProductDetails.PricingPhase? {
        val offer = offerOf(sku) ?: return null
        // The pricing phases are in order, and the recurring price is the last one. For example, a
        // free trial followed by a monthly phase gives the monthly phase.
        return offer.pricingPhases.pricingPhaseList.lastOrNull()
    }

    private fun offerOf(sku: String): ProductDetails.SubscriptionOfferDetails? {
        val offers = synchronized(productDetailsMap) { productDetailsMap[sku] }?.subscriptionOfferDetails
        // An offer with a null offerId is the base plan; when there is none, the first offer is
        // used.
        return offers?.firstOrNull { it.offerId == null } ?: offers?.firstOrNull()
    }

    fun launchBillingFlow(activity: Activity, sku: String) {
        launchBillingFlow(activity, sku, null)
    }

    /**
     * Starts the purchase of sku. When the user holds a verified subscription to oldSku, the new
     * one replaces it.
     */
    fun launchBillingFlow(activity: Activity, sku: String, oldSku: String?) {
        // Without loaded details, the flow does not start and nothing is reported.
        val productDetails = synchronized(productDetailsMap) { productDetailsMap[sku] } ?: return
        val offer = offerOf(sku) ?: return
        val productDetailsParams = BillingFlowParams.ProductDetailsParams.newBuilder()
            .setProductDetails(productDetails)
            .setOfferToken(offer.offerToken)
            .build()
        val builder = BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(productDetailsParams))
        // A null oldSku matches nothing, so the call becomes a plain new purchase.
        val oldPurchase = verifiedPurchases.firstOrNull { oldSku != null && it.products.contains(oldSku) }
        if (oldPurchase != null) {
            builder.setSubscriptionUpdateParams(
                BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                    .setOldPurchaseToken(oldPurchase.purchaseToken)
                    .setSubscriptionReplacementMode(
                        BillingFlowParams.SubscriptionUpdateParams.ReplacementMode.WITH_TIME_PRORATION
                    )
                    .build()
            )
        }
        billingClient.launchBillingFlow(activity, builder.build())
    }

    /**
     * Opens the Play Store page where the user manages this app's subscriptions.
     */
    fun openPlayStoreSubscriptions(context: Context) {
        val uri = Uri.parse("https://play.google.com/store/account/subscriptions?package=${context.packageName}")
        context.startActivity(Intent(Intent.ACTION_VIEW, uri))
    }

    companion object {
        /**
         * These IDs are the keys of productDetailsMap and the sku arguments for prices and billing
         * flows.
         */
        const val SKU_SUBSCRIBE_MONTHLY = "misemise_subscribe_monthly"
        const val SKU_SUBSCRIBE_YEARLY = "misemise_subscribe_yearly"
        val SUBSCRIPTION_SKUS = arrayOf(SKU_SUBSCRIBE_MONTHLY, SKU_SUBSCRIBE_YEARLY)

        @Volatile
        private var sInstance: BillingDataSource? = null

        fun getInstance(
            application: Application,
            defaultScope: CoroutineScope,
            subscriptionSkus: Array<String>
        ): BillingDataSource {
            // This is double-checked locking on the volatile field. Only the first call's scope
            // and SKUs are used, and later arguments are ignored.
            return sInstance ?: synchronized(this) {
                sInstance ?: BillingDataSource(application, defaultScope, subscriptionSkus).also { sInstance = it }
            }
        }
    }
}
