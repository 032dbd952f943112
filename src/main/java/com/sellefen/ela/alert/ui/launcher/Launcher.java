package com.sellefen.ela.alert.ui.launcher;

/**
 * The ELA service launcher.
 */
public interface Launcher {
	
	/**
	 * Start the ELA service container
	 */
	public void start() throws Exception;
	
	/**
	 * shutdown the ELA service container
	 */
	public void shutdown() throws Exception;

	/**
	 * get the ELA service container version
	 */
	public void version() throws Exception;

}
