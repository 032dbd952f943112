package com.sellefen.ela.alert.ui.launcher.util;

/**
 * Releases the lock when the service stops, by the user or by the system.
 */
public class SystemExitHook extends Thread {

	private final Locker locker;

	/**
	 * Create the hook.
	 * 
	 * @param locker The lock of the service.
	 */
	public SystemExitHook(final Locker locker) {
		this.locker = locker;
	}

	@Override
	public void run() {
		// Runs on this thread, so a caller can join it to wait for the unlock.
		locker.unlock();
	}
}
