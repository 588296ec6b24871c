package com.zaldetec.valdalor.renewal

import com.zaldetec.valdalor.renewal.model.ApiResponse
import com.zaldetec.valdalor.renewal.model.CatalogReply
import com.zaldetec.valdalor.renewal.model.CustomerOrders
import com.zaldetec.valdalor.renewal.model.Voucher
import com.zaldetec.valdalor.renewal.model.VoucherListReply
import com.zaldetec.valdalor.renewal.model.VoucherOrder
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Voucher shop API (Koin property renewal_base_url, which ends with "/"). Every call carries the
 * JWT that RenewalApiFactory's client adds; an HTTP error arrives as an unsuccessful Response.
 */
interface RenewalService {

    /** Catalogue items; infinity selects the items without expiry. */
    @GET("items")
    fun getItem(@Query("infinity") infinity: Boolean): Deferred<Response<CatalogReply>>

    /** Orders of one user of the app; status is "all" or "unpaid". */
    @GET("orders/{appId}/{userId}")
    fun getOrders(@Path("appId") appId: String,
                  @Path("userId") userId: String,
                  @Query("status") status: String): Deferred<Response<CustomerOrders>>

    /**
     * Paths have no leading slash, so Retrofit resolves them under the base url's path; this is
     * why renewal_base_url must end with "/".
     */
    @POST("vouchers/share")
    fun share(@Body voucher: Voucher): Deferred<Response<ApiResponse>>

    /** A new order; the reply lists the vouchers bought. */
    @POST("orders")
    fun newOrder(@Body order: VoucherOrder): Deferred<Response<VoucherListReply>>

    /** A new order whose reply is passed on as it is (a JSON object). */
    @POST("orders/raw")
    fun newRawOrder(@Body order: VoucherOrder): Deferred<Response<Map<String, Any>>>

    /**
     * Same body and reply types as share(); only the endpoint differs.
     */
    @POST("vouchers/renew")
    fun renewSubcription(@Body voucher: Voucher): Deferred<Response<ApiResponse>>
}
