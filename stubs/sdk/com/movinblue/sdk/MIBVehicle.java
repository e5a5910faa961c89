/*
 * Stand-in for the MovinBlue SDK (a vehicle device SDK not available here): a vehicle found nearby,
 * known by the id of its transceiver.
 */
package com.movinblue.sdk;

public class MIBVehicle {

    private final String transceiverID;

    public MIBVehicle(String transceiverID) {
        this.transceiverID = transceiverID;
    }

    public String getTransceiverID() {
        return transceiverID;
    }
}
