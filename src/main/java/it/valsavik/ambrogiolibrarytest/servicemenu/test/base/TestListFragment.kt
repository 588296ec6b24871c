/*
 * Base fragment for a screen that lists tests and lets the user pick one. Subclasses fill tests in
 * buildTestList. onViewCreated hands that list to a TestAdapter bound to the view model that the
 * fragment shares with its host activity. The binding is created in onCreateView, which the
 * fragment lifecycle runs before onViewCreated uses it. When the fragment is reported visible, it
 * locks the activity to portrait.
 */
package it.valsavik.ambrogiolibrarytest.servicemenu.test.base

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import it.valsavik.ambrogiolibrarytest.R
import it.valsavik.ambrogiolibrarytest.basecomponents.baseinterfaces.SimpleListItemInterface
import it.valsavik.ambrogiolibrarytest.databinding.ListLayoutBinding
import it.valsavik.ambrogiolibrarytest.servicemenu.test.TestAndroidViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

abstract class TestListFragment: Fragment(R.layout.list_layout) {

    private lateinit var viewDataBinding: ListLayoutBinding
    protected val viewModel: TestAndroidViewModel by sharedViewModel()
    protected var tests: List<SimpleListItemInterface> = emptyList()

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Only the visible case acts; nothing here restores the orientation when the fragment is
        // hidden.
        if (isVisibleToUser) {
            // Lock orientation
            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewDataBinding = ListLayoutBinding.inflate(inflater, container, false)
        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val listView : RecyclerView = viewDataBinding.listView
        val adapter = TestAdapter(viewModel)
        // Must run before submitList, which reads tests at that moment; if tests is left empty,
        // the list shows no rows.
        buildTestList()
        adapter.submitList(tests)
        listView.adapter = adapter
        listView.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    }

    protected abstract fun buildTestList()
}
