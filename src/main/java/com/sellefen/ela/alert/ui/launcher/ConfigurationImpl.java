package com.sellefen.ela.alert.ui.launcher;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * The ELA alert service configuration: the defaults, overlaid by the properties file
 * of the working directory when it is there.
 */
public class ConfigurationImpl implements Configuration {

	protected static final String PROPERTIES_FILE = "ela-service.properties";

	private final Map<String, String> properties = new HashMap<String, String>();

	/**
	 * Create the configuration.
	 * 
	 * @throws IOException if the properties file can not be read.
	 */
	public ConfigurationImpl() throws IOException {
		// Defaults go in first so that a file entry with the same key replaces them; a key the
		// file leaves out keeps its default.
		addProperty(HOST, DEFAULT_HOST);
		addProperty(PORT, DEFAULT_PORT);

		File file = new File(PROPERTIES_FILE);
		if (file.exists()) {
			Properties fileProperties = new Properties();
			try (InputStream inputStream = new FileInputStream(file)) {
				fileProperties.load(inputStream);
			}
			// Every key in the file is kept, not only host and port.
			for (final String key : fileProperties.stringPropertyNames()) {
				addProperty(key, fileProperties.getProperty(key));
			}
		}
	}

	@Override
	public Map<String, String> getProperties() {
		// This is the live map, so changes made through it change the configuration.
		return properties;
	}

	@Override
	public void addProperty(final String key, final String value) {
		properties.put(key, value);
	}

	@Override
	public Integer getPort() {
		// Throws NumberFormatException when the port is missing or not a decimal integer.
		return Integer.valueOf(properties.get(PORT));
	}

	@Override
	public void setPort(final int port) {
		addProperty(PORT, String.valueOf(port));
	}

	@Override
	public String getHost() {
		return properties.get(HOST);
	}

	@Override
	public void setHost(final String host) {
		addProperty(HOST, host);
	}
}
