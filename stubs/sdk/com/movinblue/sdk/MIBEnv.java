/*
 * Stand-in for the MovinBlue SDK (a vehicle device SDK not available here): the environment names
 * the app configures.
 */
package com.movinblue.sdk;

public class MIBEnv {

    public enum MIBEnvironment {
        prod
    }
}
