package com.sellefen.ela.alert.ui.launcher;

import java.util.Map;

/**
 * The ELA alert service configuration.
 */
public interface Configuration {

	/**
	 * Port configuration in a {@link #getProperties() property map}.
	 */
	static final String PORT = "port";

	/**
	 * Default port.
	 */
	static final String DEFAULT_PORT = "9000";

	/**
	 * Host configuration in a {@link #getProperties() property map}.
	 */
	static final String HOST = "host";

	/**
	 * Default host.
	 */
	static final String DEFAULT_HOST = "localhost";

	/**
	 * Get the configuration as a property map.
	 * 
	 * @return The property map.
	 */
	public Map<String, String> getProperties();

	/**
	 * Add a property.
	 * 
	 * @param key The property key to add.
	 * @param value The property value to add.
	 */
	public void addProperty(final String key, final String value);

	/**
	 * Get the port used by the service.
	 * 
	 * @return The service's port.
	 */
	public Integer getPort();

	/**
	 * Set the port used by the service.
	 * 
	 * @param port The port to set.
	 */
	public void setPort(final int port);

	/**
	 * Get the host used by the service.
	 * 
	 * @return The service's host.
	 */
	public String getHost();

	/**
	 * Set the host used by the service.
	 * 
	 * @param host The host to set.
	 */
	public void setHost(final String host);

}
