/*
 * Wraps the calls of `RenewalService` so that callers get catalog items, customer orders, voucher
 * orders, share results and renewal responses as plain values. Each method builds its request from
 * the stored `appId` and `userId` and the given arguments. It sends the call through `safeApiCall`
 * and awaits it. It then returns a field of the result, or null. Every method except `renew`
 * prints any thrown exception and returns null instead.
 */
package com.zaldetec.valdalor.renewal

import com.zaldetec.valdalor.networking.base.BaseHttpSafeClient
import com.zaldetec.valdalor.renewal.model.ApiResponse
import com.zaldetec.valdalor.renewal.model.CatalogItem
import com.zaldetec.valdalor.renewal.model.CustomerOrder
import com.zaldetec.valdalor.renewal.model.Operator
import com.zaldetec.valdalor.renewal.model.Voucher
import com.zaldetec.valdalor.renewal.model.VoucherItem
import com.zaldetec.valdalor.renewal.model.VoucherOrder

import org.json.JSONObject

class RenewalSafeRepository(
    val appId: String,
    val userId: String,
    val api: RenewalService
) : BaseHttpSafeClient() {

    /**
     * The `infinity` flag is passed to `getItem` unchanged; the result is a mutable copy of the
     * response's `items`.
     */
    suspend fun getAvailableItems(infinity: Boolean = false): MutableList<CatalogItem>? {
        return try {
            safeApiCall(
                call = { api.getItem(infinity).await() },
                errorMessage = "Error while fetching voucher items"
            )?.items?.toMutableList()
        } catch (e: Exception) {
            // A failed or empty call and a thrown exception both end as null here, so callers
            // cannot tell them apart.
            e.printStackTrace()
            null
        }
    }

    suspend fun getOrders(status: String = "all"): MutableList<CustomerOrder>? {
        return try {
            safeApiCall(
                call = { api.getOrders(appId, userId, status).await() },
                errorMessage = "Error While fetching customer orders"
            )?.orders?.toMutableList()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * The `Voucher` sent here carries an empty string in place of an IMEI; only the response's
     * `type` is returned.
     */
    suspend fun markAsShared(code: String): String? {
        return try {
            safeApiCall(
                call = { api.share(Voucher(appId, "", code)).await() },
                errorMessage = "Error While fetching customer orders"
            )?.type
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * The `Operator` is built from the operator name, its country and the stored `userId`.
     */
    suspend fun newOrder(
        zoneId: String,
        amount: Int,
        operator: String,
        operatorCountry: String
    ): MutableList<VoucherItem>? {
        return try {
            safeApiCall(
                call = {
                    api.newOrder(
                        VoucherOrder(
                            appId,
                            amount,
                            Operator(operator, operatorCountry, userId),
                            zoneId
                        )
                    ).await()
                },
                errorMessage = "Error while insert new Order"
            )?.vouchers?.toMutableList()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    suspend fun newRawOrder(zoneId: String, amount: Int, operator: Operator): JSONObject? {
        return try {
            val result = safeApiCall(
                call = { api.newRawOrder(VoucherOrder(appId, amount, operator, zoneId)).await() },
                errorMessage = "Error while insert new Order")
            // A non-null result is turned into a `JSONObject` by `JSONObject.wrap`. If that does
            // not yield a `JSONObject`, the cast throws and the catch below returns null.
            return if (result != null) JSONObject.wrap(result) as JSONObject else result as JSONObject?
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

    }

    /**
     * Unlike the other methods, this one has no try/catch, so any exception from `safeApiCall` or
     * `await` reaches the caller.
     */
    suspend fun renew(imei: String, code: String): ApiResponse? {
        val voucher= Voucher(appId, imei = imei, voucher = code)
        return safeApiCall<ApiResponse>(
            call = {
                api.renewSubcription(
                    voucher
                ).await()
            },
            errorMessage = "Error while using voucher $voucher for $imei"
        )
    }
}
