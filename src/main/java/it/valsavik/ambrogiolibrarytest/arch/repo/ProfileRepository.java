/*
 * Answers robot-profile queries by delegating to ProfileQueryHelper with the held database helper.
 * It checks whether a program id is known, finds firmware for it, and lists the program ids that
 * suit a board type.
 */
package it.valsavik.ambrogiolibrarytest.arch.repo;

import it.valsavik.ambrogiolibrary.database.Firmware_DAO;
import it.valsavik.ambrogiolibrary.packetsmanager.profile.database.ProfileDbHelper;
import it.valsavik.ambrogiolibrary.packetsmanager.profile.database.ProfileQueryHelper;
import it.valsavik.ambrogiolibrary.programmers.ProgramID;

public class ProfileRepository {

    private final ProfileDbHelper mProfileHelper;

    public ProfileRepository(ProfileDbHelper profileHelper)
    {
        this.mProfileHelper = profileHelper;
    }

    public boolean findRobotByProgramId(int id)
    {
        // Only null versus non-null matters here; the profile object itself is discarded.
        Object profile = ProfileQueryHelper.getMowerInfo(mProfileHelper, id);

        if(profile == null)
        {
            return false;
        }

        return true;
    }

    public Firmware_DAO getFirmware(int programId, String md_t)
    {
        // programId is narrowed to byte before the ROBOT4000_IDS check, so values above 127 wrap
        // (200 becomes -56). Ids in that set use the program-id firmware query; all others use the
        // general one.
        return !ProgramID.contain(ProgramID.ROBOT4000_IDS, (byte) programId)
                ? ProfileQueryHelper.getFirmware(mProfileHelper,programId, md_t)
                : ProfileQueryHelper.getFirmwareForProgramId(mProfileHelper, programId, md_t);
    }

    public int[] getCompatibileProgramIds(String md_t)
    {
        return ProfileQueryHelper.getMowersCompatibleWithBoardType(
                mProfileHelper.getReadableDatabase(),
                md_t);
    }
}
