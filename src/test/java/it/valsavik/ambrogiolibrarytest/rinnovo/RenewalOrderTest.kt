/*
 * Places voucher orders through the renewal screen, its view model and its order sheet. It checks
 * the server's answer, how a picked country maps to a catalogue zone, that an order without a zone
 * is never sent, and that the order detail survives rotation. signIn stores an account id and sets
 * the user before any screen or view model is built. Each test uses a fresh account, so orders
 * left by other runs stay out of its list. waitFor idles the main looper between checks, so
 * LiveData values posted there arrive before they are read.
 */
package it.valsavik.ambrogiolibrarytest.rinnovo

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zaldetec.valdalor.renewal.RenewalSafeRepository
import com.zaldetec.valdalor.renewal.model.CatalogItem
import com.zaldetec.valdalor.renewal.model.Operator
import com.zaldetec.valdalor.renewal.qrcode.QrCodeGenerator
import it.valsavik.ambrogiolibrary.database.model.UserRegistration_DAO
import it.valsavik.ambrogiolibrarytest.AmbrogioServiceApplication
import it.valsavik.ambrogiolibrarytest.Prefs.PresfManager
import it.valsavik.ambrogiolibrarytest.R
import it.valsavik.ambrogiolibrarytest.bindmodels.BRUserAccount
import it.valsavik.ambrogiolibrarytest.rinnovo.ui.InfoBottomSheet
import it.valsavik.ambrogiolibrarytest.rinnovo.ui.NewOrderBottomSheet
import it.valsavik.ambrogiolibrarytest.rinnovo.ui.OrderDetailBottomSheetFragment
import it.valsavik.ambrogiolibrarytest.rinnovo.ui.RenewalActivity
import it.valsavik.ambrogiolibrarytest.rinnovo.viewmodel.RenewalViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.servers.StandInServers

/**
 * Voucher orders. The renewal server stand-in sells nothing: every order is kept unpaid.
 */
@RunWith(RobolectricTestRunner::class)
class RenewalOrderTest {

    companion object {
        @BeforeClass @JvmStatic fun startServers() { StandInServers.start() }
        @AfterClass @JvmStatic fun stopServers() { StandInServers.stop() }
    }

    private val app = RuntimeEnvironment.getApplication() as AmbrogioServiceApplication

    @After
    fun tearDown() {
        stopKoin()
    }

    /** The signed-in account, as the home screen sets it from the registration. */
    private fun signIn(accountId: String) {
        // Saves the account id in preferences and sets a user built from a registration; the
        // renewal screen and view model are built only after both are in place.
        PresfManager.getInstance().saveAccountId(accountId)
        val registration = UserRegistration_DAO("Mario", "Rossi", "Officina Verde", "Italy", "tecnico@example.com")
        app.setUser(BRUserAccount(app, registration, "tecnico", "tecnico1", accountId, true, true, true, true, null))
    }

    private fun waitFor(what: String, condition: () -> Boolean) {
        // Polls every 20 ms for up to 15 s, idling the main looper before each check, and fails
        // with the description on timeout.
        val end = System.currentTimeMillis() + 15_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    /** The drawer opens the renewal screen; a new order for the first country's zone is sent and answered unpaid. */
    @Test
    fun newOrderIsAnsweredUnpaid() {
        // An account of its own: the stand-in may be shared with other runs.
        signIn("tecnico-" + System.nanoTime())
        val activity = Robolectric.buildActivity(RenewalActivity::class.java).setup().get()
        val viewModel = activity.viewModel
        // The catalogue counts as loaded only when items exist and the status is DONE; a fresh
        // account has no orders yet.
        waitFor("the catalogue") { viewModel.items.value!!.isNotEmpty() && viewModel.status.value == RenewalViewModel.Status.DONE }
        assertTrue(viewModel.orders.value!!.isEmpty())

        // The floating button opens the new order sheet, which is found by its tag once its view
        // exists.
        activity.findViewById<View>(R.id.fab).performClick()
        waitFor("the new order sheet") { activity.supportFragmentManager.findFragmentByTag(NewOrderBottomSheet.TAG)?.view != null }
        val sheet = activity.supportFragmentManager.findFragmentByTag(NewOrderBottomSheet.TAG) as NewOrderBottomSheet
        sheet.requireView().findViewById<View>(R.id.new_order_btn).performClick()

        // The server keeps the order unpaid, so the answer is NEW_ORDER_ERROR and the INFO sheet
        // is shown.
        waitFor("the answer") { viewModel.status.value == RenewalViewModel.Status.NEW_ORDER_ERROR }
        assertTrue(activity.supportFragmentManager.findFragmentByTag("INFO") is InfoBottomSheet)

        // The order was kept by the server, unpaid: it is listed without vouchers.
        viewModel.fetchAllOrders()
        waitFor("the orders") { viewModel.orders.value!!.isNotEmpty() }
        // single() also checks that there is exactly one order, the one just placed under this new
        // account.
        val order = viewModel.orders.value!!.single()
        assertEquals("CONNECT-1Y-EU", order.item.id)
        // The operator is the registration's first and last name joined by a space.
        assertEquals("Mario Rossi", order.operator)
        assertEquals(0, order.vouchers.size)
    }

    /** An order's detail, opened from the list, does not crash the screen when it is rotated. */
    @Test
    fun orderDetailSurvivesRotation() {
        signIn("tecnico-" + System.nanoTime())
        val controller = Robolectric.buildActivity(RenewalActivity::class.java).setup()
        val viewModel = controller.get().viewModel
        waitFor("the catalogue") { viewModel.items.value!!.isNotEmpty() && viewModel.status.value == RenewalViewModel.Status.DONE }
        controller.get().findViewById<View>(R.id.fab).performClick()
        waitFor("the new order sheet") { controller.get().supportFragmentManager.findFragmentByTag(NewOrderBottomSheet.TAG)?.view != null }
        (controller.get().supportFragmentManager.findFragmentByTag(NewOrderBottomSheet.TAG) as NewOrderBottomSheet)
            .requireView().findViewById<View>(R.id.new_order_btn).performClick()
        waitFor("the answer") { viewModel.status.value == RenewalViewModel.Status.NEW_ORDER_ERROR }
        viewModel.fetchAllOrders()
        waitFor("the orders") { viewModel.orders.value!!.isNotEmpty() }

        // The order list sits in the ORDERS fragment. Its RecyclerView is measured and laid out so
        // that the first row's view holder exists to be tapped.
        val orders = controller.get().supportFragmentManager.findFragmentByTag("ORDERS")!!
        val list = orders.requireView().findViewById<RecyclerView>(R.id.list)
        list.measure(0, 0); list.layout(0, 0, 1000, 1000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The detail is a child of the ORDERS fragment, under the ORDER_DETAIL tag.
        waitFor("the order detail") { orders.childFragmentManager.findFragmentByTag("ORDER_DETAIL")?.view != null }
        assertTrue(orders.childFragmentManager.findFragmentByTag("ORDER_DETAIL") is OrderDetailBottomSheetFragment)

        // Recreates the activity as a rotation would; after the main looper runs, the ORDERS
        // fragment must be attached again.
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(controller.get().supportFragmentManager.findFragmentByTag("ORDERS")!!.isAdded)
    }

    /** The country picked in the order sheet chooses the zone (catalogue item) that is ordered. */
    @Test
    fun countryChoosesTheZone() {
        val eu = CatalogItem("IT,FR,DE,ES,AT,CH", "One year", "ZONE-EU", false, "Zone EU")
        val uk = CatalogItem("GB,IE", "One year", "ZONE-UK", false, "Zone UK")
        val adapter = NewOrderBottomSheet.ItemSpinnerAdapter(app, R.layout.renewal_spinner_item_layout, null)
        // Zones list their countries comma-separated, six for the EU item and two for the UK item,
        // so eight distinct countries are offered.
        adapter.zones = listOf(eu, uk)

        // Each country is offered once, in name order.
        assertEquals(8, adapter.count)
        // Positions are looked up by ISO code because the list is in name order; IE must map to
        // the UK zone and IT to the EU zone.
        val ireland = adapter.countries.indexOfFirst { it.isoCode == "IE" }
        assertEquals(uk, adapter.getZoneByCountryPosition(ireland))
        val italy = adapter.countries.indexOfFirst { it.isoCode == "IT" }
        assertEquals(eu, adapter.getZoneByCountryPosition(italy))
    }

    /** An order without a chosen zone fails at once and reaches no server. */
    @Test
    fun orderWithoutZoneIsNotSent() {
        val account = "tecnico-" + System.nanoTime()
        signIn(account)
        val repo = GlobalContext.get().get<RenewalSafeRepository>()
        // The view model is built directly and no zone is chosen, so proceedWithOrder runs with
        // nothing selected.
        val viewModel = RenewalViewModel(Operator("Mario Rossi", "Italy", account), repo, QrCodeGenerator(app.filesDir))

        viewModel.proceedWithOrder()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(RenewalViewModel.Status.NEW_ORDER_ERROR, viewModel.status.value)
        // The account is new, so any order it sent would be listed; an empty list shows that
        // nothing was sent.
        assertTrue(runBlocking { repo.getOrders("all") }!!.isEmpty())
    }
}
