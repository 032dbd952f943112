/*
 * Runs the ELA alert service from the command line. launch picks a command, and start takes a lock
 * file in the working directory and opens the notifier endpoint with an
 * AlertNotificationConsumerUI. A command reader then holds the process until it returns. One
 * SystemExitHook per run is shared by the JVM shutdown hook registration, the end of the start
 * path, the error path in launch and shutdown. Logging is configured in a static block before any
 * instance exists.
 */
package com.sellefen.ela.alert.ui.launcher;

import com.sellefen.ela.alert.ui.AlertNotificationConsumerUI;
import com.sellefen.ela.alert.ui.launcher.util.CommandReader;
import com.sellefen.ela.alert.ui.launcher.util.Locker;
import com.sellefen.ela.alert.ui.launcher.util.SystemExitHook;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.LogManager;

import org.ow2.petals.notifier.NotificationConsumer_NotifierEndpoint_Server;

/**
 * A customized ELA Service launcher.
 */
public class ELAServiceUILauncher
	implements Launcher {

	protected static final String START_COMMAND = "start";

	protected static final String SHUTDOWN_COMMAND = "shutdown";

	protected static final String VERSION_COMMAND = "version";

	/**
	 * Can be replaced through setBanner, but only before launch, which prints it first.
	 */
	protected String banner = " -----------------------------------------------------------\n"
			+ "|                                                           |\n"
			+ "|                          ELA Service Alert                |\n"
			+ "|                                                           |\n"
			+ " -----------------------------------------------------------\n";
	
	/**
	 * Looked up first under the working directory, then as a classpath resource.
	 */
	protected static final String LOGGER_FILE = "/logger/EventCloud-logging.properties";

	protected NotificationConsumer_NotifierEndpoint_Server server;

	protected SystemExitHook systemExitHook;

	protected final Locker locker = new Locker(new File("."));

	static {
		try {
			InputStream inputStream = null;
			
			File logger = new File("." + LOGGER_FILE);
			if (logger.exists()) {
				inputStream = new FileInputStream(logger);
			} else {
				inputStream = ELAServiceUILauncher.class.getResourceAsStream(LOGGER_FILE);
			}
			
			if (inputStream != null) {
				LogManager.getLogManager().readConfiguration(inputStream);
				inputStream.close();
			}
		} catch (Exception e) {
			// Thrown from a static initializer, so the class fails to load and no command runs.
			throw new RuntimeException(
				"couldn't initialize logging properly", e);
		}
	}

	/**
	 * Shows the banner.
	 */
	protected void showBanner() {
		System.out.println();
		System.out.println(banner);
		System.out.println();
	}
	
	/**
	 * Sets the banner.
	 */
	public void setBanner(final String banner) {
		this.banner = banner;
	}

	/**
	 * Runs the command given in the arguments; start is the default.
	 * 
	 * @param args the command line arguments
	 */
    public void launch(String[] args) {
		
		showBanner();
		
		List<String> command = new ArrayList<String>();
		boolean console = true; 
		
		// With no arguments the command list becomes just start.
		if (args.length == 0) {
			command.add(START_COMMAND);
		}
		for (final String arg : args) {
			command.add(arg);
		}
		
		try {
			// The checks run in this order, so "start shutdown" shuts down and "version start"
			// prints the version.
			if (command.contains(SHUTDOWN_COMMAND)) {
				System.out.println("ELA Alert Service is stopping...");
				shutdown();
				
			} else if (command.contains(VERSION_COMMAND)) {
				version();
				
			} else if (command.contains(START_COMMAND)) {
				System.out.println("ELA Alert Service is starting...");
				start();
				if (console) {
					commandLineMode(server);
				}
				
				// Unregistered first so that the hook, run directly on the next line, is not run a
				// second time by System.exit.
				if (systemExitHook != null) {
					Runtime.getRuntime().removeShutdownHook(systemExitHook);
				}
				systemExitHook.run();
				
				// Reached only once the command reader has returned.
				System.exit(0);
				
			} else {
				System.out.println("Command '" + command + "' is unknown");
				printUsage();
				System.exit(-1);
			}
		} catch (final Throwable e) {
			System.out.println("Command processing error : " + command);
			e.printStackTrace(System.err);
			if (systemExitHook != null) {
				Runtime.getRuntime().removeShutdownHook(systemExitHook);
				systemExitHook.run();
			}
			// Any Throwable, including a refused start, ends the process with status -1.
			System.exit(-1);
		}
	}
	

	/*
	 * (non-Javadoc)
	 * @see com.sellefen.ela.alert.ui.launcher.Launcher#start()
	 */
	@Override
    public void start() throws Exception {
		// The lock file is the only guard, so a second start in the same directory fails until it
		// is removed.
		if (locker.isLocked()) {
			throw new Exception(
				"Can not start the ELA service server, remove lock file from ELA service root path or stop server");
		}
		locker.lock();
		// Created right after the lock is taken, so the error path in launch can run it if the
		// rest of start fails.
		systemExitHook = new SystemExitHook(locker);

		Configuration conf = new ConfigurationImpl();

		String host = conf.getHost();
		// The Integer is unboxed here, so a null port throws before the host and port check.
		int port = conf.getPort();
		if (host != null && port > 0) {
			server = new NotificationConsumer_NotifierEndpoint_Server(
					new AlertNotificationConsumerUI(Boolean.valueOf(conf.getProperties().get("ui"))), "http://" + host
							+ ":" + port + "/services/elaAlertService");
			
			System.out.println("ELA Alert Service started at: " + "http://" + host
							+ ":" + port + "/services/elaAlertService");

			// Registered only after the server exists, so exiting the JVM by other means still
			// runs the hook.
			Runtime.getRuntime().addShutdownHook(systemExitHook);
		} else {
			throw new Exception("Wrong host or port parameters!!!");
		}
    }
	
	/*
	 * (non-Javadoc)
	 * @see com.sellefen.ela.alert.ui.launcher.Launcher#shutdown()
	 */
	@Override
	public void shutdown() throws Exception {
		if (systemExitHook == null) {
			systemExitHook = new SystemExitHook(locker);
		}
		// start() runs the hook on a new thread, so shutdown returns without waiting for it; a
		// fresh hook uses the same working-directory locker.
		systemExitHook.start();
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.sellefen.ela.alert.ui.launcher.Launcher#version()
	 */
	@Override
	public void version() throws Exception {
		System.out.println("No version");
	}

	/**
	 * Prints the basic service usage.
	 */
	protected void printUsage() {
		System.out.println("usage:");
		System.out.println(" -" + START_COMMAND + "                  start the ELA service container");
		System.out.println(" -" + SHUTDOWN_COMMAND + "               shutdown the ELA service container");
		System.out.println(" -" + VERSION_COMMAND + "                get the ELA service container version");
	}

	/**
	 * Hook for a specific start message.
	 */
	protected void printSpecificStartMessage() {
		// Nothing by default.
	}

	protected void commandLineMode(NotificationConsumer_NotifierEndpoint_Server node) throws Exception {
		CommandReader console = new CommandReader(node);
		// Control goes back to launch only when read returns.
		console.read();
	}
}
