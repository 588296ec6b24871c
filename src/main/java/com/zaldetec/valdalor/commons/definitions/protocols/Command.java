/*
 * Holds a one-byte command code with optional lists of named reply and argument values;
 * constructors leave the lists they are not given null, and each instance takes an order number
 * from ProtocolDef.
 */
package com.zaldetec.valdalor.commons.definitions.protocols;

import android.util.Pair;

import java.util.ArrayList;

public class Command extends ProtocolDef {
    public byte code;
    public ArrayList<Pair<String, Object>> reply;
    public ArrayList<Pair<String, Object>> args;

    public Command(byte code) {
        this.code = code;
        this.reply = null;
        this.args = null;
    }

    public Command(byte code, final ArrayList<Pair<String, Object>> reply) {
        this.code = code;
        this.reply = reply;
        this.args = null;
    }

    public Command(byte code, final ArrayList<Pair<String, Object>> reply, final ArrayList<Pair<String, Object>> args) {
        this.code = code;
        this.reply = reply;
        this.args = args;
    }
}
