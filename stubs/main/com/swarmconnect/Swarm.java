/*
 * Stand-in for the Swarm game service (com.swarmconnect), written for this project: only the
 * members the game calls. There is no server and no UI: the "logged in" user, its cloud data,
 * scores and achievements live in this process's memory. Its screens (dashboard, store,
 * leaderboards, achievements) are not rebuilt and show nothing.
 */
package com.swarmconnect;

import android.app.Activity;

public class Swarm {

	/** The logged-in user, or null. */
	public static SwarmActiveUser user;

	private static boolean inicializado;

	/** A registered user logs in without a screen; the last one comes back at the next init. */
	private static SwarmActiveUser ultimoUsuario;

	public static void init(Activity activity, int appId, String appAuth) {
		inicializado = true;
		user = ultimoUsuario;
	}

	public static boolean isInitialized() {
		return inicializado;
	}

	public static boolean isLoggedIn() {
		return user != null;
	}

	/** Logs a registered (not guest) user in, since there is no login screen. */
	public static void showLogin() {
		if (inicializado && user == null) {
			if (ultimoUsuario == null) {
				ultimoUsuario = new SwarmActiveUser(false);
			}
			user = ultimoUsuario;
		}
	}

	public static void logOut() {
		user = null;
		ultimoUsuario = null;
	}

	public static void showDashboard() {
	}

	public static void showStore() {
	}

	public static void showLeaderboards() {
	}

	public static void showAchievements() {
	}
}
