/*
 * Tests the company documents page hosted in a bare activity, against the servers that
 * StandInServers starts once for the class. Each test stores an account in the preferences, shows
 * the page with showDocuments and waits for the list or the error view. A valid account lists its
 * own company's documents, and a refused one shows the error text and the reload button. A second
 * account, shown after the first, must get its own company's list.
 */
package it.valsavik.ambrogiolibrarytest.documents

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import it.valsavik.ambrogiolibrarytest.R
import it.valsavik.ambrogiolibrarytest.databinding.CassipeaDocumentItemBinding
import it.valsavik.ambrogiolibrarytest.login.LoginTestSupport
import it.valsavik.ambrogiolibrarytest.login.LoginTestSupport.waitUntil
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.servers.StandInServers

/**
 * The company documents page, as the home screen shows it in its content frame, lists the
 * documents of the signed-in user's company from the Cassiopea stand-in (stubs/servers).
 */
@RunWith(RobolectricTestRunner::class)
class CompanyDocumentsFragmentTest {

    /**
     * The servers start once before all tests of the class and stop after the last one.
     */
    companion object {
        @BeforeClass @JvmStatic fun startServers() { StandInServers.start() }
        @AfterClass @JvmStatic fun stopServers() { StandInServers.stop() }
    }

    /**
     * JUnit builds a new instance for each test, so each test gets fresh singletons from freshApp.
     */
    private val app = LoginTestSupport.freshApp()

    @After
    fun tearDown() {
        stopKoin()
    }

    /**
     * commitNow adds the fragment synchronously, so its views exist when findViewById runs in the
     * next step.
     */
    private fun showDocuments(): View {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, CompanyDocumentsFragment(), "documents").commitNow()
        return activity.findViewById(android.R.id.content)
    }

    @Test
    fun documentsOfTheCompanyAreListed() {
        // The account is stored before the page is created.
        LoginTestSupport.storeAccount("tecnico", "tecnico1")
        val page = showDocuments()
        val list = page.findViewById<RecyclerView>(R.id.rview)
        // Both conditions are needed: itemCount shows the data arrived, and childCount shows rows
        // were laid out, so getChildAt(0) below is not null.
        waitUntil(what = "the document list") { list.adapter!!.itemCount > 0 && list.childCount > 0 }

        // the three documents of company 7 (data/documents.json), not the one of company 9
        assertEquals(3, list.adapter!!.itemCount)
        assertEquals(View.VISIBLE, list.visibility)
        val first = list.getChildAt(0)
        val row = DataBindingUtil.getBinding<CassipeaDocumentItemBinding>(first)!!
        assertEquals("Procedura di rimessaggio invernale", row.title.text.toString())
        assertEquals("Assistenza", row.area.text.toString())
        // Each language code is followed by a space, so two languages give a trailing space.
        assertEquals("EN IT ", row.languages.text.toString())
    }

    @Test
    fun refusedAccountShowsTheError() {
        LoginTestSupport.storeAccount("tecnico", "wrong-password")
        val page = showDocuments()
        val info = page.findViewById<TextView>(R.id.infoTxt)
        // The error view turns visible only once the refusal has come back.
        waitUntil(what = "the error") { info.visibility == View.VISIBLE }

        assertEquals(app.getString(R.string.an_error_occur), info.text.toString())
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.reload).visibility)
    }

    @Test
    fun anotherAccountListsTheDocumentsOfItsOwnCompany() {
        LoginTestSupport.storeAccount("tecnico", "tecnico1")
        // The first account's list must be complete before the account changes, so its answer
        // cannot land on the second page.
        val first = showDocuments().findViewById<RecyclerView>(R.id.rview)
        waitUntil(what = "the first account's documents") { first.adapter!!.itemCount == 3 }

        LoginTestSupport.storeAccount("officina", "officina1")
        // A new activity and fragment are built, so this list is loaded with the second account's
        // credentials.
        val list = showDocuments().findViewById<RecyclerView>(R.id.rview)
        waitUntil(what = "the second account's documents") { list.adapter!!.itemCount > 0 && list.childCount > 0 }
        // the one document of company 9
        assertEquals(1, list.adapter!!.itemCount)
        val row = DataBindingUtil.getBinding<CassipeaDocumentItemBinding>(list.getChildAt(0))!!
        assertEquals("Checklist di installazione", row.title.text.toString())
    }
}
