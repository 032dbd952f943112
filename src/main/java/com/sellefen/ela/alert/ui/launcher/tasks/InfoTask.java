package com.sellefen.ela.alert.ui.launcher.tasks;

import java.util.List;

import org.ow2.petals.notifier.NotificationConsumer_NotifierEndpoint_Server;

/**
 * This task allows to display informations about the local container.
 */
public class InfoTask extends Task {

	/**
	 * Reference to the notifier server.
	 */
	private  NotificationConsumer_NotifierEndpoint_Server node = null;

	/**
	 * Create the task.
	 * 
	 * @param node The running notifier server.
	 */
	public InfoTask(final NotificationConsumer_NotifierEndpoint_Server node) {
		this.node = node;
		setShortcut("i");
		setName("info");
		setDescription("Display the local container information");
	}

	/*
	 * (non-Javadoc)
	 * @see com.sellefen.ela.alert.ui.launcher.tasks.Task#doProcess(java.util.List)
	 */
	@Override
	public int doProcess(final List<String> args) {
		System.out.println("Infos");

		// Prints a fixed line and returns 1, whereas ShutdownTask returns 0. The caller tells the
		// two outcomes apart by that value.
		return 1;
	}
}
