package com.sellefen.ela.alert.ui.launcher.util;

import com.sellefen.ela.alert.ui.launcher.tasks.InfoTask;
import com.sellefen.ela.alert.ui.launcher.tasks.ShutdownTask;
import com.sellefen.ela.alert.ui.launcher.tasks.Task;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.ow2.petals.notifier.NotificationConsumer_NotifierEndpoint_Server;

/**
 * Reads the console commands from the standard input and runs their tasks.
 */
public class CommandReader {

	private final List<Task> tasks = new ArrayList<Task>();

	/**
	 * Create the reader.
	 * 
	 * @param node The running notifier server.
	 */
	public CommandReader(final NotificationConsumer_NotifierEndpoint_Server node) {
		// The listing of the commands follows this order.
		tasks.add(new InfoTask(node));
		tasks.add(new ShutdownTask());
	}

	/**
	 * Reads and runs commands until a task ends the console mode or the input ends.
	 * 
	 * @throws IOException if the standard input can not be read.
	 */
	public void read() throws IOException {
		BufferedReader reader = new BufferedReader(new InputStreamReader(System.in));
		while (true) {
			System.out.print("ELA> ");
			String line = reader.readLine();
			// End of input ends the console mode, just as a task returning 0 does.
			if (line == null) {
				return;
			}
			// Trimming keeps leading blanks from giving an empty first word. A blank line still
			// gives one empty word, skipped below. The copy is needed because the list from
			// Arrays.asList is fixed-size and remove(0) would throw.
			List<String> words = new ArrayList<String>(Arrays.asList(line.trim().split("\\s+")));
			String command = words.remove(0);
			if (command.isEmpty()) {
				continue;
			}

			Task found = null;
			// There is no break, so when two tasks share a name or shortcut the last one wins.
			for (final Task task : tasks) {
				if (command.equals(task.getName()) || command.equals(task.getShortcut())) {
					found = task;
				}
			}
			if (found == null) {
				System.out.println("Unknown command '" + command + "', the commands are:");
				for (final Task task : tasks) {
					System.out.println(" " + task.getName() + " (" + task.getShortcut() + ")\t" + task.getDescription());
				}
			} else if (found.doProcess(words) == 0) {
				return;
			}
		}
	}
}
