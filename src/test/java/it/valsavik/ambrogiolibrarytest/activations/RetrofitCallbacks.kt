package it.valsavik.ambrogiolibrarytest.activations

import org.junit.Assert.assertNotNull
import retrofit2.Retrofit

/**
 * On a device Retrofit sees the Dalvik VM and calls Call callbacks on the main thread (the activation
 * repository relies on it: it sets LiveData values there). Under the JVM it would call them on OkHttp's
 * threads. This loads Retrofit's platform as on a device; OkHttp still sees the JVM.
 */
object RetrofitCallbacks {
    fun onMainThread() {
        val vm = System.getProperty("java.vm.name")
        System.setProperty("java.vm.name", "Dalvik")
        try {
            // Platform reads the VM name when its class initializes, so it has to load here while
            // the property says Dalvik; the finally puts the JVM name back.
            Class.forName("retrofit2.Platform", true, RetrofitCallbacks::class.java.classLoader)
        } finally {
            System.setProperty("java.vm.name", vm)
        }
        // A class initializes once per class loader, so a null executor means Platform was already
        // loaded with the JVM name earlier.
        assertNotNull("Retrofit was loaded as on a JVM earlier in this run",
            Retrofit.Builder().baseUrl("http://127.0.0.1/").build().callbackExecutor())
    }
}
