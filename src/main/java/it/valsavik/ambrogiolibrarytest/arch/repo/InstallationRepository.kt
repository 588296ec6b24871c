/*
 * Keeps one observable BRGardenViewModel for the installation and fills it from InstallationDao
 * callbacks, acting as the DAO's listener. loadInstallation starts a read and returns the same
 * LiveData. onSuccess then replaces its value with a copy of the loaded data, and onError with an
 * empty model holding only the robot id. save sends a model to the DAO update and, once that
 * finishes, refreshes the LiveData before notifying the caller.
 */
package it.valsavik.ambrogiolibrarytest.arch.repo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import it.valsavik.ambrogiolibrary.database.model.Installation_DAO
import it.valsavik.ambrogiolibrarytest.arch.dao.CRUD
import it.valsavik.ambrogiolibrarytest.arch.dao.InstallationDao
import it.valsavik.ambrogiolibrarytest.bindmodels.BRGardenViewModel

class InstallationRepository(
    private var installationDao: InstallationDao
) : CRUD.LoaderCallbacks<Installation_DAO, String> {

    /**
     * Seeded with an empty model through postValue, so observers see a blank installation until a
     * read completes.
     */
    private val _mInstallation = MutableLiveData<BRGardenViewModel>().apply {
        postValue(BRGardenViewModel())
    }

    val mInstallation: LiveData<BRGardenViewModel> = _mInstallation


    /**
     * Returns at once with the shared LiveData; the read result arrives later through onSuccess or
     * onError.
     */
    fun loadInstallation(robotId: String): LiveData<BRGardenViewModel>{
        installationDao.read(this, robotId)
        return mInstallation
    }

    override fun onSuccess(data: Installation_DAO) {
        _mInstallation.postValue(BRGardenViewModel.copyFrom(data))
    }

    override fun onError(robotId: String?) {
        _mInstallation.postValue(BRGardenViewModel().apply {
            this.robotId = robotId
        })
    }

    fun save(callbacks: CRUD.LoaderCallbacks<Any, Any>, installation: BRGardenViewModel){
        installationDao.update(
            object : CRUD.LoaderCallbacks<Installation_DAO, String>{
                override fun onSuccess(data: Installation_DAO) {
                    this@InstallationRepository.onSuccess(data)
                    callbacks.onSuccess(data)
                }

                override fun onError(error: String?) {
                    loadInstallation(error ?: "")
                    callbacks.onError(error)
                }
            },
            installation
        )
    }

    fun getInstallation() = mInstallation

    fun deleteAll(){
        installationDao.deleteAll()
    }
}
