/*
 * Builds an AmicoViewModel with the given scanner when the requested class's canonical name
 * matches. Any other class falls back to the default NewInstanceFactory creation.
 */
package it.valsavik.ambrogiolibrarytest.amico

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class AmicoViewModelFactory(val amicoScanner: AmicoBleScanner) : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if(modelClass.canonicalName == AmicoViewModel::class.java.canonicalName) {
            return AmicoViewModel(amicoScanner) as T
        }
        return super.create(modelClass)
    }
}
