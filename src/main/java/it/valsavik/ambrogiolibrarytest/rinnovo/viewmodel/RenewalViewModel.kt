/*
 * Backs a renewal screen: it loads catalog items and customer orders from the repository in IO
 * coroutines and publishes them, plus a Status, through LiveData. An order is built in steps, with
 * prepareOrderForItem and prepareOrderForCountItem called before proceedWithOrder, which clears
 * that selection afterwards. Searches filter the cached order list by IMEI or voucher code, and
 * sharing turns a voucher code into a QR image sent by email. Every coroutine runs under one
 * SupervisorJob that onCleared cancels.
 */
package it.valsavik.ambrogiolibrarytest.rinnovo.viewmodel

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zaldetec.valdalor.commons.EmailUtils
import com.zaldetec.valdalor.commons.trac.ErrorLogXmlParser
import com.zaldetec.valdalor.renewal.RenewalSafeRepository
import com.zaldetec.valdalor.renewal.model.CatalogItem
import com.zaldetec.valdalor.renewal.model.CustomerOrder
import com.zaldetec.valdalor.renewal.model.Operator
import com.zaldetec.valdalor.renewal.qrcode.QrCodeGenerator
import it.valsavik.ambrogiolibrarytest.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import java.util.Locale
import kotlin.math.abs

class RenewalViewModel(
        val operator: Operator,
        val repo: RenewalSafeRepository,
        val qrCodeGenerator: QrCodeGenerator) : ViewModel() {

    enum class Status {
        IDLE, PROCESSING, DONE, NEW_ORDER_DONE, NEW_ORDER_ERROR, NEW_ORDER_PROCESSING, ERROR
    }

    /**
     * Set only from a nonzero "code" in an error response, and getErrorMessage looks up its
     * absolute value.
     */
    var lastErrorCode = 0

    private var orderItem: CatalogItem? = null
    private var orderItemCount: Int = 0

    /**
     * Being a SupervisorJob, a failure in one launched coroutine does not cancel the others.
     */
    private val viewModelJob = SupervisorJob()

    private val uiScope = CoroutineScope(Dispatchers.Main + viewModelJob)

    private val _status = MutableLiveData<Status>(Status.IDLE)
    private val _items = MutableLiveData<List<CatalogItem>>(listOf())

    private val _orders = MutableLiveData<List<CustomerOrder>>(listOf())

    val status: LiveData<Status> = _status
    val items: LiveData<List<CatalogItem>> = _items
    val orders: LiveData<List<CustomerOrder>> = _orders

    override fun onCleared() {
        super.onCleared()
        viewModelJob.cancel()
    }

    fun fetchAllOrders() {
        // Runs on the IO dispatcher, so LiveData is updated with postValue, not by assigning
        // value.
        uiScope.launch(Dispatchers.IO)
        {
            _status.postValue(Status.PROCESSING)
            val list = repo.getOrders("all")
            _orders.postValue(list)
            _status.postValue(Status.DONE)
        }
    }

    fun fetchAllData() {
        uiScope.launch(Dispatchers.IO) {
            _status.postValue(Status.PROCESSING)

            val list = repo.getAvailableItems()
            _items.postValue(list)

            val orders = repo.getOrders("all")
            _orders.postValue(orders)

            _status.postValue(Status.DONE)
        }
    }

    fun prepareOrderForItem(item: CatalogItem) {
        orderItem = item
    }

    fun prepareOrderForCountItem(count: Int) {
        orderItemCount = count
    }

    fun proceedWithOrder() {

        // Assigned directly, so this must be called on the main thread.
        _status.value = Status.NEW_ORDER_PROCESSING

        // Without an item the order fails at once, and the stored count is cleared as well.
        if (orderItem == null) {
            _status.postValue(Status.NEW_ORDER_ERROR)
            resetOrder()
            return
        }

        uiScope.launch(Dispatchers.IO) {
            // orderItem is read when the coroutine runs, after the null check above.
            val response = repo.newRawOrder(orderItem!!.id, orderItemCount, operator)
            println("ORDER RESPONSE-> $response")
            if (response != null) {
                // A null response gives NEW_ORDER_ERROR. Type "error" with a nonzero code gives
                // NEW_ORDER_ERROR; for example, code -12 stores -12 and getErrorMessage later
                // looks up 12. Type "error" with code 0 or no code, or any other type, gives
                // NEW_ORDER_DONE.
                val type = response.optString("type", null)
                if (type != null && type == "error") {
                    val code = response.optInt("code", 0)
                    if (code != 0) {
                        lastErrorCode = code
                        _status.postValue(Status.NEW_ORDER_ERROR)
                    } else {
                        _status.postValue(Status.NEW_ORDER_DONE)
                    }
                } else {
                    _status.postValue(Status.NEW_ORDER_DONE)
                }
            } else
                _status.postValue(Status.NEW_ORDER_ERROR)
            // The selection is cleared whatever the outcome.
            resetOrder()
        }
    }

    fun resetOrder() {
        orderItem = null
        orderItemCount = 0
    }

    fun findOrder(search_param: String, byImei: Boolean): List<CustomerOrder> {
        // Searches only the orders already loaded, without calling the repository, and returns
        // empty if none are cached.
        return if (orders.value != null && byImei)
            getOrdersByImei(orders.value!!, search_param)
        else if (orders.value != null)
            getOrdersByVoucher(orders.value!!, search_param)
        else listOf()
    }

    fun getOrdersByImei(orders: List<CustomerOrder>, imei: String): List<CustomerOrder> {
        // Keeps, in their original order, the orders that have at least one voucher whose IMEI
        // equals the argument exactly.
        return orders.mapNotNull { order ->
            if (order.vouchers.filter { it.imei == imei }.isNotEmpty())
                order
            else
                null
        }
    }

    fun getOrdersByVoucher(orders: List<CustomerOrder>, code: String): List<CustomerOrder> {
        return orders.mapNotNull { order ->
            if (order.vouchers.filter { it.code == code }.isNotEmpty())
                order
            else
                null
        }
    }

    fun shareVoucher(activity: AppCompatActivity,code: String) {

        uiScope.launch(Dispatchers.IO){

            // If no QR file is produced, the voucher is not marked as shared and no email is
            // composed.
            val file = qrCodeGenerator.createQrCode(code) ?: return@launch

            repo.markAsShared(code)

            // Reloads the orders so the shared mark shows, which also moves status through
            // PROCESSING to DONE.
            fetchAllOrders()

            // The subject is filled with the app name and the message with the remote app name and
            // the voucher code, and the QR file is attached through the given file provider
            // authority.
            EmailUtils.composeEmailWithImage(
                activity = activity,
                autority = "com.zaldetec.ambrogioservice.fileprovider",
                subject = String.format(activity.getString(R.string.voucher_sub_mail),activity.getString(R.string.app_name)),
                message = String.format(activity.getString(R.string.voucher_text_mail),activity.getString(R.string.app_remote_name),code),
                imgFile = file,
                mimetype = "image/*"
            )
        }
    }

    fun resetOrderStatus(){
        _status.value = Status.IDLE
    }

    fun getErrorMessage(): String?{

        val locale = Locale.getDefault()
        println("locale : ${locale.displayCountry}")
        // The lookup key is the display name of the default locale's country, not a language code.
        return ErrorLogXmlParser.getError(abs(lastErrorCode),Locale.getDefault().displayCountry).description
    }
}
