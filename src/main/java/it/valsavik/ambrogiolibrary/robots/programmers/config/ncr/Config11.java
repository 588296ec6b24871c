/*
 * Abstract base for an NCR configuration whose binary form is 170 bytes, the same size
 * NCRConfig.configSize(11) reports.
 */
package it.valsavik.ambrogiolibrary.robots.programmers.config.ncr;

import it.valsavik.ambrogiolibrary.robots.programmers.config.GenericConfig;
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ConfigDefs;

import java.util.HashMap;

public abstract class Config11 extends GenericConfig<byte[]> {
    private static final int SIZE = 170;

    protected Config11() {
        super(SIZE);
    }

    protected Config11(byte[] bytes) {
        super(SIZE, bytes);
    }

    /**
     * Builds the configuration from named items, and unlike the other two constructors it passes
     * no SIZE to GenericConfig.
     */
    protected Config11(HashMap<String, ConfigDefs.ConfigItem<?>> items) {
        super(items);
    }

}
