/*
 * Abstract base for an NCR configuration of 172 bytes, two more than types 11 and 12, matching
 * NCRConfig.configSize(13).
 */
package it.valsavik.ambrogiolibrary.robots.programmers.config.ncr;

import it.valsavik.ambrogiolibrary.robots.programmers.config.GenericConfig;
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ConfigDefs;

import java.util.HashMap;

public abstract class Config13 extends GenericConfig<byte[]> {
    private static final int SIZE = 172;

    protected Config13() {
        super(SIZE);
    }

    protected Config13(byte[] bytes) {
        super(SIZE, bytes);
    }

    /**
     * Item-map constructor: the superclass gets no SIZE on this path.
     */
    protected Config13(HashMap<String, ConfigDefs.ConfigItem<?>> items){

        super(items);
    }

}
