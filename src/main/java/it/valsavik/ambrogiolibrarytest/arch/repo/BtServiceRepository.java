/*
 * Loads Bluetooth service records through the DAO's callback interface and publishes them as
 * LiveData. Each load method starts a DAO call whose callback posts either the result or null. The
 * getters return the same LiveData instances for the repository's whole lifetime.
 */
package it.valsavik.ambrogiolibrarytest.arch.repo;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import it.valsavik.ambrogiolibrary.database.model.BtService;
import it.valsavik.ambrogiolibrarytest.arch.dao.BtServiceDao;
import it.valsavik.ambrogiolibrarytest.arch.dao.CRUD;

import java.util.List;

public class BtServiceRepository
{
    private final BtServiceDao btServiceDao;

    private final MutableLiveData<List<BtService>> btServiceLiveList;
    private final MutableLiveData<BtService> selectedBtService;

    public BtServiceRepository(BtServiceDao btServiceDao)
    {
        this.btServiceDao = btServiceDao;
        this.btServiceLiveList = new MutableLiveData<>();
        this.selectedBtService = new MutableLiveData<>();
    }

    public void loadBtServiceList()
    {
        btServiceDao.readAll(new CRUD.LoaderCallbacks()
        {
            @Override
            public void onSuccess(Object data)
            {
                // postValue works from any thread, so the callback need not run on the main
                // thread. The cast relies on readAll delivering a List of BtService.
                btServiceLiveList.postValue((List<BtService>)data);
            }

            @Override
            public void onError(Object params)
            {
                // A failure shows up as a null list, so observers must read null as an error, not
                // as an empty result.
                btServiceLiveList.postValue(null);
            }
        });
    }

    public void loadBtService()
    {
        // read receives null as its second argument. Errors again surface as a null value.
        btServiceDao.read(new CRUD.LoaderCallbacks()
        {
            @Override
            public void onSuccess(Object data)
            {
                selectedBtService.postValue((BtService) data);
            }

            @Override
            public void onError(Object params)
            {
                selectedBtService.postValue(null);
            }
        }, null);
    }

    public LiveData<BtService> getSelectedBtService()
    {
        return selectedBtService;
    }

    public LiveData<List<BtService>> getBtServiceList()
    {
        return btServiceLiveList;
    }
}
