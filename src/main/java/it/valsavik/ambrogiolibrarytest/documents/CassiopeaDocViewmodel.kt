/*
 * Loads documents from the repository, builds a three-level area filter list from them and
 * publishes a filtered document list for the UI. loadDocuments sets LOADING and fetches inside
 * viewModelScope. It hands the reply to parseReply, which stores the full list, builds the filter
 * entries and sets DONE. Any exception or any reply that is not a document reply sets ERROR.
 * Assigning the active labels through setFilter triggers the mFilter setter, which reruns
 * filterData every time.
 */
package it.valsavik.ambrogiolibrarytest.documents

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zaldetec.valdalor.cassiopea.CassiopeaRepository
import com.zaldetec.valdalor.cassiopea.model.CassiopeaDocModel
import com.zaldetec.valdalor.cassiopea.model.DocReply
import it.valsavik.ambrogiolibrarytest.bindmodels.BRSimpleSelectModel
import kotlinx.coroutines.launch

class CassiopeaDocViewmodel(val repo: CassiopeaRepository) : ViewModel() {
    enum class Status { IDLE, LOADING, DONE, ERROR }

    private val _status = MutableLiveData(Status.IDLE)
    val status: LiveData<Status> = _status

    /**
     * Unfiltered master list; documents only ever publishes this list or a subset of it.
     */
    private var mDocuments: List<CassiopeaDocModel> = emptyList()
    private val _documents = MutableLiveData(mDocuments)
    val documents: LiveData<List<CassiopeaDocModel>> = _documents

    /**
     * Every assignment, even of an identical list, reruns filterData.
     */
    private var mFilter: List<String> = emptyList()
        set(value) {
            field = value
            filterData()
        }
    private val _filters = MutableLiveData<List<BRSimpleSelectModel>>(emptyList())
    val filters: LiveData<List<BRSimpleSelectModel>> = _filters

    fun loadDocuments() {
        // postValue queues the update for the main thread, so observers may see LOADING slightly
        // later.
        _status.postValue(Status.LOADING)
        viewModelScope.launch {
            try {
                val reply = repo.getDoc()
                parseReply(reply)
            } catch (e: Exception) {
                e.printStackTrace()
                _status.postValue(Status.ERROR)
            }
        }
    }

    /**
     * A document reply publishes the list and DONE; a reply of any other type, including null,
     * sets ERROR.
     */
    private fun parseReply(reply: Any?) {
        if (reply is DocReply) {
            mDocuments = reply.docz_t.docz.map { CassiopeaDocModel(it) }

            // Flat list of entries, each with its parent label, its own label and a third argument
            // of 0, 1 or 2 by level.
            val filters = mutableListOf<BRSimpleSelectModel>()
            for (area in mDocuments.map { it.areaInfo }) {
                // An entry is added only when no entry has the same parent and label. Example:
                // areas (A,B,C) and (A,B,D) give A, B under A, C under B and D under B, which is
                // four entries.
                if (filters.find { it.parent == null && it.label == area.area } == null)
                    filters.add(BRSimpleSelectModel(null, area.area, 0))
                if (filters.find { it.parent == area.area && it.label == area.subArea } == null)
                    filters.add(BRSimpleSelectModel(area.area, area.subArea, 1))
                if (filters.find { it.parent == area.subArea && it.label == area.subSubArea } == null)
                    filters.add(BRSimpleSelectModel(area.subArea, area.subSubArea, 2))
            }

            // Publishes the unfiltered list even if a filter is set; the filter applies again on
            // the next setFilter call.
            _documents.postValue(mDocuments)
            _filters.postValue(filters)
            _status.postValue(Status.DONE)
        } else _status.postValue(Status.ERROR)

    }

    fun setFilter(filterActive: List<String>) {
        mFilter = filterActive
    }

    fun filterData() {
        // Before the first successful load there is nothing to filter, so the published list stays
        // unchanged.
        if (mDocuments.isEmpty()) return

        // An empty filter publishes the full list. Otherwise a document is kept if any of its
        // three area labels is active; for example, filter [B] keeps every document whose subArea
        // is B.
        if (mFilter.isNotEmpty()) {
            _documents.postValue(mDocuments.filter {
                mFilter.contains(it.areaInfo.area) ||
                        mFilter.contains(it.areaInfo.subArea) ||
                        mFilter.contains(it.areaInfo.subSubArea)
            })
        } else
            _documents.postValue(mDocuments)
    }


}
