/*
 * Holds constants shared across the mod: its id, version and network channel strings, a shipyard
 * range, and four direction codes numbered 0 to 3 in the order S, W, N, E.
 */
package hu.tornetia.NVLNanoBlocks.Configs;

public class NVLConfig {

	 public static final String MODID = "NVLNanoBlocks";
	 public static final String VERSION = "1.7.10.1558.1.0";
	 public static final String NETWORKCHANNELNAME = "NVLNano17101558";
	 
 	 public static final int SHIPYARDRANGE = 50;
 	 public static final int TURN_S = 0;
 	 public static final int TURN_W = 1;
 	 public static final int TURN_N = 2;
 	 public static final int TURN_E = 3;
	 
}
