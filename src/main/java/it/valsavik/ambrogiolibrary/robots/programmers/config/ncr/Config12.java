/*
 * Abstract base for an NCR configuration of 170 bytes, the value NCRConfig.configSize(12) also
 * returns, kept in SIZE and handed to GenericConfig.
 */
package it.valsavik.ambrogiolibrary.robots.programmers.config.ncr;

import it.valsavik.ambrogiolibrary.robots.programmers.config.GenericConfig;
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ConfigDefs;

import java.util.HashMap;

public abstract class Config12 extends GenericConfig<byte[]> {
    private static final int SIZE = 170;

    protected Config12() {
        super(SIZE);
    }

    protected Config12(byte[] bytes) {
        super(SIZE, bytes);
    }

    /**
     * This item-map constructor is the one path that gives the superclass no SIZE.
     */
    protected Config12(HashMap<String, ConfigDefs.ConfigItem<?>> items) {
        super(items);
    }
}
