/*
 * Inflates the activation layout binding and fills its bottom navigation view with the renewal
 * menu. A new binding is created on each onCreateView.
 */
package it.valsavik.ambrogiolibrarytest.rinnovo.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import it.valsavik.ambrogiolibrarytest.R
import it.valsavik.ambrogiolibrarytest.databinding.ActivationActivityLayoutBinding

class RenewalMainFragment : Fragment() {

    private lateinit var binding: ActivationActivityLayoutBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ActivationActivityLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The menu is added once per view creation to a freshly inflated navView, so items do not
        // pile up when the view is recreated.
        binding.navView.inflateMenu(R.menu.renewal_menu)
    }
}
