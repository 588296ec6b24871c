package it.valsavik.ambrogiolibrary.robots.programmers.am4000;

import android.os.SystemClock;
import android.util.Log;

import it.valsavik.ambrogiolibrary.communication.Client;
import it.valsavik.ambrogiolibrary.packetsmanager.profile.model.Dependencies;
import it.valsavik.ambrogiolibrary.programmers.FirmwareManager;
import it.valsavik.ambrogiolibrary.programmers.IntelHexImage;
import it.valsavik.ambrogiolibrary.robots.programmers.ProgrammerListener;
import it.valsavik.ambrogiolibrary.robots.programmers.board.Am4000Display;
import it.valsavik.ambrogiolibrary.robots.programmers.board.BaseBoard;

import java.io.InputStream;

/**
 * Generic programmer class for {@linkplain Am4000Display} boards.
 *
 * @see    Am4000SlaveProgrammer
 * @see    Am4000Display
 * @see    BaseBoard#getOffset()
 */
public class Am4000DisplayProgrammers {

    /**
     * Programmer for Ambrogio-branded {@linkplain Am4000Display} models.
     */
    public static class Am4000AmbrogioDisplayProgrammer extends Am4000DisplayProgrammer {

        /**
         * Creates a new instance of a programmer.
         *
         * @param client
         *             A {@linkplain Client} instance that defines the connection
         *             through which to program.
         * @param manager
         *             A {@linkplain FirmwareManager} that manages the firmware
         *             being uploaded.
         * @param address
         *             The actual address on the peripheral bus you want to update.
         */
        public Am4000AmbrogioDisplayProgrammer(Client client, FirmwareManager manager, short address) {
            super(client, manager, address);
        }

        /**
         * Creates a new instance of a programmer.
         *
         * @param client
         *             A {@linkplain Client} instance that defines the connection
         *             through which to program.
         * @param manager
         *             A {@linkplain FirmwareManager} that manages the firmware
         *             being uploaded.
         * @param listener
         *             A listener that will receive updates about on-going updates.
         * @param address
         *             The actual address on the peripheral bus you want to update.
         */
        public Am4000AmbrogioDisplayProgrammer(Client client, FirmwareManager manager, ProgrammerListener listener,
                short address) {
            super(client, manager, listener, address);
        }

        /**
         * Creates a new instance of a programmer.
         *
         * @param client
         *             A {@linkplain Client} instance that defines the connection
         *             through which to program.
         * @param manager
         *             A {@linkplain FirmwareManager} that manages the firmware
         *             being uploaded.
         * @param listener
         *             A listener that will receive updates about on-going updates.
         * @param address
         *             The actual address on the peripheral bus you want to update.
         * @param dependencies
         *             An array of {@linkplain Dependencies} referring to different
         *             firmware files for different hardware revisions for each
         *             board.
         */
        public Am4000AmbrogioDisplayProgrammer(Client client, FirmwareManager manager, ProgrammerListener listener,
                short address, Dependencies[] dependencies) {
            super(client, manager, listener, address, dependencies);
        }

        @Override
        protected void setup() {
            // The parent setup runs first so that it sets device id 100 before this subclass picks
            // its board variant.
            super.setup();
            if (mBoard == null) {
                // Variant 1 is this brand's display model. Every sibling class differs only in
                // this variant number, from 2 to 6.
                mBoard = Am4000Display.getVariant(1);
            }

            if (mFirmware != null) {
                // This can return null when no entry matches the hardware revision, and the next
                // line would then throw a NullPointerException.
                Dependencies dependency = getFirmwareByHwRevision();
                // The board counts as updated when its revision is not greater than the firmware
                // revision for its hardware. For example, board 3 with firmware 3 is updated, and
                // board 4 with firmware 3 is not.
                mBoard.setUpdated(mBoard.getRevision() > dependency.getRevision() ? false : true);
            }
        }

    }

    /**
     * Programmer for Stiga-branded {@linkplain Am4000Display} models.
     */
    public static class Am4000StigaDisplayProgrammer extends Am4000DisplayProgrammer {

        /**
         * Creates a new instance of a programmer.
         *
         * @param client
         *             A {@linkplain Client} instance that defines the connection
         *             through which to program.
         * @param manager
         *             A {@linkplain FirmwareManager} that manages the firmware
         *             being uploaded.
         * @param address
         *             The actual address on the peripheral bus you want to update.
         */
        public Am4000StigaDisplayProgrammer(Client client, FirmwareManager manager, short address) {
            super(client, manager, address);
        }

        /**
         * Creates a new instance of a programmer.
         *
         * @param client
         *             A {@linkplain Client} instance that defines the connection
         *             through which to program.
         * @param manager
         *             A {@linkplain FirmwareManager} that manages the firmware
         *             being uploaded.
         * @param listener
         *             A listener that will receive updates about on-going updates.
         * @param address
         *             The actual address on the peripheral bus you want to update.
         */
        public Am4000StigaDisplayProgrammer(Client client, FirmwareManager manager, ProgrammerListener listener,
                short address) {
            super(client, manager, listener, address);
        }

        /**
         * Creates a new instance of a programmer.
         *
         * @param client
         *             A {@linkplain Client} instance that defines the connection
         *             through which to program.
         * @param manager
         *             A {@linkplain FirmwareManager} that manages the firmware
         *             being uploaded.
         * @param listener
         *             A listener that will receive updates about on-going updates.
         * @param address
         *             The actual address on the peripheral bus you want to update.
         * @param dependencies
         *             An array of {@linkplain Dependencies} referring to different
         *             firmware files for different hardware revisions for each
         *             board.
         */
        public Am4000StigaDisplayProgrammer(Client client, FirmwareManager manager, ProgrammerListener listener,
                short address, Dependencies[] dependencies) {
            super(client, manager, listener, address, dependencies);
        }

        @Override
        protected void setup() {
            super.setup();
            if (mBoard == null) {
                // Variant 2 selects this brand's display model. Apart from this number, setup is
                // identical to the other display programmers.
                mBoard = Am4000Display.getVariant(2);
            }

            if (mFirmware != null) {
                // This can return null when no dependency matches the board's hardware revision,
                // and the revision comparison would then throw.
                Dependencies dependency = getFirmwareByHwRevision();
                // The board is marked updated unless its revision is newer than the matching
                // firmware revision.
                mBoard.setUpdated(mBoard.getRevision() > dependency.getRevision() ? false : true);
            }
        }

    }

    /**
     * Programmer for Tech-branded {@linkplain Am4000Display} models.
     */
    public static class Am4000TechDisplayProgrammer extends Am4000DisplayProgrammer {

        /**
         * Creates a new instance of a programmer.
         *
         * @param client
         *             A {@linkplain Client} instance that defines the connection
         *             through which to program.
         * @param manager
         *             A {@linkplain FirmwareManager} that manages the firmware
         *             being uploaded.
         * @param address
         *             The actual address on the peripheral bus you want to update.
         */
        public Am4000TechDisplayProgrammer(Client client, FirmwareManager manager, short address) {
            super(client, manager, address);
        }

        /**
         * Creates a new instance of a programmer.
         *
         * @param client
         *             A {@linkplain Client} instance that defines the connection
         *             through which to program.
         * @param manager
         *             A {@linkplain FirmwareManager} that manages the firmware
         *             being uploaded.
         * @param listener
         *             A listener that will receive updates about on-going updates.
         * @param address
         *             The actual address on the peripheral bus you want to update.
         */
        public Am4000TechDisplayProgrammer(Client client, FirmwareManager manager, ProgrammerListener listener,
                short address) {
            super(client, manager, listener, address);
        }

        /**
         * Creates a new instance of a programmer.
         *
         * @param client
         *             A {@linkplain Client} instance that defines the connection
         *             through which to program.
         * @param manager
         *             A {@linkplain FirmwareManager} that manages the firmware
         *             being uploaded.
         * @param listener
         *             A listener that will receive updates about on-going updates.
         * @param address
         *             The actual address on the peripheral bus you want to update.
         * @param dependencies
         *             An array of {@linkplain Dependencies} referring to different
         *             firmware files for different hardware revisions for each
         *             board.
         */
        public Am4000TechDisplayProgrammer(Client client, FirmwareManager manager, ProgrammerListener listener,
                short address, Dependencies[] dependencies) {
            super(client, manager, listener, address, dependencies);
        }

        @Override
        protected void setup() {
            super.setup();
            if (mBoard == null) {
                // Variant 3 selects this brand's display model. Apart from this number, setup is
                // identical to the other display programmers.
                mBoard = Am4000Display.getVariant(3);
            }

            if (mFirmware != null) {
                // This can return null when no dependency matches the board's hardware revision,
                // and the revision comparison would then throw.
                Dependencies dependency = getFirmwareByHwRevision();
                // The board is marked updated unless its revision is newer than the matching
                // firmware revision.
                mBoard.setUpdated(mBoard.getRevision() > dependency.getRevision() ? false : true);
            }
        }

    }

    /**
     * Programmer for Wiper-branded {@linkplain Am4000Display} models.
     */
    public static class Am4000WiperDisplayProgrammer extends Am4000DisplayProgrammer {

        /**
         * Creates a new instance of a programmer.
         *
         * @param client
         *             A {@linkplain Client} instance that defines the connection
         *             through which to program.
         * @param manager
         *             A {@linkplain FirmwareManager} that manages the firmware
         *             being uploaded.
         * @param address
         *             The actual address on the peripheral bus you want to update.
         */
        public Am4000WiperDisplayProgrammer(Client client, FirmwareManager manager, short address) {
            super(client, manager, address);
        }

        /**
         * Creates a new instance of a programmer.
         *
         * @param client
         *             A {@linkplain Client} instance that defines the connection
         *             through which to program.
         * @param manager
         *             A {@linkplain FirmwareManager} that manages the firmware
         *             being uploaded.
         * @param listener
         *             A listener that will receive updates about on-going updates.
         * @param address
         *             The actual address on the peripheral bus you want to update.
         */
        public Am4000WiperDisplayProgrammer(Client client, FirmwareManager manager, ProgrammerListener listener,
                short address) {
            super(client, manager, listener, address);
        }

        /**
         * Creates a new instance of a programmer.
         *
         * @param client
         *             A {@linkplain Client} instance that defines the connection
         *             through which to program.
         * @param manager
         *             A {@linkplain FirmwareManager} that manages the firmware
         *             being uploaded.
         * @param listener
         *             A listener that will receive updates about on-going updates.
         * @param address
         *             The actual address on the peripheral bus you want to update.
         * @param dependencies
         *             An array of {@linkplain Dependencies} referring to different
         *             firmware files for different hardware revisions for each
         *             board.
         */
        public Am4000WiperDisplayProgrammer(Client client, FirmwareManager manager, ProgrammerListener listener,
                short address, Dependencies[] dependencies) {
            super(client, manager, listener, address, dependencies);
        }

        @Override
        protected void setup() {
            super.setup();
            if (mBoard == null) {
                // Variant 4 selects this brand's display model. Apart from this number, setup is
                // identical to the other display programmers.
                mBoard = Am4000Display.getVariant(4);
            }

            if (mFirmware != null) {
                // This can return null when no dependency matches the board's hardware revision,
                // and the revision comparison would then throw.
                Dependencies dependency = getFirmwareByHwRevision();
                // The board is marked updated unless its revision is newer than the matching
                // firmware revision.
                mBoard.setUpdated(mBoard.getRevision() > dependency.getRevision() ? false : true);
            }
        }

    }

    /**
     * Programmer for Wolf-branded {@linkplain Am4000Display} models.
     */
    public static class Am4000WolfDisplayProgrammer extends Am4000DisplayProgrammer {

        /**
         * Creates a new instance of a programmer.
         *
         * @param client
         *             A {@linkplain Client} instance that defines the connection
         *             through which to program.
         * @param manager
         *             A {@linkplain FirmwareManager} that manages the firmware
         *             being uploaded.
         * @param address
         *             The actual address on the peripheral bus you want to update.
         */
        public Am4000WolfDisplayProgrammer(Client client, FirmwareManager manager, short address) {
            super(client, manager, address);
        }

        /**
         * Creates a new instance of a programmer.
         *
         * @param client
         *             A {@linkplain Client} instance that defines the connection
         *             through which to program.
         * @param manager
         *             A {@linkplain FirmwareManager} that manages the firmware
         *             being uploaded.
         * @param listener
         *             A listener that will receive updates about on-going updates.
         * @param address
         *             The actual address on the peripheral bus you want to update.
         */
        public Am4000WolfDisplayProgrammer(Client client, FirmwareManager manager, ProgrammerListener listener,
                short address) {
            super(client, manager, listener, address);
        }

        /**
         * Creates a new instance of a programmer.
         *
         * @param client
         *             A {@linkplain Client} instance that defines the connection
         *             through which to program.
         * @param manager
         *             A {@linkplain FirmwareManager} that manages the firmware
         *             being uploaded.
         * @param listener
         *             A listener that will receive updates about on-going updates.
         * @param address
         *             The actual address on the peripheral bus you want to update.
         * @param dependencies
         *             An array of {@linkplain Dependencies} referring to different
         *             firmware files for different hardware revisions for each
         *             board.
         */
        public Am4000WolfDisplayProgrammer(Client client, FirmwareManager manager, ProgrammerListener listener,
                short address, Dependencies[] dependencies) {
            super(client, manager, listener, address, dependencies);
        }

        @Override
        protected void setup() {
            super.setup();
            if (mBoard == null) {
                // Variant 5 selects this brand's display model. Apart from this number, setup is
                // identical to the other display programmers.
                mBoard = Am4000Display.getVariant(5);
            }

            if (mFirmware != null) {
                // This can return null when no dependency matches the board's hardware revision,
                // and the revision comparison would then throw.
                Dependencies dependency = getFirmwareByHwRevision();
                // The board is marked updated unless its revision is newer than the matching
                // firmware revision.
                mBoard.setUpdated(mBoard.getRevision() > dependency.getRevision() ? false : true);
            }
        }

    }

    /**
     * Programmer for Kubota-branded {@linkplain Am4000Display} models.
     */
    public static class Am4000KubotaDisplayProgrammer extends Am4000DisplayProgrammer {

        /**
         * Creates a new instance of a programmer.
         *
         * @param client
         *             A {@linkplain Client} instance that defines the connection
         *             through which to program.
         * @param manager
         *             A {@linkplain FirmwareManager} that manages the firmware
         *             being uploaded.
         * @param address
         *             The actual address on the peripheral bus you want to update.
         */
        public Am4000KubotaDisplayProgrammer(Client client, FirmwareManager manager, short address) {
            super(client, manager, address);
        }

        /**
         * Creates a new instance of a programmer.
         *
         * @param client
         *             A {@linkplain Client} instance that defines the connection
         *             through which to program.
         * @param manager
         *             A {@linkplain FirmwareManager} that manages the firmware
         *             being uploaded.
         * @param listener
         *             A listener that will receive updates about on-going updates.
         * @param address
         *             The actual address on the peripheral bus you want to update.
         */
        public Am4000KubotaDisplayProgrammer(Client client, FirmwareManager manager, ProgrammerListener listener,
                short address) {
            super(client, manager, listener, address);
        }

        /**
         * Creates a new instance of a programmer.
         *
         * @param client
         *             A {@linkplain Client} instance that defines the connection
         *             through which to program.
         * @param manager
         *             A {@linkplain FirmwareManager} that manages the firmware
         *             being uploaded.
         * @param listener
         *             A listener that will receive updates about on-going updates.
         * @param address
         *             The actual address on the peripheral bus you want to update.
         * @param dependencies
         *             An array of {@linkplain Dependencies} referring to different
         *             firmware files for different hardware revisions for each
         *             board.
         */
        public Am4000KubotaDisplayProgrammer(Client client, FirmwareManager manager, ProgrammerListener listener,
                short address, Dependencies[] dependencies) {
            super(client, manager, listener, address, dependencies);
        }

        @Override
        protected void setup() {
            super.setup();
            if (mBoard == null) {
                // Variant 6 selects this brand's display model. Apart from this number, setup is
                // identical to the other display programmers.
                mBoard = Am4000Display.getVariant(6);
            }

            if (mFirmware != null) {
                // This can return null when no dependency matches the board's hardware revision,
                // and the revision comparison would then throw.
                Dependencies dependency = getFirmwareByHwRevision();
                // The board is marked updated unless its revision is newer than the matching
                // firmware revision.
                mBoard.setUpdated(mBoard.getRevision() > dependency.getRevision() ? false : true);
            }
        }

    }

    /**
     * Generic programmer class for the {@linkplain Am4000Display} boards.
     * It supports boot- and application-loaders for the Display boards.
     */
    public static abstract class Am4000DisplayProgrammer extends Am4000SlaveProgrammer<Am4000Display> {

        /**
         * Creates a new instance of a programmer.
         *
         * @param client
         *             A {@linkplain Client} instance that defines the connection
         *             through which to program.
         * @param manager
         *             A {@linkplain FirmwareManager} that manages the firmware
         *             being uploaded.
         * @param address
         *             The actual address on the peripheral bus you want to update.
         */
        public Am4000DisplayProgrammer(Client client, FirmwareManager manager, short address) {
            super(client, manager, address);
        }

        /**
         * Creates a new instance of a programmer.
         *
         * @param client
         *             A {@linkplain Client} instance that defines the connection
         *             through which to program.
         * @param manager
         *             A {@linkplain FirmwareManager} that manages the firmware
         *             being uploaded.
         * @param listener
         *             A listener that will receive updates about on-going updates.
         * @param address
         *             The actual address on the peripheral bus you want to update.
         */
        public Am4000DisplayProgrammer(Client client, FirmwareManager manager, ProgrammerListener listener,
                short address) {
            super(client, manager, listener, address);
        }

        /**
         * Creates a new instance of a programmer.
         *
         * @param client
         *             A {@linkplain Client} instance that defines the connection
         *             through which to program.
         * @param manager
         *             A {@linkplain FirmwareManager} that manages the firmware
         *             being uploaded.
         * @param listener
         *             A listener that will receive updates about on-going updates.
         * @param address
         *             The actual address on the peripheral bus you want to update.
         * @param dependencies
         *             An array of {@linkplain Dependencies} referring to different
         *             firmware files for different hardware revisions for each
         *             board.
         */
        public Am4000DisplayProgrammer(Client client, FirmwareManager manager, ProgrammerListener listener,
                short address, Dependencies[] dependencies) {
            super(client, manager, listener, address, dependencies);
        }

        @Override
        protected void setup() {
            Log.d("Dis4000", "Setup");
            // This sets only the device id. Each concrete subclass calls this first and then
            // creates its own board variant.
            mDeviceId = 100;
        }

        @Override
        public String getEraseKernel() {
            // The same kernel file is used for both erasing and writing on display boards.
            return "kernels/am4000/program-dis4000-can.hex";
        }

        @Override
        public String getTargerDevice() {
            return "display";
        }

        @Override
        public String getWriteKernel() {
            return "kernels/am4000/program-dis4000-can.hex";
        }

        @Override
        protected boolean update_bootloader() {
            if (!remoteBootMode()) {
                return false;
            }

            /*
             * If we're programming the bootloader, consider it updated.
             */
            getVersion();
            // Setting this flag forces update_application to reflash the application even when the
            // version it reads back already matches.
            mBootloaderUpdated = true;

            InputStream ihex = mFirmwareManager.loadKernel(mBoard.getBootloader());
            // The stream is wrapped before it is null-checked. The check on the return line only
            // prevents program from running on a missing kernel.
            IntelHexImage image = new IntelHexImage(ihex);

            // Unlike the Quad and Connect programmers, the display always flashes the bootloader
            // and never compares revisions first.
            mFlashBlocks = Am4000Display.BOOT_ERASE_BLOCKs;
            // The short-circuit skips programming when loadKernel returns null, and the method
            // then reports failure.
            return ihex != null && program(image, mBoard.getOffset(), true, (byte) 0xA9);
        }

        @Override
        protected boolean update_application() {
            try {
                // The application is started before its version is read, because the version check
                // below needs the running firmware.
                run(5);

                /*
                 * Give the firmware time to start up before reading its
                 * version.
                 */
                SystemClock.sleep(1000);

                // The argument is passed on to version(). The version value supplies both the
                // revision and the id that are compared below.
                int version = version(10);
                // A null result, from no matching hardware revision, throws on the log line below
                // and is caught, so the method returns false.
                Dependencies dep = getFirmwareByHwRevision();
                Log.d("DISPLAY", getRevision(version) + " " + dep.getRevision() + " " +
                        mBootloaderUpdated + " " + (int) getId(version) + " " + mBoard.getVariantId());

                // Flashing is skipped only when all three conditions hold: the bootloader was not
                // just rewritten, the revision matches the dependency, and the id read back
                // matches the board's variant. A display running another brand's firmware is
                // therefore reflashed.
                if (!mBootloaderUpdated && getRevision(version) == dep.getRevision() &&
                         getId(version) == mBoard.getVariantId()) {
                    return true;
                }

                mFlashBlocks = Am4000Display.APPL_ERASE_BLOCKs;
                IntelHexImage image = mFirmware == null ? null :
                        new IntelHexImage(mFirmwareManager.loadFirmware(dep.getPath()));

                return program(image, 0, false, (byte) 0xA9);
            }
            catch (Exception e) {
                e.printStackTrace();
            }

            return false;
        }

    }

}
