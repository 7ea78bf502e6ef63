/*
 * Stand-in for the Swarm logged-in user (com.swarmconnect), written for this project. Cloud data
 * is kept in memory, per key, and handed back through the callback on another thread, as the
 * service answers over the network.
 */
package com.swarmconnect;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SwarmActiveUser {

	/** The "server's" cloud data of this account: a login after a logout is a new account. */
	private final Map<String, String> nuvem = new ConcurrentHashMap<String, String>();

	private final boolean convidado;

	SwarmActiveUser(boolean convidado) {
		this.convidado = convidado;
	}

	public boolean isGuestAccount() {
		return convidado;
	}

	public void saveCloudData(String key, String data) {
		nuvem.put(key, data);
	}

	/** Answers "" for a key never saved, and null when nobody is logged in (a failure). */
	public void getCloudData(final String key, final GotCloudDataCB callback) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				callback.gotData(Swarm.user == SwarmActiveUser.this
						? (nuvem.containsKey(key) ? nuvem.get(key) : "") : null);
			}
		}).start();
	}

	public abstract static class GotCloudDataCB {
		public abstract void gotData(String data);
	}
}
