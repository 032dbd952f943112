package com.sellefen.ela.alert.ui.launcher.tasks;

import java.util.List;

/**
 * This task allows the user to shutdown the container.
 */
public class ShutdownTask extends Task {

	/**
	 * Create an instance.
	 */
	public ShutdownTask() {
		setName("shutdown");
		setShortcut("x");
		setDescription("Shutdown ESB...");
	}

	/*
	 * (non-Javadoc)
	 * @see com.sellefen.ela.alert.ui.launcher.tasks.Task#doProcess(java.util.List)
	 */
	@Override
	public int doProcess(final List<String> args) {
		// Does no work itself. The returned 0 is its only effect.
		return 0;
	}
}
