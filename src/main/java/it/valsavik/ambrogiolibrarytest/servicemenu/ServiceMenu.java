package it.valsavik.ambrogiolibrarytest.servicemenu;

/**
 * A robot's service menu: the version checks, the configuration read from the robot and written
 * back to it, each reported through its callbacks.
 */
public interface ServiceMenu {

    /**
     * Results come only through readCallbacks, not as a return value.
     */
    void read(ReadCallbacks readCallbacks);

    /**
     * Results come only through writeCallbacks.
     */
    void save(WriteCallbacks writeCallbacks);

    boolean isSupportedConfig();

    int getProtocolVersion();

    boolean isSupportedProtocolVersion();

    boolean openConfig();

    boolean closeConfig();

    interface ReadCallbacks {
        void configurationReading();

        void configurationReaded();

        void configurationReadFailed();
    }

    interface WriteCallbacks {
        void configurationWriting();

        void configurationWrote();

        void configurationWriteFailed();
    }

    /** The menu of the 4000 and AM50F4 robots (PDB versions 3 to 5). */
    interface AM4000 extends ServiceMenu {
    }

    /** The menu of the DIY robots (remote configuration blocks). */
    interface Diy extends ServiceMenu {
    }
}
