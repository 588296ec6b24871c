/*
 * Service-menu start page that only inflates its layout.
 */
package it.valsavik.ambrogiolibrarytest.servicemenu.test.am4000

import androidx.fragment.app.Fragment

import it.valsavik.ambrogiolibrarytest.R

class TestStartPage : Fragment(R.layout.test_start_page_layout)
