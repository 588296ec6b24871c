/*
 * Builds the list of tests shown in the service menu for this robot. Two entries, motor and
 * blades, are always present. Every other entry is added or skipped by reading flags from the
 * robot configuration held by the shared view model. The list keeps the order of the `add` calls.
 * For example, a config with only `hasGrassSensors` set gives five entries: LBMOTOR, BLADES, MISC,
 * TILT and GRASS.
 */
package it.valsavik.ambrogiolibrarytest.servicemenu.test.am4000

import it.valsavik.ambrogiolibrary.robots.interfaces.TestInterface
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.RobotConfig
import it.valsavik.ambrogiolibrarytest.R
import it.valsavik.ambrogiolibrarytest.basecomponents.baseinterfaces.SimpleListItemInterface
import it.valsavik.ambrogiolibrarytest.servicemenu.test.base.TestItemModel
import it.valsavik.ambrogiolibrarytest.servicemenu.test.base.TestListFragment

class BackendMowerTestListFragment : TestListFragment() {

    /**
     * Replaces `tests` with a new list on each call. The config is read once, so each flag is
     * checked against that same snapshot.
     */
    override fun buildTestList() {
        val robotCfg: RobotConfig = viewModel.robotCfg
        tests = arrayListOf<SimpleListItemInterface>(
            TestItemModel(
                TestInterface.TestMode.LBMOTOR,
                R.drawable.engine,
                R.string.test_motor,
                R.string.motor_test_description
            ),
            TestItemModel(
                TestInterface.TestMode.BLADES,
                R.drawable.engine,
                R.string.test_blades,
                R.string.motor_test_description
            )
        ).apply {
            // The receiver test goes right after the two fixed motor entries, but only when the
            // config reports a receiver.
            if (robotCfg.hasReceiver) {
                add(
                    TestItemModel(
                        TestInterface.TestMode.RECEIVER,
                        R.drawable.receiver,
                        R.string.test_receiver,
                        R.string.receiver_test_description
                    )
                )
            }
            // The sensors and tilt entries are always added. Whatever optional entries come before
            // them, they follow the motor, blades and receiver entries.
            add(
                TestItemModel(
                    TestInterface.TestMode.MISC,
                    R.drawable.sensors_test,
                    R.string.sensors_test,
                    R.string.sensor_test_description
                )
            )
            add(
                TestItemModel(
                    TestInterface.TestMode.TILT,
                    R.drawable.tilt_test,
                    R.string.test_tilt,
                    R.string.tilt_test_description
                )
            )
            // The grass entry reuses the grass drawable and its own title and description
            // resources.
            if (robotCfg.hasGrassSensors) {
                add(
                    TestItemModel(
                        TestInterface.TestMode.GRASS,
                        R.drawable.grass,
                        R.string.grass_sen,
                        R.string.grass_sen_desc
                    )
                )
            }
            // The branches are exclusive, and the front-only check wins. If both
            // `hasFrontRotators` and `hasFrontBackRotators` are true, only the two front rotator
            // tests appear. The four-rotator set is added only when front-only is false and
            // front-back is true.
            if (robotCfg.hasFrontRotators) {
                add(
                    TestItemModel(
                        TestInterface.TestMode.LFROTATOR,
                        R.drawable.ic_rotators,
                        R.string.front_left_rotator,
                        R.string.rotators_test_desc
                    )
                )
                // The left and right entries share one icon and one description. Only the mode and
                // title tell them apart.
                add(
                    TestItemModel(
                        TestInterface.TestMode.RFROTATOR,
                        R.drawable.ic_rotators,
                        R.string.front_right_rotator,
                        R.string.rotators_test_desc
                    )
                )
            }else if (robotCfg.hasFrontBackRotators){
                // The front pair here is identical to the front-only branch. The two back entries
                // are then added after it.
                add(
                    TestItemModel(
                        TestInterface.TestMode.LFROTATOR,
                        R.drawable.ic_rotators,
                        R.string.front_left_rotator,
                        R.string.rotators_test_desc
                    )
                )
                add(
                    TestItemModel(
                        TestInterface.TestMode.RFROTATOR,
                        R.drawable.ic_rotators,
                        R.string.front_right_rotator,
                        R.string.rotators_test_desc
                    )
                )
                add(
                    TestItemModel(
                        TestInterface.TestMode.LBROTATOR,
                        R.drawable.ic_rotators,
                        R.string.back_left_rotator,
                        R.string.rotators_test_desc
                    )
                )
                add(
                    TestItemModel(
                        TestInterface.TestMode.RBROTATOR,
                        R.drawable.ic_rotators,
                        R.string.back_right_rotator,
                        R.string.rotators_test_desc
                    )
                )
            }
            // The atomizer test is added independently of the rotator branch.
            if (robotCfg.hasAtomizer) {
                add(
                    TestItemModel(
                        TestInterface.TestMode.ATOMIZER,
                        R.drawable.ic_atomizer_left,
                        R.string.atomizer_test,
                        R.string.atomizer_test_desc
                    )
                )
            }
            // Radar calibration is always the last entry when present. It uses the back radars
            // description.
            if (robotCfg.hasRadar) {
                add(
                    TestItemModel(
                        TestInterface.TestMode.RADAR_CALIBRATION,
                        R.drawable.ic_radar,
                        R.string.radar_calibration,
                        R.string.back_radars_calibration_desc
                    )
                )
            }
        }
    }
}
