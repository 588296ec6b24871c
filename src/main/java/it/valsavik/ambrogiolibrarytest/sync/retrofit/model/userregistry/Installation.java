/*
 * Describes one robot installation as a Gson-mapped bean: robot and account ids, latitude and
 * longitude, border-wire measurements, up to four robots installed nearby, accessories and
 * transmission power. Every field is a String that starts empty and is bound to the JSON key in
 * its annotation. All setters except setAccountId ignore null, so a null argument keeps the
 * previous value, which is the empty string at first. Gson reads and writes the fields directly,
 * so these null guards cover only code that calls the setters.
 */
package it.valsavik.ambrogiolibrarytest.sync.retrofit.model.userregistry;

import com.google.gson.annotations.SerializedName;

public class Installation
{
    /**
     * The four nearby fields are numbered only through their keys and are declared out of order,
     * with nearby1 further down; this does not affect the mapping, since Gson matches each field
     * by its key.
     */
    @SerializedName("installation_robotsinstallednearby4")
    private String nearby4                     = "";

    @SerializedName("installation_robotsinstallednearby2")
    private String nearby2                     = "";

    @SerializedName("installation_robotsinstallednearby3")
    private String nearby3                     = "";

    /**
     * The field name differs from its key "installation_maximumdistancewiretowire"; the
     * annotation, not the field name, decides what appears in the JSON.
     */
    @SerializedName("installation_maximumdistancewiretowire")
    private String maxDistanceWireToire        = "";

    /**
     * Latitude and longitude are kept as text and never parsed here, so any string, including an
     * empty one, passes through unchanged.
     */
    @SerializedName("installation_longitude")
    private String longitude                   = "";

    /**
     * The border-wire length, impedance and insulation-to-ground values are plain strings with no
     * unit or range check in this class.
     */
    @SerializedName("installation_borderwirelenght")
    private String borderWireLenght            = "";

    @SerializedName("installation_borderwireimpedence")
    private String borderWireImpedence         = "";

    @SerializedName("installation_latitude")
    private String latitude                    = "";

    @SerializedName("installation_lawdimension")
    private String lawDimension                = "";

    @SerializedName("installation_borderwireinsulationtoground")
    private String borderWireInsulationToGround = "";

    /**
     * Starts as an empty string like the other fields, so an installation built without a robot id
     * returns "" rather than null.
     */
    @SerializedName("robot_id")
    private String robotId                     = "";

    @SerializedName("installation_robotsinstallednearby1")
    private String nearby1                     = "";

    @SerializedName("installation_installedaccessories")
    private String accessories                 = "";

    @SerializedName("installation_transmissionpower")
    private String transmissionPower           = "";

    @SerializedName("account_uuid")
    private String accountId                   = "";

    public String getNearby4()
    {
        return nearby4;
    }

    public void setNearby4(String nearby4_)
    {
        // A null argument is ignored: setNearby4("2") followed by setNearby4(null) leaves "2" in
        // place.
        if (nearby4_ != null)
        {
            nearby4 = nearby4_;
        }
    }

    public String getNearby2()
    {
        return nearby2;
    }

    public void setNearby2(String nearby2_)
    {
        if (nearby2_ != null)
        {
            nearby2 = nearby2_;
        }
    }

    public String getNearby3()
    {
        return nearby3;
    }

    public void setNearby3(String nearby3_)
    {
        if (nearby3_ != null)
        {
            nearby3 = nearby3_;
        }
    }

    public String getLongitude()
    {
        return longitude;
    }

    public void setLongitude(String longitude_)
    {
        if (longitude_ != null)
        {
            longitude = longitude_;
        }
    }

    public String getBorderWireLenght()
    {
        return borderWireLenght;
    }

    public void setBorderWireLenght(String borderWireLenght_)
    {
        if (borderWireLenght_ != null)
        {
            borderWireLenght = borderWireLenght_;
        }
    }

    public String getBorderWireImpedence()
    {
        return borderWireImpedence;
    }

    public void setBorderWireImpedence(String borderWireImpedence_)
    {
        // The same null guard as every other setter here except setAccountId; an empty string is
        // still accepted and replaces the old value.
        if (borderWireImpedence_ != null)
        {
            borderWireImpedence = borderWireImpedence_;
        }
    }

    public String getLatitude()
    {
        return latitude;
    }

    public void setLatitude(String latitude_)
    {
        if (latitude_ != null)
        {
            latitude = latitude_;
        }
    }

    public String getLawDimension()
    {
        return lawDimension;
    }

    public void setLawDimension(String lawDimension_)
    {
        if (lawDimension_ != null)
        {
            lawDimension = lawDimension_;
        }
    }

    public String getBorderWireInsulationToGround()
    {
        return borderWireInsulationToGround;
    }

    public void setBorderWireInsulationToGround(String borderWireInsulationToGround_)
    {
        if (borderWireInsulationToGround_ != null)
        {
            borderWireInsulationToGround = borderWireInsulationToGround_;
        }
    }

    public String getRobotId()
    {
        return robotId;
    }

    public void setRobotId(String robotId_)
    {
        if (robotId_ != null)
        {
            robotId = robotId_;
        }
    }

    public String getNearby1()
    {
        return nearby1;
    }

    public void setNearby1(String nearby1_)
    {
        if (nearby1_ != null)
        {
            nearby1 = nearby1_;
        }
    }

    public String getAccessories()
    {
        return accessories;
    }

    public void setAccessories(String accessories_)
    {
        if (accessories_ != null)
        {
            accessories = accessories_;
        }
    }

    public String getTransmissionPower()
    {
        return transmissionPower;
    }

    public void setTransmissionPower(String transmissionPower_)
    {
        if (transmissionPower_ != null)
        {
            transmissionPower = transmissionPower_;
        }
    }

    public String getAccountId()
    {
        return accountId;
    }

    /**
     * Unlike every other setter in this class, this one has no null check, so setAccountId(null)
     * replaces the empty default with null.
     */
    public void setAccountId(String accountId_)
    {
        accountId = accountId_;
    }

    public String getMaxDistanceWireToire()
    {
        return maxDistanceWireToire;
    }

    /**
     * The guard works as in the other setters: setMaxDistanceWireToire(null) on a new instance
     * leaves the value as "".
     */
    public void setMaxDistanceWireToire(String maxDistanceWireToire_)
    {
        if (maxDistanceWireToire_ != null)
        {
            maxDistanceWireToire = maxDistanceWireToire_;
        }
    }
}
