/*
 * Holds the warranty documents for one serial. reload fetches them from the
 * WinterServiceRepository on the IO dispatcher and publishes them, with a loading status, through
 * read-only LiveData backed by private mutable copies. The starting values are set with postValue,
 * so reading value returns null until the main thread runs those posts.
 */
package it.valsavik.ambrogiolibrarytest.rimessaggio

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.valdalor.winterservice.model.MowerDoc
import com.valdalor.winterservice.model.WarrantyDoc
import com.valdalor.winterservice.repository.WinterServiceRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WarrantyLiteViewModel(
    val serial: String, val repo: WinterServiceRepository
): ViewModel() {

    private var mWarranties: MutableLiveData<List<WarrantyDoc>>
    private var mDocuments: MutableLiveData<List<MowerDoc>>
    private val mLoadingStatus: MutableLiveData<LoadingStatus>

    val warranties: LiveData<List<WarrantyDoc>>
    val documents: LiveData<List<MowerDoc>>
    val loadingStatus: LiveData<LoadingStatus>

    init {
        mDocuments = MutableLiveData<List<MowerDoc>>().apply {
            postValue(listOf())
        }
        documents = mDocuments
        mWarranties = MutableLiveData<List<WarrantyDoc>>().apply {
            postValue(listOf())
        }
        warranties = mWarranties
        mLoadingStatus = MutableLiveData<LoadingStatus>().apply {
            postValue(LoadingStatus.IDLE)
        }
        loadingStatus = mLoadingStatus
    }

    private fun loadDocuments(serial: String) {
        // Clears the old list and marks LOADING before the fetch starts, so observers don't keep
        // showing the previous warranties while loading.
        mWarranties.postValue(emptyList())
        mLoadingStatus.postValue(LoadingStatus.LOADING)
        viewModelScope.launch(Dispatchers.IO) {
            // postValue is used because this runs off the main thread; SUCCESS follows only once
            // getWarranties has returned.
            mWarranties.postValue(repo.getWarranties(serial))
            mLoadingStatus.postValue(LoadingStatus.SUCCESS)
        }
    }

    fun reload() {
        loadDocuments(this.serial)
    }
}
