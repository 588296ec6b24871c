/*
 * Hosts the user account screen. The activity sets up the toolbar, hides the fab menu, and on
 * every resume adds one fragment to the R.id.fragment container. If Common reports a login that
 * has not expired and is not initialized, the operator fragment is added. Otherwise the Registered
 * intent extra chooses between the tabbed settings fragment and an SSO login fragment; that login
 * fragment calls back onLogged, which stacks the operator fragment. The settings fragment drives a
 * ViewPager through a state adapter that also listens to page changes, so it can prompt to save
 * operator edits when the user starts dragging.
 */
package it.valsavik.ambrogiolibrarytest.login

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.zaldetec.valdalor.commons.hide
import it.valsavik.ambrogiolibrary.database.model.UserRegistration_DAO
import it.valsavik.ambrogiolibrarytest.R
import it.valsavik.ambrogiolibrarytest.basecomponents.utilities.Common
import it.valsavik.ambrogiolibrarytest.databinding.AppBarMainBinding
import it.valsavik.ambrogiolibrarytest.databinding.RegistrationFormBinding

class RegistrationActivity : AppCompatActivity(), SSOLoginFragment.OnLoginListener {

    private lateinit var binding: AppBarMainBinding

    private var mode = 0

    companion object {
        const val TAG = "_REGISTRATION_"
        const val Registered = "_Registered_"

        /**
         * Runs once, when the class loads, before any instance inflates its layout.
         */
        init {
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.app_bar_main)
        setupToolbar()
        hideFab()
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.run {
            setTitle(R.string.user_account)
            setDisplayShowHomeEnabled(true)
            setDisplayHomeAsUpEnabled(true)
        }
    }

    private fun hideFab() = binding.fabMenuLl.menu.hide()

    override fun onResume() {
        super.onResume()
        // addFragment runs on every resume, so the tag lookups below keep it from adding the same
        // fragment twice.
        addFragment()
    }

    private fun addFragment() {
        if (!Common.isLoginExpired() && !Common.initialized()) {
            addOperatorFramgment(false)
        } else if (supportFragmentManager.findFragmentByTag(TAG) == null) {
            with(supportFragmentManager.beginTransaction()) {
                // A missing Registered extra counts as true, so the settings tabs show unless the
                // caller passes false. The activity is passed as listener, so a successful login
                // reaches onLogged here.
                add(R.id.fragment,
                        if ((intent.getBooleanExtra(Registered, true)))
                            UserSettingsFragment()
                        else
                            SSOLoginFragment.newInstance(this@RegistrationActivity),
                        TAG)
            }.commit()
        }
    }

    /**
     * The class's canonical name is the tag, so repeated calls find an operator fragment already
     * added and skip it.
     */
    private fun addOperatorFramgment(addToBackStack: Boolean) {
        val tag = OperatorFragment::class.java.canonicalName
        if (supportFragmentManager.findFragmentByTag(tag) == null) {
            supportFragmentManager.beginTransaction().apply {
                add(R.id.fragment, OperatorFragment.newInstance(), tag)
                // Only the post-login path stacks it, so Back returns to the login fragment.
                if (addToBackStack)
                    addToBackStack(null)
            }
                    .commit()
        }
    }

    override fun onLogged() {
        addOperatorFramgment(true)
    }


    class UserSettingsFragment : Fragment(), SSOLoginFragment.OnLoginListener {
        override fun onLogged() {
            /*Nothing To Do*/
        }

        private lateinit var binding: RegistrationFormBinding

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // Keeps this instance, and with it the lazily built adapter, across configuration
            // changes.
            retainInstance = true
        }

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
            binding = RegistrationFormBinding.inflate(inflater, container, false)
            return binding.root
        }

        override fun onResume() {
            super.onResume()

            with(binding.pager) {
                adapter = mAdapter
                binding.tab.setupWithViewPager(this)
                // A view kept since the last resume still holds the adapter as its listener.
                removeOnPageChangeListener(mAdapter)
                addOnPageChangeListener(mAdapter)
                // Restores the page last recorded by the adapter's scroll callback.
                currentItem = mAdapter.currentPosition
            }

        }

        var isSaving = false
        var userOld: UserRegistration_DAO? = null

        /**
         * Lazy, so childFragmentManager and resources are read only after attachment. Passing this
         * makes the fragment the login listener, whose onLogged does nothing.
         */
        private val mAdapter by lazy { UserSettingsStateAdapter(childFragmentManager, resources, this) }
    }

    class UserSettingsStateAdapter(fm: FragmentManager, var mRes: Resources, var mListener: SSOLoginFragment.OnLoginListener) : FragmentStatePagerAdapter(fm), ViewPager.OnPageChangeListener {

        val titles = intArrayOf(R.string.user_account, R.string.user_data)

        /**
         * Set from onPageScrolled, which reports the leftmost visible page. While swiping from
         * page 0 toward page 1, it stays 0 until page 1 settles.
         */
        var currentPosition = 0

        /**
         * Built once per adapter; getItem returns these same instances instead of creating new
         * ones.
         */
        var fragmentList: List<Fragment> = listOf(SSOLoginFragment.StandingLoginFragment.newInstance(mListener),
                OperatorFragment.StandingOperatorFragment.newInstance())

        companion object {
            private const val LOGIN_INDEX = 0
            private const val OPERATOR_INDEX = 1
        }

        override fun getItem(i: Int): Fragment = fragmentList[i]

        /**
         * The page count comes from titles, so titles must stay the same length as fragmentList.
         */
        override fun getCount(): Int = titles.size

        override fun getPageTitle(i: Int): CharSequence = mRes.getString(titles[i])

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            currentPosition = position
        }

        override fun onPageSelected(position: Int) {}

        override fun onPageScrollStateChanged(state: Int) {
            // At the start of a drag on the operator page with unsaved changes, the save alert is
            // shown. For example, currentPosition 1 and isModified() true trigger it.
            if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                with(fragmentList[OPERATOR_INDEX] as OperatorFragment.StandingOperatorFragment) {
                    if (currentPosition == OPERATOR_INDEX && isModified())
                        showSaveAlert(null)
                }

            }
        }
    }
}
