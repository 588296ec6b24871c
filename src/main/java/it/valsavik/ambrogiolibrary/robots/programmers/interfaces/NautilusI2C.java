/*
 * Extends the I2C bridge contract with the Nautilus bridge kernel path and I2C IDs for the bridge,
 * the wheels and the turbines.
 */
package it.valsavik.ambrogiolibrary.robots.programmers.interfaces;

public interface NautilusI2C extends Bridge.I2CBridge {

     byte BRIDGE_I2C_ID = 0x01;

    byte RIGHT_WHEEL_I2C_ID = 0x78;
    byte LEFT_WHEEL_I2C_ID  = 0x74;

    byte FRONT_TURBINE_I2C_ID = 0x70;

    byte BACK_TURBINE_I2C_ID = 0x72;

    String BridgeI2C = "kernels/nautilus/bridgei2c-1.mot";
}
