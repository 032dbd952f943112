package com.sellefen.ela.alert.ui.launcher.tasks;

import java.util.List;

/**
 * A console command.
 */
public abstract class Task {

	/**
	 * The name and the shortcut are both compared exactly with the first word typed; a task with
	 * neither set is never chosen.
	 */
	private String name;

	/**
	 * Printed in the command list; it shows as "null" when unset.
	 */
	private String shortcut;

	private String description;

	/**
	 * Run the task.
	 * 
	 * @param args The words that follow the task's name.
	 * @return 0 to end the console mode, any other value to keep it going.
	 */
	public abstract int doProcess(final List<String> args);

	/**
	 * @return The task's name.
	 */
	public String getName() {
		return name;
	}

	/**
	 * @param name The task's name.
	 */
	public void setName(final String name) {
		this.name = name;
	}

	/**
	 * @return The task's shortcut.
	 */
	public String getShortcut() {
		return shortcut;
	}

	/**
	 * @param shortcut The task's shortcut.
	 */
	public void setShortcut(final String shortcut) {
		this.shortcut = shortcut;
	}

	/**
	 * @return The task's description.
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * @param description The task's description.
	 */
	public void setDescription(final String description) {
		this.description = description;
	}
}
