package com.sellefen.ela.alert.ui.launcher;

/**
 * This is the entry point to launch the ELA alert service from command line.
 */
public class Main {

	/**
	 * Launcher main method.
	 * 
	 * @param args Command arguments.
	 * @throws Exception 
	 */
	public static void main(final String[] args) throws Exception {

		ELAServiceUILauncher launcher = new ELAServiceUILauncher();
		// The arguments select start, shutdown or version. No arguments means start.
		launcher.launch(args);
	}
}
