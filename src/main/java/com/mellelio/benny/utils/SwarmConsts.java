/*
 * Holds integer identifiers and an authorisation string as constants, grouped by nested class into
 * app settings, leaderboards and achievements. Nothing here is computed, so other code reads these
 * values by name wherever it needs them.
 */
package com.mellelio.benny.utils;

public class SwarmConsts {
	
	/**
	 * Credentials read by whatever code sets up the app; the ID is 0 and the auth string is a
	 * literal as declared here.
	 */
	public static class App {
		/* Set your App ID
		 * Can be found here:
		 * http://dev.thisisswarm.com/settings */
		public static final int APP_ID = 0;
		/* Set your App Authorisation Code
		 * Can be found here:
		 * http://dev.thisisswarm.com/settings */
		public static final String APP_AUTH = "YOUR_APP_AUTH";
	}
	
	/**
	 * Declares no constants, only a comment naming what belongs here.
	 */
	public static class StoreItemListing {
		/* Set your Store Item Listing ID here:
		 * http://dev.thisisswarm.com/store-roots */

	}
	
	public static class StoreCategory {
		/* Set your Store Category ID here:
		 * http://dev.thisisswarm.com/store-roots */

	}
	
	public static class StoreItem {
		/* Set your Store ITEM ID here:
		 * http://dev.thisisswarm.com/store-roots */

	}
	
	/**
	 * One identifier per mini-game board, each a distinct integer; the values follow no order by
	 * game, so callers must refer to them by name.
	 */
	public static class Leaderboard {
		/* Set your Board IDs here:
		 * https://dev.thisisswarm.com/setup-boards */
		public static final int BOAT_RUN_MASTER_ID = 12017;
		public static final int CAR_RACE_MASTER_ID = 12704;
		public static final int THE_HIGHER_JUMP_ID = 12522;
		public static final int SPACE_PONG_MASTER_ID = 12019;
		public static final int COIN_TOSS_MASTER_ID = 12021;
		public static final int JO_KEN_PO_MASTER_ID = 12023;
		public static final int DANCE_DANCE_MASTER_ID = 12702;
		public static final int BLACKJACK_MASTER_ID = 12700;
		public static final int HIDDEN_MASTER_ID = 12015;
		public static final int CRYSTALS_MASTER_ID = 13280;
		public static final int TIC_TAC_TOE_MASTER_ID = 12013;
	}
	
	/**
	 * Achievement identifiers in three groups: missions, charity levels and level or wealth
	 * milestones.
	 */
	public static class Achievement {
		/* Set your achievement IDs here:
		 * https://dev.thisisswarm.com/achievements */
		//MISSÕES
		public static final int MISSION_1_COMPLETE_ID = 14227; //1
		/**
		 * The identifiers cannot be computed from the mission number: missions 1 to 3 step by 2
		 * from 14227, but mission 4 jumps to 17472 before stepping by 2 again.
		 */
		public static final int MISSION_2_COMPLETE_ID = 14229; //2
		public static final int MISSION_3_COMPLETE_ID = 14231; //3
		public static final int MISSION_4_COMPLETE_ID = 17472; //4
		public static final int MISSION_5_COMPLETE_ID = 17474; //5
		public static final int MISSION_6_COMPLETE_ID = 17476; //6
		public static final int MISSION_7_COMPLETE_ID = 17478; //7
		public static final int MISSION_8_COMPLETE_ID = 17480; //8
		public static final int MISSION_9_COMPLETE_ID = 17482; //9
		public static final int MISSION_10_COMPLETE_ID = 17484; //10
		public static final int MISSION_11_COMPLETE_ID = 17486; //11
		public static final int MISSION_12_COMPLETE_ID = 17488; //12
		public static final int MISSION_13_COMPLETE_ID = 17490; //13
		public static final int MISSION_14_COMPLETE_ID = 17492; //14
		public static final int MISSION_15_COMPLETE_ID = 17494; //15
		//CARIDADE
		public static final int CHARITY_LEVEL_1_ID = 17496; //1
		/**
		 * Charity levels 1 to 15 run in steps of 2 from 17496 to 17524.
		 */
		public static final int CHARITY_LEVEL_2_ID = 17498; //2
		public static final int CHARITY_LEVEL_3_ID = 17500; //3
		public static final int CHARITY_LEVEL_4_ID = 17502; //4
		public static final int CHARITY_LEVEL_5_ID = 17504; //5
		public static final int CHARITY_LEVEL_6_ID = 17506; //6
		public static final int CHARITY_LEVEL_7_ID = 17508; //7
		public static final int CHARITY_LEVEL_8_ID = 17510; //8
		public static final int CHARITY_LEVEL_9_ID = 17512; //9
		public static final int CHARITY_LEVEL_10_ID = 17514; //10
		public static final int CHARITY_LEVEL_11_ID = 17516; //11
		public static final int CHARITY_LEVEL_12_ID = 17518; //12
		public static final int CHARITY_LEVEL_13_ID = 17520; //13
		public static final int CHARITY_LEVEL_14_ID = 17522; //14
		public static final int CHARITY_LEVEL_15_ID = 17524; //15
		//NÍVEIS
		public static final int MY_FIRST_MILLION_ID = 17536; //MILLION
		/**
		 * Values here are not ordered by milestone; the level 50 identifier 17584 is larger than
		 * the level 100 one, 17538, so compare by constant, not by value.
		 */
		public static final int LEVEL_100_REACHED_ID = 17538; //100
		public static final int LEVEL_50_REACHED_ID = 17584; //50
		public static final int MY_FIRST_BILLION_ID = 17582; //BILLION
	}
	
}
