/*
 * Turns a list of programmed boards into a Component_DAO tree. The board at index 0 picks the
 * builder by its type string and becomes the root, and later boards become its children. The
 * am2000 builder and the shared slave builder walk the rest of the list and send each child by
 * type to a converter that casts it to its concrete board class, falling back to a generic
 * conversion. Most converters map the board's integer result through getComponentAction and
 * getComponentActionResult to fill the last two fields. The am50 path reads only the first board.
 */
package it.valsavik.ambrogiolibrary.commonutilities;

import it.valsavik.ambrogiolibrary.database.model.Component_DAO;
import it.valsavik.ambrogiolibrary.robots.programmers.Exceptions;
import it.valsavik.ambrogiolibrary.robots.programmers.board.Am2000Board;
import it.valsavik.ambrogiolibrary.robots.programmers.board.Am2000Motor;
import it.valsavik.ambrogiolibrary.robots.programmers.board.Am2000Rx2011;
import it.valsavik.ambrogiolibrary.robots.programmers.board.Am2000Rx4000;
import it.valsavik.ambrogiolibrary.robots.programmers.board.Am4000Board;
import it.valsavik.ambrogiolibrary.robots.programmers.board.Am4000Quad;
import it.valsavik.ambrogiolibrary.robots.programmers.board.Am4000Radar;
import it.valsavik.ambrogiolibrary.robots.programmers.board.Am4000Receiver;
import it.valsavik.ambrogiolibrary.robots.programmers.board.Am50Board;
import it.valsavik.ambrogiolibrary.robots.programmers.board.Am50M4Board;
import it.valsavik.ambrogiolibrary.robots.programmers.board.BaseBoard;
import it.valsavik.ambrogiolibrary.robots.programmers.board.DrvBrushlessBoard;

import java.util.List;

public class BoardsToComponentsConverter {

    /**
     * The motherboard is expected first in the list; the child loops start right after it, at
     * index 1.
     */
    private static final int MotherboardIdx = 0;

    /**
     * Type strings compared with the first board's type in convertToComponents; am50 is matched by
     * a literal instead.
     */
    private static final String[] motherboards = {
        "am2000",
        "am3000",
        "am4000",
        "am50fm4"
    };

    /**
     * Returns null for a null or empty list, or when the first board's type matches none of the
     * known motherboards. The first board's type must be non-null, since equals is called on it.
     * For example, a list whose first board has type "am4000" goes to buildAm4000Components, and
     * every later board is a candidate child.
     */
    public static Component_DAO convertToComponents(List<BaseBoard> boards) throws Exceptions.BoardException {
        Component_DAO result = null;
        if (boards != null && boards.size() > 0) {
            if (boards.get(MotherboardIdx).getType().equals(motherboards[0])) {
                result = buildAm2000Components(boards);
            } else if (boards.get(MotherboardIdx).getType().equals(motherboards[2])) {
                result = buildAm4000Components(boards);
            } else if (boards.get(MotherboardIdx).getType().equals(motherboards[3])) {
                result = buildAm50fm4Components(boards);
            } else if (boards.get(MotherboardIdx).getType().equals("am50")) {
                result = buildAm50Components(boards);
            }
        }
        return result;
    }

    /**
     * Builds a single component with no children, even when the list holds more boards; the first
     * board must be an Am50Board or the cast fails. Test modes A and B come from the board header
     * and are stored as strings.
     */
    private static Component_DAO buildAm50Components(List<BaseBoard> boards) throws Exceptions.BoardException {
        Am50Board am50Board = (Am50Board) boards.get(MotherboardIdx);
        String hardwareRevision = am50Board.getAm50Type();
        String testmodeA = String.valueOf(am50Board.getHeader().getTestA());
        String testmodeB = String.valueOf(am50Board.getHeader().getTestB());
        return new Component_DAO(null, "am50", null, am50Board.getSerial(),String.valueOf(am50Board.getRevision()),
                am50Board.getProgramId(), hardwareRevision, null, testmodeA, testmodeB, null, null, getComponentAction(am50Board.getResult()), getComponentActionResult(am50Board.getResult()));
    }

    /**
     * The first board must be an Am2000Board; the root carries its serial, revision, program id
     * and hardware revision, and one child is added per usable later board.
     */
    private static Component_DAO buildAm2000Components(List<BaseBoard> boards) throws Exceptions.BoardException {
        Am2000Board am2k = (Am2000Board) boards.get(MotherboardIdx);
        String hardwareRevision = am2k.getHardwareRevision();
        Component_DAO result = new Component_DAO(null, "am2000", null,
                am2k.getSerial(), String.valueOf(am2k.getRevision()),
                am2k.getProgramId(), hardwareRevision, null, null, null, null, null,
                getComponentAction(am2k.getResult()), getComponentActionResult(am2k.getResult()));

        BaseBoard child;
        for (int i = 1; i < boards.size(); i++) {
            // obtain the child
            child = boards.get(i);
            // Skips empty slots, untyped boards and boards flagged as not found, so gaps in the
            // list produce no children.
            if (child == null || child.getType() == null || child.getNotFound()) continue;

            if (child.getType().equals("brushless")) {
                result.addChild(convertBrushless((DrvBrushlessBoard) child));
            } else if (child.getType().equals("motor")) {
                Am2000Motor motor = (Am2000Motor) child;
                if(motor.hasValidSerial()) { // add it only if it has the serial number
                    result.addChild(convertMotor(motor));
                }
            } else if (child.getType().equals("rx2011")) {
                result.addChild(convertRx2011((Am2000Rx2011) child));
            } else if (child.getType().equals("rx4000")) {
                result.addChild(convertRx4000((Am2000Rx4000) child));
            } else {
                // Any type without its own converter still becomes a child, built from BaseBoard
                // getters only.
                Component_DAO generic = convertGeneric(child);
                result.addChild(generic);
            }
        }
        return result;
    }

    /**
     * The root takes its name from the board type and its hardware revision from the same type
     * upper-cased, so "am4000" becomes "AM4000". Its action and action result stay null instead of
     * being derived from the board result.
     */
    private static Component_DAO buildAm4000Components(List<BaseBoard> boards) {
        Am4000Board am4k = (Am4000Board) boards.get(MotherboardIdx);
        Component_DAO result = new Component_DAO(null, am4k.getType(), null,
                am4k.getSerial(), String.valueOf(am4k.getRevision()),
                am4k.getProgramId(), am4k.getType().toUpperCase(), null, null, null, null, null,
                null, null);
        return buildSlavesComponents(boards, result);
    }

    /**
     * Same shape as the am4000 root, but the first board must be an Am50M4Board; "am50fm4" yields
     * hardware revision "AM50FM4".
     */
    private static Component_DAO buildAm50fm4Components(List<BaseBoard> boards) {
        Am50M4Board am50fm4 = (Am50M4Board) boards.get(MotherboardIdx);
        Component_DAO result = new Component_DAO(null, am50fm4.getType(), null,
                am50fm4.getSerial(), String.valueOf(am50fm4.getRevision()),
                am50fm4.getProgramId(), am50fm4.getType().toUpperCase(), null, null, null, null, null,
                null, null);
        return buildSlavesComponents(boards, result);
    }

    /**
     * Shared child loop for am4000 and am50fm4: it appends a child for each usable board from
     * index 1 onward and returns the same root it was given. Unlike the am2000 loop, it handles
     * receivers, radars and quad drivers and applies no serial check.
     */
    private static Component_DAO buildSlavesComponents(List<BaseBoard> boards, Component_DAO result) {
        BaseBoard child;
        for (int i = 1; i < boards.size(); i++) {
            child = boards.get(i);
            if (child == null || child.getType() == null || child.getNotFound()) continue;

            // contentEquals with a String argument compares the same characters as equals, so
            // matching behaves as in the am2000 loop.
            if (child.getType().contentEquals("brushless")) {
                result.addChild(convertBrushless((DrvBrushlessBoard) child));
            } else if (child.getType().contentEquals("rxc1can")) {
                result.addChild(convertRxC1((Am4000Receiver) child));
            } else if (child.getType().contentEquals("radar")) {
                result.addChild(convertRadar((Am4000Radar) child));
            } else if (child.getType().contentEquals("quaddriver")) {
                result.addChild(convertQuad((Am4000Quad) child));
            } else {
                Component_DAO generic = convertGeneric(child);
                result.addChild(generic);
            }
        }
        return result;
    }

    /**
     * Brushless drivers keep their label, program id and hardware revision, and are converted the
     * same way under every motherboard.
     */
    private static Component_DAO convertBrushless(DrvBrushlessBoard brushless) {
        return new Component_DAO(null, "brushless", brushless.getLabel(),
                brushless.getSerial(), String.valueOf(brushless.getRevision()),
                brushless.getProgramId(), brushless.getHardwareRevision(), null, null, null, null,
                null, getComponentAction(brushless.getResult()), getComponentActionResult(brushless.getResult()));
    }

    /**
     * Motors carry only label, serial and hardware revision; revision, program id, action and
     * action result are null, so a motor never reports a programming outcome.
     */
    private static Component_DAO convertMotor(Am2000Motor motor) {
        return new Component_DAO(null, "motor", motor.getLabel(),
                motor.getSerial(), null, null,
                motor.getHardwareRevision(), null, null, null, null, null, null, null);
    }

    /**
     * The only converter that fills the channel field, from channelToString; program id is left
     * null.
     */
    private static Component_DAO convertRx2011(Am2000Rx2011 rx2011) {
        return new Component_DAO(null, "rx2011", null,
                rx2011.getSerial(), String.valueOf(rx2011.getRevision()),
                null, rx2011.getHardwareRevision(), rx2011.channelToString(), null, null, null, null,
                getComponentAction(rx2011.getResult()), getComponentActionResult(rx2011.getResult()));
    }

    private static Component_DAO convertRx4000(Am2000Rx4000 rx4000) {
        return new Component_DAO(null, "rx4000", null,
                rx4000.getSerial(), String.valueOf(rx4000.getRevision()),
                null, rx4000.getHardwareRevision(), null, null, null, null, null,
                getComponentAction(rx4000.getResult()), getComponentActionResult(rx4000.getResult()));
    }

    /**
     * Radar, quad driver and receiver children are stored without serial or program id and are
     * told apart by label.
     */
    private static Component_DAO convertRadar(Am4000Radar radar) {
        return new Component_DAO(null, "radar", radar.getLabel(),
                null, String.valueOf(radar.getRevision()),
                null, radar.getHardwareRevision(), null, null, null, null, null,
                getComponentAction(radar.getResult()), getComponentActionResult(radar.getResult()));
    }

    private static Component_DAO convertQuad(Am4000Quad quad) {
        return new Component_DAO(null, "quaddriver", quad.getLabel(),
                null, String.valueOf(quad.getRevision()), null,
                quad.getHardwareRevision(), null, null, null, null, null,
                getComponentAction(quad.getResult()), getComponentActionResult(quad.getResult()));
    }

    private static Component_DAO convertRxC1(Am4000Receiver rxc1) {
        return new Component_DAO(null, "rxc1can", rxc1.getLabel(),
                null, String.valueOf(rxc1.getRevision()), null,
                rxc1.getHardwareRevision(), null, null, null, null, null,
                getComponentAction(rxc1.getResult()), getComponentActionResult(rxc1.getResult()));
    }

    /**
     * Copies the common BaseBoard fields and keeps the board's own type string as the component
     * name.
     */
    private static Component_DAO convertGeneric(BaseBoard board) {
        return new Component_DAO(null, board.getType(), null,
                board.getSerial(), String.valueOf(board.getRevision()),
                board.getProgramId(), board.getHardwareRevision(), null, null, null, null, null,
                getComponentAction(board.getResult()), getComponentActionResult(board.getResult()));
    }

    /**
     * Result 0 gives no action; every other value, unknown ones included, is reported as "program
     * device".
     */
    public static String getComponentAction(int result) {
        switch(result){
            case 0:
                return null;
            default: return "program device";
        }
    }
    /**
     * Maps 1, 2 and -1 to a status word and anything else to null. Together with
     * getComponentAction, result 0 gives null and null, while result 3 gives "program device" with
     * a null outcome.
     */
    public static String getComponentActionResult(int result){
        switch (result) {
            case 1:
                return "updated";
            case 2:
                return "up_to_date";
            case -1:
                return "error";
            default:
                return null;
        }
    }

}
