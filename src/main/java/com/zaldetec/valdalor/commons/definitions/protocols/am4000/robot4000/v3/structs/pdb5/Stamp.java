/*
 * Defines a three-field record whose fields are read and written by position through the shared
 * mArgIndex counter: index 0 is counterArg, 1 is timestampArg and 2 is user_idArg. init sets
 * defaults and then overrides them by position, and getArgs and update use the same index-to-field
 * mapping, so all three methods must change together.
 */
package com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.structs.pdb5;

import com.zaldetec.valdalor.commons.definitions.protocols.ProtocolObj;

import java.nio.ByteBuffer;

/**
 * Stamp record: counter, timestamp and a 32-byte user id buffer, in that order.
 */
public class Stamp extends ProtocolObj.ProtocolStruct{
    public Integer counterArg;
    public Integer timestampArg;
    public ByteBuffer user_idArg;

    public Stamp() throws InstantiationException, IllegalAccessException{super();}
    public Stamp(byte[] buf) throws InstantiationException, IllegalAccessException{ super(buf);}
    public Stamp(Object ... initArgs) throws InstantiationException, IllegalAccessException{ super(initArgs); }

    @Override
    public void init(Object... initArgs) throws InstantiationException, IllegalAccessException {
        counterArg = new Integer(0);
        timestampArg = new Integer(0);
        // The default is a zero-filled 32-byte buffer; a ByteBuffer passed at index 2 replaces
        // this reference as given, whatever its capacity.
        user_idArg  = ByteBuffer.allocate(32);

        // Arguments are positional, so passing a single value sets only counterArg, and entries
        // past index 2 are walked but ignored. A wrong type at a handled index throws
        // ClassCastException.
        if (null != initArgs && initArgs.length > 0){
            for (mArgIndex = 0; mArgIndex < initArgs.length; ++mArgIndex){
                if (mArgIndex == 0) counterArg = (Integer) initArgs[mArgIndex];
                if (mArgIndex == 1) timestampArg = (Integer) initArgs[mArgIndex];
                if (mArgIndex == 2) user_idArg = ((ByteBuffer) initArgs[mArgIndex]);
            }
            resetArgIndex();
        }
    }

    @Override
    protected Object getArgs() {
        if (mArgIndex == 0) return counterArg;
        if (mArgIndex == 1) return timestampArg;
        if (mArgIndex == 2) return user_idArg;
        return null;
    }

    @Override
    public void update(Object o) {
        if (mArgIndex == 0) counterArg = (Integer) o;
        if (mArgIndex == 1) timestampArg = (Integer) o;
        if (mArgIndex == 2) user_idArg = ((ByteBuffer) o);
    }
}
