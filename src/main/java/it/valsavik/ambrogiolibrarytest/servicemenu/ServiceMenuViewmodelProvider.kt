/*
 * Creates the service-menu view model for a robot program id. Ids in the 4000 or AM50F4 lists get
 * Robot4000ServiceMenu, ids in the DIY list get DiyServiceMenu, and any other id throws
 * IllegalArgumentException. The requested modelClass is never checked; the result is cast to T
 * without a check, so a mismatch fails only where the result is used.
 */
package it.valsavik.ambrogiolibrarytest.servicemenu

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import it.valsavik.ambrogiolibrary.programmers.ProgramID
import it.valsavik.ambrogiolibrarytest.AmbrogioServiceApplication
import it.valsavik.ambrogiolibrarytest.arch.repo.ProfileRepository
import it.valsavik.ambrogiolibrarytest.servicemenu.am4000.Robot4000ServiceMenu
import it.valsavik.ambrogiolibrarytest.servicemenu.diy.DiyServiceMenu
import java.util.concurrent.ExecutorService

class ServiceMenuViewmodelProvider(
    var application: AmbrogioServiceApplication,
    var profileRepository: ProfileRepository,
    var btExecutor: ExecutorService,
    var mProgramId : Int
) : ViewModelProvider.NewInstanceFactory()
{
    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        // The int id is compared as a byte against the combined 4000 and AM50F4 lists.
        return if( mProgramId.toByte() in ProgramID.ROBOT4000_IDS +  ProgramID.AM50F4_IDS ){

            Robot4000ServiceMenu(
                application,
                profileRepository,
                btExecutor,
                mProgramId
            ) as T
        }
        else if( ProgramID.contain(ProgramID.DIY_ids, mProgramId.toByte()) ){

            DiyServiceMenu(
                application,
                profileRepository,
                btExecutor,
                mProgramId
            ) as T
        }
        else throw IllegalArgumentException("Unknown UiViewModel class")
    }

}
