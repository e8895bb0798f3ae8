/*
 * Stand-in for the connector framework (the host), which cannot be had: a plain replacement
 * written from the calls this project makes, so that the project can build and run. See README.md.
 */
package AppSide_Connector;

/**
 * The running connector's configuration. This stand-in runs one stand-alone agent: a master
 * without slaves.
 */
public class AppEndConfig {

	private static AppEndConfig config = new AppEndConfig();

	private AppEndConfig() {
	}

	public static AppEndConfig getConfig() {
		return config;
	}

	public String getConfigProp(String name) {
		return JavaConnectorUtil.getConfigProp(name);
	}

	public boolean isThisAMasterWithoutSlaves() {
		return true;
	}

	public boolean isThisAPollingSlave() {
		return false;
	}
}
