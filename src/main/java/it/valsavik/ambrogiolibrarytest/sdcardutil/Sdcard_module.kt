package it.valsavik.ambrogiolibrarytest.sdcardutil

import android.content.Context
import it.valsavik.ambrogiolibrarytest.sdcardutil.filemanager.SdFileManager
import it.valsavik.ambrogiolibrarytest.sdcardutil.filemanager.SdFileManagerImpl
import it.valsavik.ambrogiolibrarytest.sdcardutil.ui.SdCardViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * A Koin module. It provides one shared file manager, built from the app context and the "appname"
 * Koin property. It also gives a view model factory, which takes a String parameter at injection
 * time and fills its other two arguments from the container.
 */
val sdCardModule: Module = module {
    single<SdFileManager> {
        val context: Context = get()
        val appName = getProperty("appname")
        SdFileManagerImpl(context, appName)
    }
    viewModel { (argument: String) ->
        SdCardViewModel(get(), argument, get())
    }
}
