/*
 * Drives ELAServiceUILauncher through its jobs and checks what they print, the lock file and the
 * exit status. Before each test, System.out is swapped for an in-memory buffer. After each test,
 * the console is restored and the lock file is deleted, so a test that starts the service or
 * creates the lock never makes the next start refuse.
 */
package com.sellefen.ela.alert.ui.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Runs the service's jobs through the launcher, as {@link Main} does.
 */
public class ELAServiceUILauncherTest {

	/**
	 * Relative path, so it is the lock file in the working directory that the launcher creates on
	 * start and refuses to start over.
	 */
	private final File lock = new File("locked");

	private final ByteArrayOutputStream out = new ByteArrayOutputStream();

	/**
	 * JUnit builds a new instance per test, so this holds the real console of that run for restore
	 * to put back.
	 */
	private final PrintStream console = System.out;

	@Before
	public void captureOutput() {
		// Autoflush makes every println reach the buffer before the assertions read it.
		System.setOut(new PrintStream(out, true));
	}

	@After
	public void restore() {
		System.setOut(console);
		lock.delete();
	}

	@Test
	public void versionPrintsNoVersion() {
		new ELAServiceUILauncher().launch(new String[] { "version" });
		assertTrue(out.toString().contains("No version"));
	}

	@Test
	public void startRefusesWhileLockedAndShutdownUnlocks() throws Exception {
		ELAServiceUILauncher launcher = new ELAServiceUILauncher();
		// A lock that is already there looks like a running instance, so start must refuse.
		lock.createNewFile();
		try {
			launcher.start();
			fail("started while the lock file was there");
		} catch (Exception e) {
			assertTrue(e.getMessage().contains("remove lock file"));
		}
		launcher.shutdown();
		// The hook is a thread, so joining waits until its unlock has run before the file is
		// checked.
		launcher.systemExitHook.join();
		assertFalse(lock.exists());
	}

	@Test
	public void settingsFilePortZeroIsRefused() throws Exception {
		Path settings = Paths.get(ConfigurationImpl.PROPERTIES_FILE);
		// The shipped settings are kept and written back in finally, because ConfigurationImpl
		// reads this file on every construction and port 0 would break the later tests.
		byte[] shipped = Files.readAllBytes(settings);
		// The file overlays the defaults, so only the port changes and the host keeps its default.
		Files.write(settings, "port=0\n".getBytes());
		try {
			// Main runs in a child JVM with the same java and classpath, so its exit status can be
			// read without ending the test JVM.
			Process main = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "java").toString(),
					"-cp", System.getProperty("java.class.path"), Main.class.getName()).start();
			assertEquals(255, main.waitFor());
			assertFalse("a failed start kept the lock", lock.exists());
			new ELAServiceUILauncher().start();
			fail("started on port 0");
		} catch (Exception e) {
			assertEquals("Wrong host or port parameters!!!", e.getMessage());
		} finally {
			Files.write(settings, shipped);
		}
	}

	@Test
	public void consoleRunsInfoListsCommandsAndEndsOnShutdown() throws Exception {
		InputStream stdin = System.in;
		// frobnicate is unknown and lists the commands, the empty line is skipped, i prints the
		// infos and x ends console mode, so the last i is never read.
		System.setIn(new ByteArrayInputStream("frobnicate\n\ni\nx\ni\n".getBytes()));
		try {
			new ELAServiceUILauncher().commandLineMode(null);
		} finally {
			System.setIn(stdin);
		}
		String printed = out.toString();
		assertTrue(printed.contains("Unknown command 'frobnicate'"));
		assertTrue(printed.contains("shutdown (x)"));
		// Equal first and last positions mean at most one Infos. Both are -1 when there is none,
		// hence the next check.
		assertEquals("one info before shutdown", printed.indexOf("Infos"), printed.lastIndexOf("Infos"));
		assertTrue(printed.contains("Infos"));
	}

	@Test
	public void startedServicePrintsEachAlert() throws Exception {
		new ELAServiceUILauncher().start();
		assertTrue(lock.exists());

		// Posts the notify.xml resource as a SOAP body, and 202 means the endpoint accepted the
		// Notify.
		HttpURLConnection connection = (HttpURLConnection) new URL(
				"http://localhost:9000/services/elaAlertService").openConnection();
		connection.setDoOutput(true);
		connection.setRequestProperty("Content-Type", "text/xml");
		try (OutputStream body = connection.getOutputStream()) {
			getClass().getResourceAsStream("/notify.xml").transferTo(body);
		}
		assertEquals(202, connection.getResponseCode());

		String printed = out.toString();
		assertTrue(printed.contains("MsgType = Alert\n"));
		assertTrue(printed.contains("initiator = billingEndpoint\n"));
		assertTrue(printed.contains("responder = stockEndpoint\n"));
		assertTrue(printed.contains("message = Response time exceeded\n"));
	}
}
