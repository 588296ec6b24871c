/*
 * Gson-mapped pair of robot ids read from left_robot_id and right_robot_id. Neither field has an
 * initializer, so a key missing from the reply leaves its getter returning null.
 */
package it.valsavik.ambrogiolibrarytest.sync.retrofit.model.alias;

import com.google.gson.annotations.SerializedName;

public class Alias {
    @SerializedName("left_robot_id")
    private String leftRobotId;
    @SerializedName("right_robot_id")
    private String rightRobotId;

    public String getLeftRobotId() {
        return leftRobotId;
    }

    public void setLeftRobotId(String leftRobotId) {
        this.leftRobotId = leftRobotId;
    }

    public String getRightRobotId() {
        return rightRobotId;
    }

    public void setRightRobotId(String rightRobotId) {
        this.rightRobotId = rightRobotId;
    }
}
